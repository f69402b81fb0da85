/* Stand-in for Cloud Firestore's FirebaseFirestore, as a small document store: collections of
   documents of fields. A run supplies them as a JSON file named by the system property
   "firestore.data", a test through setData; the JSON maps collection -> document id -> fields.
   With no data the store is unreachable and every read fails. */
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    /** collection -> document id -> fields; null while no store is reachable. */
    private static Map<String, Map<String, Map<String, Object>>> data;

    /**
     * Cloud Firestore's getInstance needs an initialized default FirebaseApp; this stub needs
     * none. The file is read only on the first call and only if setData has not already supplied
     * data.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            String file = System.getProperty("firestore.data");
            if (data == null && file != null) {
                try {
                    setData(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    data = null;
                }
            }
        }
        return instance;
    }

    /** Replaces the store's contents with the given JSON; null makes the store unreachable. */
    public static synchronized void setData(String json) {
        if (json == null) {
            data = null;
            return;
        }
        try {
            Map<String, Map<String, Map<String, Object>>> store = new LinkedHashMap<>();
            JSONObject collections = new JSONObject(json);
            for (Iterator<String> c = collections.keys(); c.hasNext(); ) {
                String collection = c.next();
                JSONObject documents = collections.getJSONObject(collection);
                Map<String, Map<String, Object>> docs = new LinkedHashMap<>();
                for (Iterator<String> d = documents.keys(); d.hasNext(); ) {
                    String id = d.next();
                    JSONObject fields = documents.getJSONObject(id);
                    Map<String, Object> values = new LinkedHashMap<>();
                    for (Iterator<String> f = fields.keys(); f.hasNext(); ) {
                        String name = f.next();
                        values.put(name, fields.get(name));
                    }
                    docs.put(id, values);
                }
                store.put(collection, docs);
            }
            data = store;
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad Firestore data", e);
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath, this);
    }

    /** The documents of a collection (empty if it has none); throws when the store is unreachable. */
    synchronized Map<String, Map<String, Object>> documents(String collectionPath) throws Exception {
        if (data == null) {
            throw new IllegalStateException("Failed to get documents because the client is offline.");
        }
        Map<String, Map<String, Object>> docs = data.get(collectionPath);
        return docs == null ? new LinkedHashMap<String, Map<String, Object>>() : docs;
    }
}
