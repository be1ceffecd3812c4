package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A click on a button of the listing's alert: the button's action goes to the fragment's
 * interaction; with no interaction nothing runs.
 */
class GenericListingAlertClickListener(val fragment: GenericListingFragment) : (ButtonData?) -> Unit {
    override fun invoke(button: ButtonData?) {
        fragment.interactionProvider?.handleAction(button?.clickAction)
    }
}
