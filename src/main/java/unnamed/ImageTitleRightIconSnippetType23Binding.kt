/*
 * Holds the type 23 snippet's root, typed as the snippet view itself, with its five child views.
 * No inflate or bind factory is declared, so whoever constructs it passes views that were already
 * found.
 */
package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.library.zomato.uikit.snippets.type23.ImageTitleRightIconSnippetType23View
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_title_right_icon_snippet_type_23, with the views that ImageTitleRightIconSnippetType23View reads.
 */
class ImageTitleRightIconSnippetType23Binding(
    @JvmField val rootView: ImageTitleRightIconSnippetType23View,
    @JvmField val iconListContainer: FlexboxLayout,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val verticalSubtitles: LinearLayout,
) : ViewBinding {
    /**
     * Narrows getRoot's return type to the snippet view, so holders of the binding need no cast.
     */
    override fun getRoot(): ImageTitleRightIconSnippetType23View = rootView
}
