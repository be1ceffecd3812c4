package unnamed

import androidx.lifecycle.ViewModel

/**
 * Exposes the repository it was built with as a public property.
 */
class ShownPopupHolder(val shownPopupRepo: Holder) : ViewModel()
