/*
 * Looks up MainActivity's toolbar and floating action button in the given view hierarchy and
 * stores them in the activity's fields. unbind clears those fields again.
 */
package com.Elvitro.HairColorChanger.ui;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Elvitro.HairColorChanger.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is of another type; the quoted text names
        // the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        // Target is kept in a local so the binding releases its own reference before the
        // activity's view fields are nulled.
        MainActivity target = this.target;
        this.target = null;
        target.toolbar = null;
        target.fab = null;
    }
}
