package unnamed

/**
 * The interpolator of the expand and collapse bounds transitions: androidx's fast-out-slow-in
 * curve under the name its callers use.
 */
typealias BoundsInterpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator
