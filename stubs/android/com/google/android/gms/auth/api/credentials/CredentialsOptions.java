/*
 * Stand-in for Play services' CredentialsOptions (play-services-auth), a sign-in service that
 * can't run here: only the default options that the app passes.
 */
package com.google.android.gms.auth.api.credentials;

public final class CredentialsOptions {

    public static final CredentialsOptions DEFAULT = new CredentialsOptions();

    private CredentialsOptions() {
    }
}
