/*
 * Inflates or wraps the type 80 title container and exposes eight child views. inflate creates the
 * view unattached, adds it to parent when asked, and hands it to bind. bind looks up each child by
 * id and passes the children to the constructor by position. The first missing one throws a
 * NullPointerException naming its resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_bottom_container_type_80, with the views that
 * TitleBottomContainerType80View reads: the top container's title (subtitleText), button and
 * separator, the divider behind the three middle items, and the bottom container's title
 * (titleText).
 */
class LayoutTitleBottomContainerType80Binding(
    @JvmField val rootView: View,
    @JvmField val subtitleText: ZTextView,
    @JvmField val topContainerRightButton: ZButton,
    @JvmField val topContainerSeparator: ZSeparator,
    @JvmField val divider: View,
    @JvmField val midContainerItem1: ImageTitleSnippetType22View,
    @JvmField val midContainerItem2: ImageTitleSnippetType22View,
    @JvmField val midContainerItem3: ImageTitleSnippetType22View,
    @JvmField val titleText: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmOverloads gives Java a two-argument inflate that attaches by default.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): LayoutTitleBottomContainerType80Binding {
            val root = inflater.inflate(R.layout.title_bottom_container_type_80, parent, false)
            // Attaching here, after inflating unattached, adds the view to parent exactly once; a
            // null parent adds nothing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): LayoutTitleBottomContainerType80Binding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The mapping from id to field rests on argument order alone. subtitleText and
            // titleText are both ZTextViews, and the three middle items share one class, so
            // swapping two of these lines would bind views to the wrong fields without any error.
            return LayoutTitleBottomContainerType80Binding(
                root,
                requireChild(R.id.top_container_title),
                requireChild(R.id.top_container_right_button),
                requireChild(R.id.top_container_separator),
                requireChild(R.id.mid_container_background_view),
                requireChild(R.id.mid_container_item_1),
                requireChild(R.id.mid_container_item_2),
                requireChild(R.id.mid_container_item_3),
                requireChild(R.id.bottom_container_title),
            )
        }
    }
}
