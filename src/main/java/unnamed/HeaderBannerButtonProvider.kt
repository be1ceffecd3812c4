package unnamed

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import com.zomato.ui.atomiclib.snippets.BaseSnippetData

// Supplies the banner's button data, or the banner data itself when it has no button.
class HeaderBannerButtonProvider(
    val owner: CrystalHeaderBannerSnippetType1) : (() -> BaseTrackingData?) {
    /**
     * Returns null when the owner has no data.
     */
    override operator fun invoke(): BaseTrackingData? {
        return owner.data?.buttonData ?: owner.data
    }
}
