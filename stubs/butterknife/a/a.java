// Stub: the obfuscated name under which this app calls ButterKnife's DebouncingOnClickListener;
// hands on to butterknife.internal.
package butterknife.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class a extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
