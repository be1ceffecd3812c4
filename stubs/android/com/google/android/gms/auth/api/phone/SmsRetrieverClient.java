/*
 * Stand-in for Play services' SmsRetrieverClient (play-services-auth-api-phone), which needs Play
 * services on a phone: starting the retriever succeeds at once, and no SMS ever arrives, so the
 * OTP is typed by hand.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
