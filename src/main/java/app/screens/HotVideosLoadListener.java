package app.screens;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.HotVideosActivity;

import data.model.NamedLink;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Firestore completion listener for HotVideosActivity. For each document ID
 * in the result it loads the matching document from "getdata_v2" and adds
 * its name/value pair to the activity's adapter.
 */
public class HotVideosLoadListener implements OnCompleteListener<QuerySnapshot> {

    public final HotVideosActivity activity;

    public HotVideosLoadListener(HotVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        new ArrayList<>();
        int taskSize = HotVideosActivity.defaultFlag;
        if (task.isSuccessful()) {
            // Each result document contributes only its ID, and the shown name and value come from
            // a separate read of getdata_v2/<id>. An empty result adds nothing and hides the
            // progress bar.
            for (QueryDocumentSnapshot document : task.getResult()) {
                Log.e("HotVideosActivity", "GetID :: " + document.getId());
                // IDs are appended in result order, but adapter rows arrive as each read
                // completes. The two lists can differ in order, and a failed read leaves an ID
                // with no row.
                activity.documentIds.add(document.getId());

                // Builds the reference to getdata_v2/<id>
                CollectionReference collection = activity.firestore.collection("getdata_v2");
                String documentPath = document.getId();
                // A document path needs an even number of segments. An odd count throws out of
                // this callback and skips every remaining ID.
                DocumentReference reference = collection.document(documentPath);

                // Reads the document once
                Source source = Source.DEFAULT;
                Task<DocumentSnapshot> documentTask = reference.get(source);
                OnCompleteListener onLoaded = new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            // If a field value is null, String.valueOf yields the text "null",
                            // which is then shown as the title or used as the link.
                            String title = String.valueOf(document.get("name"));
                            String url = String.valueOf(document.get("value"));
                            activity.videosAdapter.links.add(new NamedLink(title, url));
                            activity.videosAdapter.notifyDataSetChanged();
                            // The first successful read hides the spinner, and later reads just
                            // add rows; a failed read hides it too.
                            activity.progressBar.setVisibility(View.GONE);
                        }
                    }
                };
                Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                documentTask.addOnCompleteListener(mainExecutor, onLoaded);
                // Each failing read shows its own toast, so several failed IDs stack several
                // toasts.
                documentTask.addOnFailureListener(mainExecutor, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(activity,
                                "Network error, please try again later.",
                                Toast.LENGTH_SHORT).show();
                        activity.progressBar.setVisibility(View.GONE);
                        Log.e("HotVideosActivity",
                                "onFailureStart===>>>>>" + e.getLocalizedMessage());
                    }
                });
            }
            if (activity.documentIds.isEmpty()) {
                activity.progressBar.setVisibility(View.GONE);
            }
        } else {
            // When the query itself fails, no reads start, nothing is added and the spinner is
            // hidden.
            Toast.makeText(activity,
                    "Network error, please try again later.",
                    Toast.LENGTH_SHORT).show();
            activity.progressBar.setVisibility(View.GONE);
            Log.e("HotVideosActivity", "onFailureEnd===>>>>>" + task.getException());
        }
    }
}
