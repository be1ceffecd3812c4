/*
 * Stand-in for Play services' CredentialsClient (play-services-auth), a sign-in service that can't
 * run here: there is no account picker on this machine, so no hint picker intent is offered and
 * the app falls back to manual number entry.
 */
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Context;

public class CredentialsClient {

    private final Context context;
    private final CredentialsOptions options;

    public CredentialsClient(Context context, CredentialsOptions options) {
        this.context = context;
        this.options = options;
    }

    /** No picker here: null. */
    public PendingIntent getHintPickerIntent(HintRequest request) {
        return null;
    }
}
