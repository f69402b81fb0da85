/* Stand-in for Cloud Firestore's DocumentReference: get() reads the document from the store; a
   missing document, like an unreachable store, fails the task. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DocumentReference {
    final String path;
    final FirebaseFirestore firestore;

    DocumentReference(String path, FirebaseFirestore firestore) {
        this.path = path;
        this.firestore = firestore;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<DocumentSnapshot> get(Source source) {
        TaskCompletionSource<DocumentSnapshot> result = new TaskCompletionSource<>();
        try {
            Map<String, Object> fields = firestore.documents(path.substring(0, path.lastIndexOf('/'))).get(getId());
            // A missing document fails the task in this stub. Cloud Firestore instead succeeds
            // with a snapshot whose exists() is false.
            if (fields == null) {
                throw new IllegalStateException("No document at " + path);
            }
            result.setResult(new DocumentSnapshot(getId(), fields));
        } catch (Exception e) {
            result.setException(e);
        }
        return result.getTask();
    }
}
