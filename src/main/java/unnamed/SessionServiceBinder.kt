/*
 * Binds the session lifecycle service for this app and passes it the client's callback messenger.
 * The app handle is checked first, then the intent is built from the application context, tagged
 * with the process id and carrying the messenger as an extra. A bind that returns false or throws
 * a SecurityException is followed by an unbind of the same connection so that it is released.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import com.google.firebase.sessions.SessionLifecycleService

/**
 * A [MessengerConnector] that binds to the [SessionLifecycleService] and hands it the client's
 * callback [Messenger].
 */
class SessionServiceBinder(
    private val firebaseApp: FirebaseAppHandle,
) : MessengerConnector {

    override fun connect(callback: Messenger, serviceConnection: SessionClient.Connection) {
        // Runs before any use of the app's context.
        firebaseApp.ensureActive()
        val context = firebaseApp.context.applicationContext
        val intent = Intent(context, SessionLifecycleService::class.java)
        // The current PID serves as the intent action.
        intent.action = Process.myPid().toString()
        intent.putExtra(
            "ClientCallbackMessenger",
            callback
        )
        var didBind = false
        try {
            // BIND_AUTO_CREATE creates the service if needed.
            val flags = Context.BIND_IMPORTANT or Context.BIND_AUTO_CREATE
             didBind = context.bindService(intent, serviceConnection, flags)
        } catch (securityException: SecurityException) {
        }

        // Both a false return and a caught SecurityException reach here; an
        // IllegalArgumentException from unbinding a connection that was never registered is
        // ignored.
        if (!didBind) {
            try {
                context.unbindService(serviceConnection)
            } catch (illegalArgumentException: IllegalArgumentException) {
            }
        }
    }

}
