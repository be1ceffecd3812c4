/*
 * Wraps a Retrofit callback and decides on each failure whether to re-enqueue the call after an
 * exponential backoff delay or to pass the failure on. It reports the attempted retry and the
 * exhausted state to AnalyticsManager. When callbackExecutor is given, results reach the wrapped
 * callback on it, otherwise on the calling thread. The same instance is enqueued on each clone, so
 * the attempts count carries across retries.
 */
package unnamed

import com.library.zomato.jumbo2.tables.JEvent
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Wraps the original network call with retry logic using exponential backoff
class RetryingCallback<T>(
    val tag: String,
    actualCall: Call<T>,
    actualCallback: Callback<T>,
    val callbackExecutor: Executor?,
    val retryEnabled: Boolean
) : Callback<T> {
    val delegateCall = actualCall
    val delegateCallback = actualCallback
    /**
     * Counts scheduled retries and rises only when a retry is enqueued.
     */
    var attempts = 0
    val backoffMultiplier = 2f
    val retryAttemptedEvent = "network_kit_retry_attempted"
    val retryExhaustedEvent = "network_kit_retry_exhausted"

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (callbackExecutor != null) {
            callbackExecutor.execute { dispatchResult(call, response) }
        } else {
            this.dispatchResult(call, response)
        }
    }

    /**
     * A cancelled call is reported as an IOException failure, even when a response arrived.
     */
    fun dispatchResult(call: Call<T>, response: Response<T>) {
        if (call.isCanceled) {
            delegateCallback.onFailure(call, IOException("Cancelled"))
        } else {
            delegateCallback.onResponse(call, response)
        }
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        // The count is one-based here, so the first failure gives 1.
        val currentAttempt = attempts + 1
        // resume is called on every failure, and pause is called only before a retry.
        TagRegistry2.logger?.resume()
        val maxRetries = 0L
        val exceedsMaxRetries = currentAttempt >= maxRetries

        // The exhausted event carries the tag as its label and the failed request's URL, and it is
        // logged before the retry decision is made.
        if (exceedsMaxRetries) {
            val retryExhaustedEventEntity = JEvent.Builder()
            retryExhaustedEventEntity.eventName = retryExhaustedEvent
            retryExhaustedEventEntity.label = this.tag
            val requestUrl = call.request().url.toString()
            retryExhaustedEventEntity.url = requestUrl
            AnalyticsManager.trackEvent(retryExhaustedEventEntity.build())
        }

        // Only an UnknownHostException can trigger a retry; any other error goes straight to the
        // wrapped callback.
        if (retryEnabled && !exceedsMaxRetries && throwable is UnknownHostException) {
            attempts++
            TagRegistry2.logger?.pause()
            val baseDelay = 0L
            // The delay is baseDelay × 2^attempts, so attempts = 3 waits 8 × baseDelay.
            val waitDuration = baseDelay * backoffMultiplier.toDouble().pow(attempts.toDouble()).toFloat()
            // sleep blocks whichever thread delivered onFailure for the whole delay.
            TimeUnit.MILLISECONDS.sleep(waitDuration.toLong())

            val retryCall = this.delegateCall
            val requestUrl = retryCall.request().url.toString()
            val retryAttemptedEventEntity = JEvent.Builder()
            retryAttemptedEventEntity.eventName = retryAttemptedEvent
            // The label is the count after incrementing, so the first retry logs 1.
            retryAttemptedEventEntity.label = attempts.toString()
            retryAttemptedEventEntity.url = requestUrl
            AnalyticsManager.trackEvent(retryAttemptedEventEntity.build())

            // A Retrofit Call can be enqueued only once, so a clone is enqueued with this same
            // callback, which keeps attempts.
            retryCall.clone().enqueue(this)
        } else if (callbackExecutor != null) {
            callbackExecutor.execute { delegateCallback.onFailure(call, throwable) }
        } else {
            delegateCallback.onFailure(call, throwable)
        }
    }
}
