/*
 * Creates a new cross-fade transition from the stored duration and flag on each call, ignoring
 * both arguments.
 */
package unnamed

import android.graphics.drawable.Drawable

class CrossFadeDrawableFactory(
    val durationMs: Int,
    val isCrossFade: Boolean
) : DrawableTransitionFactory<Drawable> {

    override fun create(dataSource: DataSource, isFirstResource: Boolean): DrawableTransition<Drawable> =
        CrossFadeDrawableTransition(durationMs, isCrossFade)
}
