/*
 * Holds the views of the universal bottom sheet layout as fields: a top header, title and close
 * button, a recycler view, a lottie animation, two dividers, and a bottom container with a button
 * row title, two loader buttons and a slide-to-unlock slider.
 */
package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.library.zomato.uikit.views.SlideToUnlock
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.universal_bottomsheet. The root LinearLayout is also the content wrapper.
 */
class UniversalBottomSheetBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val bottomButton1: ZButtonWithLoader,
    @JvmField val bottomButton2: ZButtonWithLoader,
    @JvmField val bottomContainer: LinearLayout,
    @JvmField val bottomContentDivider: ZSeparator,
    @JvmField val btnContainer: LinearLayout,
    @JvmField val btnContainerTitle: ZTextView,
    @JvmField val closeButton: ZIconFontTextView,
    @JvmField val contentWrapper: LinearLayout,
    @JvmField val lottieAnimation: LottieAnimationView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val slider: SlideToUnlock,
    @JvmField val title: ZTextView,
    @JvmField val titleContentDivider: ZSeparator,
    @JvmField val topHeader: LinearLayout,
) : ViewBinding {
    /**
     * Per the class comment, this root LinearLayout is the same view that contentWrapper holds.
     */
    override fun getRoot(): LinearLayout = rootView
}
