/*
 * Keeps the type-80 container's views as fields: a top row (title, right button, separator), a
 * middle row of three ImageTitleSnippetType22View items over a background view, and a bottom
 * title. The root is the TitleBottomContainerType80View itself.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_bottom_container_type_80 inflated into the snippet itself, as
 * TitleBottomContainerBinder builds it.
 */
class TitleBottomContainerType80Binding(
    @JvmField val rootView: TitleBottomContainerType80View,
    @JvmField val bottomContainerTitle: ZTextView,
    @JvmField val midContainerBackgroundView: View,
    @JvmField val midContainerItem1: ImageTitleSnippetType22View,
    @JvmField val midContainerItem2: ImageTitleSnippetType22View,
    @JvmField val midContainerItem3: ImageTitleSnippetType22View,
    @JvmField val topContainerRightButton: ZButton,
    @JvmField val topContainerSeparator: ZSeparator,
    @JvmField val topContainerTitle: ZTextView,
) : ViewBinding {
    /**
     * Narrowing the return type lets callers use the container view's own members from getRoot
     * without casting.
     */
    override fun getRoot(): TitleBottomContainerType80View = rootView
}
