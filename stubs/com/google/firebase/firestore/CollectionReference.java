/* Stand-in for Cloud Firestore's CollectionReference: document(id) and get() run against the store. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    final String path;
    final FirebaseFirestore firestore;

    CollectionReference(String path, FirebaseFirestore firestore) {
        this.path = path;
        this.firestore = firestore;
    }

    /** A document path needs an even number of segments, so an id holding a '/' may be refused. */
    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        String full = path + "/" + documentPath;
        int segments = full.split("/").length;
        if (segments % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + full + " has " + segments);
        }
        return new DocumentReference(full, firestore);
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<QuerySnapshot> get(Source source) {
        // The task is already complete when it is returned, unlike in Cloud Firestore, where the
        // read finishes later and the task completes afterwards.
        TaskCompletionSource<QuerySnapshot> result = new TaskCompletionSource<>();
        try {
            List<QueryDocumentSnapshot> docs = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents(path).entrySet()) {
                docs.add(new QueryDocumentSnapshot(e.getKey(), e.getValue()));
            }
            result.setResult(new QuerySnapshot(docs));
        } catch (Exception e) {
            result.setException(e);
        }
        return result.getTask();
    }
}
