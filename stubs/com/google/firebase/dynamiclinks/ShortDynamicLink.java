/*
 * Only getShortLink is declared.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stand-in for Firebase's ShortDynamicLink (not served): the link a post is shared with.
 */
public interface ShortDynamicLink {
    Uri getShortLink();
}
