/*
 * Holds the type-57 selectable snippet's views: title, subtitle, left and right icons, an image
 * with a divider, a right title and button, a footer row with text and icon, and an ImageView
 * named whiteBg. Each field is set once in the constructor.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type57.TitleSubtitleSelectableSnippetType57View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.layout_title_subtitle_selectable_snippet_type_57_v2, with the views that TitleSubtitleSelectableSnippetType57View reads.
 */
class TitleSubtitleSelectableSnippetType57Binding(
    @JvmField val rootView: TitleSubtitleSelectableSnippetType57View,
    @JvmField val btnRight: ZButton,
    @JvmField val footerContainer: LinearLayout,
    @JvmField val footerRightIcon: ZIconFontTextView,
    @JvmField val imageDivider: View,
    @JvmField val ivImage: ZRoundedImageView,
    @JvmField val rightTitle: ZTextView,
    @JvmField val tvFooter: ZTextView,
    @JvmField val tvLeftIcon: ZIconFontTextView,
    @JvmField val tvRightIcon: ZIconFontTextView,
    @JvmField val tvSubtitle: ZTextView,
    @JvmField val tvTitle: ZTextView,
    @JvmField val whiteBg: ImageView,
) : ViewBinding {
    /**
     * Returns the root typed as TitleSubtitleSelectableSnippetType57View.
     */
    override fun getRoot(): TitleSubtitleSelectableSnippetType57View = rootView
}
