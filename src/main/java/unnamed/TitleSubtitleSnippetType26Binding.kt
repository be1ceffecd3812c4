/*
 * Holds the type-26 snippet's views: a header with a left image and text, the title and three
 * subtitles, a right circular image, a FlexboxLayout for tags with a tag view, two dividers, and a
 * footer with title, subtitle and left icon. The LinearLayout container and the root view are
 * separate fields.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26View
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_snippet_type_26, with the views that TitleSubtitleSnippetType26View reads.
 */
class TitleSubtitleSnippetType26Binding(
    @JvmField val rootView: TitleSubtitleSnippetType26View,
    @JvmField val container: LinearLayout,
    @JvmField val divider: View,
    @JvmField val divider2: View,
    @JvmField val footer: ConstraintLayout,
    @JvmField val footerLeftIcon: ZIconFontTextView,
    @JvmField val footerSubtitle: ZTextView,
    @JvmField val footerTitle: ZTextView,
    @JvmField val header: LinearLayout,
    @JvmField val headerLeftImage: ZRoundedImageView,
    @JvmField val headerText: ZTextView,
    @JvmField val rightImage: ZCircularImageView,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2: ZTextView,
    @JvmField val subtitle3: ZTextView,
    @JvmField val tagView: ZTextView,
    @JvmField val tagsContainer: FlexboxLayout,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Typed as TitleSubtitleSnippetType26View, so callers skip the cast from View.
     */
    override fun getRoot(): TitleSubtitleSnippetType26View = rootView
}
