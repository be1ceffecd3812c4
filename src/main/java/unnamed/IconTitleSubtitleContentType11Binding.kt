/*
 * Groups the type 11 view's root and five text and icon children, so the view reads them as typed
 * fields.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type11.IconTitleSubtitleContentVerticalType11View
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.icon_title_subtitle_content_type_11, with the views that IconTitleSubtitleContentVerticalType11View reads.
 */
class IconTitleSubtitleContentType11Binding(
    @JvmField val rootView: IconTitleSubtitleContentVerticalType11View,
    @JvmField val content: ZTextView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val topIcon: ZIconFontTextView,
    @JvmField val tvAction: ZTextView,
) : ViewBinding {
    /**
     * The return type is narrowed to the type 11 view, so no cast is needed.
     */
    override fun getRoot(): IconTitleSubtitleContentVerticalType11View = rootView
}
