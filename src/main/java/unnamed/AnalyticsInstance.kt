/*
 * Builds one FirebaseAnalytics from the FirebaseApp's application context on first request and
 * returns that same object afterwards.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsInstance {
    @JvmField
    @Volatile
    var instance: FirebaseAnalytics? = null
    @JvmField
    val lock = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        if (instance == null) {
            synchronized(lock) {
                // Checked again inside the lock so that racing first callers create only one
                // instance.
                if (instance == null) {
                    val app = FirebaseApp.getInstance()
                    instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        return instance!!
    }
}
