package unnamed

import com.zomato.android.zcommons.overlay.BaseNitroOverlay

class OverlayRetryListener(
    private val owner: NitroOverlayHolder,
    private val data: Any?
) : BaseNitroOverlay.RetryListener {
    /**
     * A retry asks the owner's provider to load again.
     */
    override fun onRetry() {
        owner.provider.onRetry()
    }
}
