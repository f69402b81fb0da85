/*
 * Shows a list of videos read from Firestore. onCreate sets up a vertical RecyclerView with a
 * HotVideoAdapter, then queries the whole "getdata_v2" collection. The completed task goes to
 * HotVideosLoadListener, which gets this activity and reaches documentIds, firestore,
 * videosAdapter and progressBar through the public fields. Every field the listener touches is
 * assigned before the query starts.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.google.firebase.firestore.FirebaseFirestore;

import app.screens.HotVideosLoadListener;
import app.ui.adapter.HotVideoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot videos, opened once the VPN is connected. It reads the ids of the "getdata_v2" documents,
 * then HotVideosLoadListener reads each getdata_v2/<id> and adds its name and link to the list.
 * The progress bar shows until the first row arrives.
 */
public class HotVideosActivity extends AppCompatActivity {

    /** Read by HotVideosLoadListener; nothing changes it. */
    public static int defaultFlag = 0;

    /** Document ids in the order the query returned them. */
    public List<String> documentIds = new ArrayList<>();
    public FirebaseFirestore firestore;
    public HotVideoAdapter videosAdapter;
    public View progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_videos);
        progressBar = findViewById(R.id.pbHotVideos);
        RecyclerView recyclerView = findViewById(R.id.rvHotVideos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter exists before the query runs, so the listener always has a list to add rows
        // to.
        videosAdapter = new HotVideoAdapter(this);
        recyclerView.setAdapter(videosAdapter);

        firestore = FirebaseFirestore.getInstance();
        // The listener is handed the activity itself, not copies of its fields, so it sees
        // whatever the fields hold when the task completes.
        firestore.collection("getdata_v2").get().addOnCompleteListener(new HotVideosLoadListener(this));
    }
}
