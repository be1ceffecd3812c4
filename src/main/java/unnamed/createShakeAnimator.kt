/*
 * Builds a 300 ms animator that shakes a view sideways, swinging its translationX by shrinking
 * offsets and settling at 0; a null view gives null.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View

fun createShakeAnimator(target: View?): ObjectAnimator? {
    if (target == null) return null

    // Offsets are in pixels; the animator comes back unstarted, so the caller must start it.
    return ObjectAnimator
        .ofFloat(
            target, "translationX", *floatArrayOf(
                0f,
                25f,
                -25f,
                25f,
                -25f,
                15f,
                -15f,
                6f,
                -6f,
                0f
            )
        ).setDuration(300)
}
