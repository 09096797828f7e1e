/*
 * getInstance returns a new object on each call.
 */
package com.google.firebase.dynamiclinks;

/**
 * Stand-in for Firebase Dynamic Links (not served, and the service is shut down): links are
 * shortened by the link's host. See {@link DynamicLink.Builder#buildShortDynamicLink()}.
 */
public class FirebaseDynamicLinks {

    public static FirebaseDynamicLinks getInstance() {
        return new FirebaseDynamicLinks();
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
