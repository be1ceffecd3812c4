/*
 * Drives an auto-advancing item switcher: subclasses schedule steps on a main-thread Handler, and
 * onSuccess and onError add or remove keys in the shared state that pause or resume scrolling.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import com.zomato.ui.atomiclib.data.AnimDuration
import java.lang.ref.WeakReference

abstract class AutoScrollBase<T>(
    val anchorView: View?,
    val animDuration: AnimDuration,
    val communicator: ViewHolderCallbacks<T>
) : ViewCallbacks, StatusCallback {
    var state: ViewSwitcherData<T>? = null
    var currentIndex: Int = 0
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val callbackHolder = WeakAnimationRunnable<T>(WeakReference(this))

    override fun onSuccess(key: String) {
        state?.activeKeys?.add(key)
        cancelScroll()
    }

    override fun onError(key: String) {
        state?.activeKeys?.remove(key)
        scheduleNext()
    }

    val itemCount: Int
        get() = state?.items?.size?.takeIf { it > 1 } ?: 1

    fun cancelScroll() {
        // Cancel the ongoing scrolls if the number of items at hand is > 1
        if(itemCount > 1) {
            // Clears every pending callback and message on this handler, not just scroll steps.
            handler.removeCallbacksAndMessages(null)
            state?.isScheduled = false
        }
    }

    /**
     * A null state gives false, since null == false does not hold.
     */
    fun shouldAutoScroll() = (state?.isScheduled == false) &&
                            itemCount > 1 &&
                             state?.activeKeys.isNullOrEmpty()

    override fun onShow() {
        scheduleNext()
    }

    abstract fun setData(data: ViewSwitcherData<T>)
    abstract fun scrollTo(index: Int)
    abstract fun scheduleNext();
}
