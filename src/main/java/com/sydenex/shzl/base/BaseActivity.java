/*
 * Gives subclassing screens a helper that hides the navigation bar; under the sticky immersive
 * flag, an edge swipe shows it only briefly before it hides again.
 */
package com.sydenex.shzl.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 隐藏底部虚拟按键栏: hides the navigation bar, immersive, until the user swipes it back.
     */
    protected void hideBottomUIMenu() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
