package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.lib.data.action.HeaderData

/**
 * kind picks the branch, and target and value must match its casts. Any kind other than 0 expects
 * a GenericListingFragment and a HeaderData or null.
 */
class ListingCallbackDispatcher(val kind: Int, val target: Any?) : ValueReceiver<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as BaseActivity
                val event = value as Event<*>
                // runOnUiThread runs the work at once when already on the UI thread, and otherwise
                // posts it there.
                activity.runOnUiThread(MultiTaskRunnable3(1, activity))
            }

            else -> {
                val fragment = target as GenericListingFragment
                // A page without a header posts null, which setupHeader leaves alone.
                val data = value as HeaderData?
                fragment.setupHeader(data)
            }
        }
    }
}
