/*
 * Swaps a button for a progress view while a request runs: onStarted hides the button, shows
 * progress and reports true, while success and failure both restore the button, hide progress and
 * report false. A listener, when set, therefore sees true at the start and false at the end.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse

// Used for listening to the API calls made by the button
// and executing the callbacks where necessary
class ApiCallButtonListener(
    private val button: ZButton,
    private val progressView: ZProgressView,
    private val listener: BooleanResultListener?
) : ApiCallActionListener {
    override fun onSuccess(responseData: ApiCallActionResponse?) {
        listener?.onResult(false)
        button.visibility = View.VISIBLE
        progressView.visibility = View.GONE
    }

    override fun onFailure(responseData: ApiCallActionResponse?, request: HttpRequest?) {
        listener?.onResult(false)
        button.visibility = View.VISIBLE
        progressView.visibility = View.GONE
    }

    override fun onStarted() {
        listener?.onResult(true)
        button.visibility = View.GONE
        progressView.visibility = View.VISIBLE
    }
}
