package unnamed

import android.view.View

/** Clips this view to rounded corners of [radius] px. */
fun View.applyPadding(radius: Float) = ViewPaddingUtils.applyPadding(this, radius)
