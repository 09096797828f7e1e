/*
 * No sign-in result ever returns to the calling activity.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for Google Sign-In (play-services-auth), a sign-in service that is not rebuilt here. It
 * shows no account chooser and signs nobody in: an attempt says so.
 */
public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static void signIn(Activity activity) {
        Toast.makeText(activity, "Google sign-in is not available here", Toast.LENGTH_SHORT).show();
    }
}
