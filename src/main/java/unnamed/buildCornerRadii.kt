package unnamed

import com.zomato.ui.atomiclib.data.CornerRadiusData

/** The eight corner radii of [cornerRadiusData] with [radius]; all corners when it is null. */
fun buildCornerRadii(cornerRadiusData: CornerRadiusData?, radius: Float): FloatArray =
    cornerRadiusData?.buildCornerRadii(radius) ?: FloatArray(8) { radius }
