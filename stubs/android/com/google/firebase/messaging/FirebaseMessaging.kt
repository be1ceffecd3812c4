/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging). Push registration needs Google's
 * servers and a Firebase project configuration, neither of which can be had here, so this holds
 * only the members the app calls: getInstance() and the registration token, whose task fails with
 * SERVICE_NOT_AVAILABLE (no token is ever made up) unless a test hands in the token that the
 * service would have given (registrationToken).
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {

    /** The registration token; with no messaging service to register with, the task fails. */
    val token: Task<String>
        get() = registrationToken?.let { Tasks.forResult(it) } ?: Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val instance = FirebaseMessaging()

        /** The token the messaging service gave this device: none, unless a test sets one. */
        @JvmStatic
        var registrationToken: String? = null

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
