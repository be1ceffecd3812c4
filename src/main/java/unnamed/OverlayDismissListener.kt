/*
 * A retry action on the overlay calls `onRetry()` on the owner's provider; `data` is not used.
 */
package unnamed

import com.zomato.android.zcommons.overlay.BaseNitroOverlay

class OverlayDismissListener(
    private val owner: NitroOverlayHolder,
    private val data: Any?
) : BaseNitroOverlay.Callback {
    public override fun onAction() {
        owner.provider.onRetry()
    }
}
