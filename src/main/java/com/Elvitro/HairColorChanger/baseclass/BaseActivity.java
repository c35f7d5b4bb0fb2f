package com.Elvitro.HairColorChanger.baseclass;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.Elvitro.HairColorChanger.R;

/**
 * Base of every screen: fragment changes in the container, screen-change transition and closing.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Replaces the fragment in R.id.container and puts the change on the back stack, so Back
     * returns to the previous fragment.
     */
    public void replaceFragment(String fragmentClassName, String backStackName, Bundle args) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, Fragment.instantiate(this, fragmentClassName, args))
                .addToBackStack(backStackName)
                .commit();
    }

    public void onNextScreenStarted() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void closeScreen() {
        finish();
    }
}
