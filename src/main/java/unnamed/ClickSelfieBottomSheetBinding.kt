/*
 * Holds the views of the click-selfie bottom sheet as a ViewBinding whose root is a
 * NestedScrollView. Each constructor argument is one view, exposed as a read-only property. The
 * root is private, so callers reach it only through getRoot.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.ZDrawableRelativeLayout
import com.library.zomato.uikit.views.ZImageView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Views of layout click_selfie_bottom_sheet, bound by ClickSelfieBottomSheet.
 */
class ClickSelfieBottomSheetBinding(
    private val rootView: NestedScrollView,
    val closeButton: ZIconFontTextView,
    val countdownTimerView: ZDrawableRelativeLayout,
    val positiveButton: ZButton,
    val recyclerView: RecyclerView,
    val selfieInstructionView: LinearLayout,
    val selfieSample: ZImageView,
    val timeoutView: LinearLayout,
    val timerText: ZTextView,
    val timerView: FrameLayout,
    val tvSelfieDialogMessage: ZTextView,
    val tvSelfieDialogTitle: ZTextView,
    val viewProgressBar: ProgressBar,
) : ViewBinding {
    /**
     * Returns the NestedScrollView type rather than plain View, so a caller gets the scroll
     * container without a cast.
     */
    override fun getRoot(): NestedScrollView = rootView
}
