package unnamed

import android.content.Context
import com.calvizo.onboarding.OnboardingApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for the remote config service, whose server can't be had: it answers from the defaults
 * that ship with the app (R.xml.remote_config_defaults, loaded by setUpRemoteConfig in
 * AnalyticsLoggerKt) and from values set on it; a fetch brings nothing new.
 */
class RemoteConfig private constructor(val context: Context) {

    private val values = HashMap<String, String>()

    var minimumFetchIntervalInSeconds: Long = 0L

    fun setDefaults(defaults: Map<String, String>) {
        synchronized(values) { values.putAll(defaults) }
    }

    fun getString(key: String): String = synchronized(values) { values[key] } ?: ""

    fun getBoolean(key: String): Boolean =
        getString(key).trim().lowercase() in setOf("true", "1", "yes", "on", "y")

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    fun getValue(key: String): Value = Value(getString(key))

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult(null)

    /** Makes the fetched values current; with nothing fetched there is nothing new to apply. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    class Value(val raw: String) {
        fun asString(): String = raw
        fun asLong(): Long = raw.trim().toLongOrNull() ?: 0L
    }

    companion object {
        @Volatile
        private var instance: RemoteConfig? = null

        @JvmStatic
        fun getInstance(): RemoteConfig {
            instance?.let { return it }
            val created = synchronized(this) {
                instance ?: RemoteConfig(OnboardingApplication.getContext()).also { instance = it }
            }
            // Loading AnalyticsLoggerKt reads the shipped defaults into the new instance.
            analyticsLazy
            return created
        }
    }
}
