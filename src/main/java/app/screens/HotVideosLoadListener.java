package app.screens;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.HotVideosActivity;

import app.ui.adapter.HotVideoAdapter;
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
            // a separate read of getdata_v2/<id>. An empty result adds nothing and never hides the
            // progress bar here.
            for (QueryDocumentSnapshot document : task.getResult()) {
                Log.e("HotVideosActivity", "GetID :: " + document.getId());
                // IDs are appended in result order, but adapter rows arrive as each read
                // completes. The two lists can differ in order, and a failed read leaves an ID
                // with no row.
                activity.videoUrls.add(document.getId());

                // Builds the reference to getdata_v2/<id>
                CollectionReference collection = activity.firestore.collection("getdata_v2");
                String documentPath = document.getId();
                e.i.b.d.a.w(documentPath, "Provided document path must not be null.");
                e.i.d.t.z.a collectionPath = collection.a_4.e_3;
                e.i.d.t.z.a relativePath = e.i.d.t.z.m_2.z(documentPath);
                ArrayList segments = new ArrayList<>(collectionPath.c);
                segments.addAll(relativePath.c);
                e.i.d.t.z.m_2 path = new e.i.d.t.z.m_2(segments);
                FirebaseFirestore firestore = collection.b;
                // A document path needs an even number of segments. An odd count throws out of
                // this callback and skips every remaining ID.
                if (path.v() % 2 != 0) {
                    throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                            + path.f() + " has " + path.v());
                }
                DocumentReference reference = new DocumentReference(new e.i.d.t.z.g_2(path), firestore);

                // Registers a one-shot listener on the reference to read it once
                Source source = Source.DEFAULT;
                e.i.b.c.m.j_2 resultSource = new e.i.b.c.m.j_2<>();
                e.i.b.c.m.j_2 registrationSource = new e.i.b.c.m.j_2<>();
                e.i.d.t.x.r.a options = new e.i.d.t.x.r.a();
                options.a = true;
                options.b = true;
                options.c = true;
                Executor directExecutor = e.i.d.t.c0.l_2.b;
                e.i.d.t.c_2 snapshotListener = new e.i.d.t.c_2(resultSource, registrationSource, source);
                e.i.d.t.d_2 eventListener = new e.i.d.t.d_2(reference, snapshotListener);
                e.i.d.t.x.l_2 asyncListener = new e.i.d.t.x.l_2<>(directExecutor, eventListener);
                e.i.d.t.x.l0 query = e.i.d.t.x.l0.a(reference.a.c);
                e.i.d.t.x.z client = reference.b.g;
                client.b();
                e.i.d.t.x.m0 queryListener = new e.i.d.t.x.m0(query, options, asyncListener);
                e.i.d.t.c0.d_2 queue = client.c;
                e.i.d.t.x.x listenTask = new e.i.d.t.x.x(client, queryListener);
                queue.a(new e.i.d.t.c0.b_2(listenTask));
                e.i.d.t.x.g0 registration = new e.i.d.t.x.g0(reference.b.g, queryListener, asyncListener);
                e.i.b.d.a.g(null, registration);
                registrationSource.a_4.o(registration);
                e.i.b.c.m.d0 documentTask = resultSource.a_4;
                OnCompleteListener onLoaded = new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            HotVideoAdapter adap = activity.videosAdapter;
                            // If a field value is null, String.valueOf yields the text "null",
                            // which is then shown as the title or used as the link.
                            String title = String.valueOf(document.a("name"));
                            String url = String.valueOf(document.a("value"));
                            adap.tabs.add(new NamedLink(title, url));
                            adap.c_4.b();
                            // This listener hides the spinner only after a successful read. Later
                            // reads just add rows, and if every read fails it stays visible here.
                            activity.progressBar.setVisibility(View.GONE);
                        }
                    }
                };
                Executor mainExecutor = e.i.b.c.m.k_2.a;
                documentTask.b(mainExecutor, onLoaded);
                // Each failing read shows its own toast, so several failed IDs stack several
                // toasts.
                documentTask.c(mainExecutor, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(activity,
                                "Network error, please try again later.",
                                Toast.LENGTH_SHORT).show();
                        Log.e("HotVideosActivity",
                                "onFailureStart===>>>>>" + e.getLocalizedMessage());
                    }
                });
            }
        } else {
            // When the query itself fails, no reads start, nothing is added and the spinner is
            // left as it is.
            Toast.makeText(activity,
                    "Network error, please try again later.",
                    Toast.LENGTH_SHORT).show();
            Log.e("HotVideosActivity", "onFailureEnd===>>>>>" + task.getException());
        }
    }
}
