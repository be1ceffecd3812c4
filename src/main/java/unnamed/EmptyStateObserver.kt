package unnamed

import android.view.View
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Binds the listing's bottom button: shown with its data when there is one, hidden otherwise; a
 * click runs the button's action through ButtonClickHandler.
 */
class EmptyStateObserver(val fragment: GenericListingFragment) : ValueReceiver<ButtonData?> {
    override fun accept(value: ButtonData?) {
        val button = fragment.bottomButton ?: return
        if (value == null) {
            button.visibility = View.GONE
            return
        }
        button.setButtonData(value)
        button.visibility = View.VISIBLE
        button.setOnClickListener { ButtonClickHandler(fragment).invoke(value) }
    }
}
