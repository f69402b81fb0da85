/*
 * Static help screen: it inflates activity_info, installs its own toolbar as the action bar with
 * an up arrow and a title, and closes on up.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

/**
 * Information screen opened from the cast menu's info row: explains how to cast the screen to a
 * TV. The up arrow closes it.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.info_title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing, rather than navigating to a declared parent, returns to whichever screen
        // opened this one.
        finish();
        return true;
    }
}
