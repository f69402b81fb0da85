/*
 * Has no layout; finishAffinity in onCreate finishes this activity and every activity below it in
 * the task with the same affinity, so the app's screens close together.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from Home's exit dialog: closes the app by finishing every screen of its task.
 */
public class ExitActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
