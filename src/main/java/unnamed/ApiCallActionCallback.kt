/*
 * Handles the outcome of an API call action by telling an optional listener and a result callback
 * whether it succeeded, and may show the message as a toast. onResponse prefers the weakly held
 * callback and falls back to the strong one. It then branches on whether the response exists and
 * whether it has a body. onFailure handles the separate failure path. Toasts depend on hideError
 * and on whether the action data carries a success or failure action.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Response

class ApiCallActionCallback(
    private val callbackRef: WeakReference<ResultCallback5<Any?>?>,
    private val callback: ResultCallback5<Any?>?,
    private val listener: ApiCallActionListener?,
    private val data: ApiCallActionData,
    private val hideError: Boolean?,
    private val message: String?,
    private val activityRef: WeakReference<Any?>?,
    context: Context?,
    private val handler: ActionCallbackHandler?,
    flag1: Boolean?,
    flag2: Boolean?
) : ResponseCallback<Any?>() {

    /**
     * Binds BaseActionDataList to APICallMultiActionResponse; onResponse creates one only to read
     * its type.
     */
    class ApiCallMultiActionResponseTypeToken :
        BaseActionDataList<APICallMultiActionResponse>()

    /**
     * A failure notifies the listener and, unless hideError is true, shows the message toast (none
     * without a message); only the weakly held callback is told.
     */
    override fun onFailure(call: Call<Any?>?, t: Throwable?) {
        listener?.onFailure(null)
        if (hideError != true) {
            data.failureAction
            activityRef?.get()
            message?.let { ToastUtils.show(it, 984) }
        }
        callbackRef.get()?.onFailure(null)
    }

    override fun onResponse(call: Call<Any?>?, response: Response<Any?>?) {
        // The weak reference wins while its target is alive, so a callback is still reported to
        // after the weak target has been cleared.
        val callDef: ResultCallback5<Any?>? = callbackRef.get() ?: callback
        run {
            // A null response goes straight to the callback and returns, so the listener is not
            // told and no toast is shown.
            if (response == null) {
                callDef?.onFailure(null)
                return
            }

            if (response.body() != null) {
                ApiCallMultiActionResponseTypeToken().type
                // Errors from requireCommunicator are logged and swallowed, so they cannot stop
                // the success or failure reporting below.
                try {
                    VisionHelper.requireCommunicator()
                } catch (e: Exception) {
                    (EventLoggerUtils.logger)?.onError(e)
                }

            }
            val successResponse = response.body()
                ?.takeIf { it != null }
            // Any non-null body is success; the toast shows only when a success action exists,
            // errors are not hidden and there is a message.
            if (successResponse != null) {
                listener?.onSuccess(null)
                if (data.successAction != null
                    && hideError != true
                ) {
                    activityRef?.get()
                    message?.let { ToastUtils.show(it, 984) }
                }
                // The callback receives the response body itself, read again from the response.
                callDef?.onSuccess(response.body())
            } else {
                listener?.onFailure(null)
                if (data.failureAction != null && hideError != true) {
                    activityRef?.get()
                    message?.let { ToastUtils.show(it, 984) }
                }
                // Here the callback gets a Throwable with no message, whereas onFailure passes
                // null.
                callDef?.onFailure(Throwable(null as String?))
            }
        }
    }
}
