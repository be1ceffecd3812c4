package unnamed

import android.view.ViewOutlineProvider

/**
 * Hosts with any other provider report a radius of zero.
 */
interface OutlineClipHost {
    fun getOutlineProvider(): ViewOutlineProvider?
    fun setOutlineProvider(provider: ViewOutlineProvider?)
    fun setClipToOutline(clipToOutline: Boolean)

    /** Rounds the host's outline to [radius] px and clips the host to it. */
    fun setCornerRadius(radius: Float) = OutlineRadiusHelper.setOutlineRadius(this, radius)

    /** The radius of the host's round outline; zero for any other outline. */
    fun getCornerRadius(): Float = OutlineRadiusHelper.getOutlineRadius(this)

    object OutlineRadiusHelper {

        @JvmStatic
        fun getOutlineRadius(host: OutlineClipHost): Float {
            val provider = host.getOutlineProvider() as? CircleOrRoundOutlineProvider
            return provider?.cornerRadius ?: 0F
        }

        @JvmStatic
        fun setOutlineRadius(host: OutlineClipHost, radius: Float) {
            val provider = host.getOutlineProvider() as? CircleOrRoundOutlineProvider
            if (provider != null) {
                provider.cornerRadius = radius
            } else {
                // A provider of another type is replaced rather than adjusted.
                host.setOutlineProvider(CircleOrRoundOutlineProvider(1, radius))
            }
            // Clipping is turned on in both branches so that the radius is applied.
            host.setClipToOutline(true)
        }
    }
}
