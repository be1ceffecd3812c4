package unnamed

/**
 * The curve ZV3ImageTextSnippetType67 maps its parallax offset through: Android's linear
 * interpolator.
 */
typealias ParallaxInterpolator = android.view.animation.LinearInterpolator
