/*
 * Stand-in for the BlurView library's view (eightbitlab.com.blurview), which no served registry
 * offers: a plain container that keeps the blur radius and the root it was set up with and draws
 * its children and background unblurred.
 */
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var blurRadius: Float = 0f

    var blurRoot: ViewGroup? = null
}
