package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * Shows each overlay state of the listing (loading, error, content) on the fragment's overlay.
 */
class ContentStateObserver(val fragment: GenericListingFragment) : ValueReceiver<NitroOverlayData?> {
    override fun accept(value: NitroOverlayData?) {
        fragment.overlay?.setItem(value)
    }
}
