/*
 * Forwards Timber logs at INFO and ERROR priority to a shared log executor, so the caller's thread
 * does no logging work; other priorities are dropped.
 */
package unnamed

import android.annotation.SuppressLint
import android.util.Log
import timber.log.Timber

/**
 * A tree that hands info messages and error throwables to background log tasks.
 */
@SuppressLint("FirebaseCrashLoggerLogUsage")
class CrashlyticsLogTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val tags = tag ?: ""
        when (priority) {
            Log.INFO -> {
                val infoMsg = tags + ":" + message
                ExecutorPools.logExecutor.execute(MessageLogTask(2, infoMsg))
            }
            Log.ERROR -> {
                // The tag and message become a new Throwable's message, wrapping the original
                // throwable as its cause when there is one. For example, a null tag and message
                // "x" give ":x".
                val errorException: Throwable = t?.let {
                    Throwable(StringUtils.concat(tags, ":", message), t)
                } ?: run {
                    Throwable(StringUtils.concat(tags, ":", message))
                }
                ExecutorPools.logExecutor.execute(ErrorLogTask(2, errorException))
            }
        }
    }
}
