/*
 * Hosts the app's fragments in R.id.container, starting with SelectPhotoFragment on a fresh
 * launch. It also receives the results of activities started from it, such as the gallery and the
 * camera, and passes them to the fragment currently in the container. showHideMenus lets fragments
 * show or remove the floating action button.
 */
package com.Elvitro.HairColorChanger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.Elvitro.HairColorChanger.R;
import com.Elvitro.HairColorChanger.baseclass.BaseActivity;

public class MainActivity extends BaseActivity {
    Toolbar toolbar;
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Only on a fresh start: after a restore, the fragment manager brings back the shown
        // fragment itself, so adding here as well would put a second SelectPhotoFragment in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new SelectPhotoFragment())
                    .commit();
        }
    }

    public void showHideMenus(boolean show) {
        // GONE also gives up the button's layout space, which INVISIBLE would keep.
        fab.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The gallery and the camera are started from this activity, so their results come here and
     * are handed on to the fragment that asked for them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the fragment most recently put into the container, the one on screen after any
        // back-stacked replace; when the container is empty the result goes nowhere.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
