package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

/**
 * Shows the toast text that the listing's view model sends for a show_toast action; nothing shows
 * once the fragment has left its activity.
 */
class NavigationHandler(val fragment: GenericListingFragment) : Function1<Any?, Unit> {
    override fun invoke(message: Any?) {
        val context = fragment.context ?: return
        ToastUtils.show(context, message as String?)
    }
}
