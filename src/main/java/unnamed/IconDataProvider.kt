/*
 * Yields the snippet's icon data for tracking, falling back to the snippet data.
 */
package unnamed

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class IconDataProvider(val v: CrystalHeaderBannerSnippetType1) : () -> BaseTrackingData? {
    override fun invoke(): BaseTrackingData? = v.data?.iconData ?: v.data
}
