/*
 * Wraps a Retrofit Call so that each method forwards to the wrapped delegate, except enqueue.
 * Instead of passing the caller's callback straight through, enqueue passes a RetryingCallback
 * built from this call's tag, delegate, executor and main-thread flag.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DelegatingCall<T>(
    val tag: String,
    val delegate: Call<T>,
    val callbackExecutor: Executor?,
    val callbackOnMain: Boolean
) : Call<T> {

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun enqueue(callback: Callback<T>) {
        // The delegate is handed to RetryingCallback along with the caller's callback and both
        // callback settings.
        delegate.enqueue(
            RetryingCallback(
                tag,
                delegate,
                callback,
                callbackExecutor,
                callbackOnMain
            )
        )
    }

    /**
     * Clones the delegate rather than sharing it, because a Retrofit Call can run only once; the
     * tag, executor and flag carry over unchanged.
     */
    override fun clone(): Call<T> = DelegatingCall(tag, delegate.clone(), callbackExecutor, callbackOnMain)

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun request(): Request = delegate.request()

    /**
     * Synchronous execution skips RetryingCallback and returns the delegate's response or
     * exception directly.
     */
    @Throws(IOException::class)
    override fun execute(): Response<T> = delegate.execute()

    override fun timeout(): Timeout = delegate.timeout()
}
