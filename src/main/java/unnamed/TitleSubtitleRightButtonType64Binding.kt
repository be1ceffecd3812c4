/*
 * Holds the banner views of R.layout.home_banner_item: title, subtitle, icon, button, tag, left
 * image and text layout, plus a ViewStub for a Lottie view. The field keeps pointing at the
 * ViewStub; once the stub is inflated, the stub is replaced by the inflated view in the hierarchy.
 */
package unnamed

import android.view.ViewStub
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.home_banner_item, with the views that TitleSubtitleRightButtonType64View reads.
 */
class TitleSubtitleRightButtonType64Binding(
    @JvmField val rootView: ZDrawableConstraintLayout,
    @JvmField val bannerButton: ZButton,
    @JvmField val bannerIcon: ZIconFontTextView,
    @JvmField val bannerSubtitle: ZTextView,
    @JvmField val bannerTitle: ZTextView,
    @JvmField val layoutText: LinearLayout,
    @JvmField val leftImage: ZRoundedImageView,
    @JvmField val rootLayout: ZDrawableConstraintLayout,
    @JvmField val tag: ZTag,
    @JvmField val viewStubLottie: ViewStub,
) : ViewBinding {
    /**
     * The root is a ZDrawableConstraintLayout, not the type-64 snippet view, so getRoot returns
     * that layout.
     */
    override fun getRoot(): ZDrawableConstraintLayout = rootView
}
