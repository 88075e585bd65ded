package com.jalnolix;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import unnamed.SplashToMainTask;

/**
 * Shows a splash screen for two seconds,
 * then opens the main activity.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.test.R.layout.activity_splash);

        doSplash();
    }

    protected void doSplash() {
        // Runs SplashToMainTask once after 2000 ms on this thread's looper, which then opens
        // MainActivity.
        new Handler().postDelayed(new SplashToMainTask(SplashActivity.this), 2000);
    }


}
