/* Stand-in for Cloud Firestore's Source: where a read is served from. */
package com.google.firebase.firestore;

public enum Source {
    /**
     * This stub has only DEFAULT; Cloud Firestore's Source also has SERVER and CACHE.
     */
    DEFAULT
}
