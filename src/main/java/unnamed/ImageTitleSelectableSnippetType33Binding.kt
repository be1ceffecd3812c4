/*
 * Holds the type 33 selectable snippet's root, typed as the snippet view, together with fourteen
 * child views: the button row and its three buttons, two dividers, the image, the titles, the
 * subtitle, the separator, the right icon and the top tag. The class only stores references and
 * declares no inflate or bind, so callers pass every view already found in the inflated layout.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type33.ImageTitleSelectableSnippetType33View
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_title_selectable_snippet_type_33, with the views that ImageTitleSelectableSnippetType33View reads.
 */
class ImageTitleSelectableSnippetType33Binding(
    @JvmField val rootView: ImageTitleSelectableSnippetType33View,
    @JvmField val buttonLayout: LinearLayout,
    @JvmField val centerButton: ZTextView,
    @JvmField val divider1: View,
    @JvmField val divider2: View,
    @JvmField val image: ZRoundedImageView,
    @JvmField val leftButton: ZTextView,
    @JvmField val leftTitle: ZTextView,
    @JvmField val rightButton: ZTextView,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val rightTitle: ZTextView,
    @JvmField val separator: ZSeparator,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val topTag: ZTag,
) : ViewBinding {
    /**
     * Returns the snippet view type, so code holding the binding reaches the view's own members
     * without casting, while the ViewBinding contract still sees a View.
     */
    override fun getRoot(): ImageTitleSelectableSnippetType33View = rootView
}
