package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase's DynamicLink (not served): with no link-shortening service, the "short"
 * link is the long link itself, handed back as an already completed task.
 */
public final class DynamicLink {

    public static final class Builder {
        private Uri longLink;

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri link = longLink;
            return Tasks.forResult(() -> link);
        }
    }
}
