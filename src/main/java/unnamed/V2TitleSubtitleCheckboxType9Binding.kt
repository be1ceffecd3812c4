/*
 * Holds the checkbox, its frame, the title, title tag and subtitle of the type 9 checkbox layout,
 * rooted at V2TitleSubtitleCheckboxSnippetType9. The caller passes in every view, as no factory is
 * declared here.
 */
package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.v2.v2type9.V2TitleSubtitleCheckboxSnippetType9
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

/**
 * Binding of R.layout.v2_title_subtitle_checkbox_type_9, with the views that V2TitleSubtitleCheckboxSnippetType9 reads.
 */
class V2TitleSubtitleCheckboxType9Binding(
    @JvmField val rootView: V2TitleSubtitleCheckboxSnippetType9,
    @JvmField val checkbox: ZCheckBox,
    @JvmField val checkboxFrame: FrameLayout,
    @JvmField val subtitle: StaticTextView,
    @JvmField val title: ZTextView,
    @JvmField val titleTag: ZTag,
) : ViewBinding {
    /**
     * Narrowed from View so callers get the snippet type directly.
     */
    override fun getRoot(): V2TitleSubtitleCheckboxSnippetType9 = rootView
}
