/*
 * Holds the slide-to-unlock widget's views as public fields, so Java code reads them without
 * getters; the class only keeps the views it is given and checks none of them.
 */
package unnamed

import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.library.zomato.uikit.views.SlideToUnlock
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.slidetounlock_lt, with the views that SlideToUnlock reads.
 */
class SlideToUnlockBinding(
    @JvmField val rootView: SlideToUnlock,
    @JvmField val guideline: Guideline,
    @JvmField val lineSeparator: View,
    @JvmField val loadingAnimation: LottieAnimationView,
    @JvmField val root: ConstraintLayout,
    @JvmField val sliderLabel: ZTextView,
    @JvmField val sliderSeekbar: SeekBar,
) : ViewBinding {
    /**
     * The binding's root is rootView, the SlideToUnlock itself, not the ConstraintLayout field
     * named root.
     */
    override fun getRoot(): SlideToUnlock = rootView
}
