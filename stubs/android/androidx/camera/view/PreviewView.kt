/*
 * Stand-in for CameraX's PreviewView (see androidx.camera.core.AspectRatio): a plain view where
 * the camera picture would show; with no camera it stays empty.
 */
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where a preview hands its frames. */
    interface SurfaceProvider

    val surfaceProvider: SurfaceProvider = object : SurfaceProvider {}
}
