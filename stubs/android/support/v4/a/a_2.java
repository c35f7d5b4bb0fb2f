// Stub: the obfuscated name under which this app calls support-compat's ContextCompat; hands on to it.
package android.support.v4.a;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class a_2 {
    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
