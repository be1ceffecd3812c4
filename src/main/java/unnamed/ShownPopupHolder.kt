package unnamed

import androidx.lifecycle.ViewModel

/**
 * Exposes the repository it was built with as a public property.
 */
class ShownPopupHolder(val shownPopupRepo: Holder) : ViewModel() {
    /** Stores that the popup was shown, through the repository (ShownPopupInsertCoroutine). */
    suspend fun updateShownPopup(popup: OrderSelfieTimeoutConfig) {
        ShownPopupInsertCoroutine(this, popup).invoke()
    }
}
