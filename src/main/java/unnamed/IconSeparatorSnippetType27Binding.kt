/*
 * Holds the root, icon and separator of the type 27 layout. inflate creates the layout and may add
 * it to a parent, then delegates to bind. bind finds both children by id and throws on the first
 * one missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator

/**
 * Binding of R.layout.icon_separator_snippet_type27, with the views that
 * IconSeparatorSnippetType27View reads.
 */
class IconSeparatorSnippetType27Binding(
    @JvmField val rootView: View,
    @JvmField val icon: ZIconFontTextView,
    @JvmField val separator: ZSeparator,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The static and overload annotations let Java call inflate on the class with two or three
         * arguments. Omitting the flag attaches the view.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): IconSeparatorSnippetType27Binding {
            // The layout is never attached by the inflater itself. Passing the parent only gives
            // the root matching layout params.
            val root = inflater.inflate(R.layout.icon_separator_snippet_type27, parent, false)
            // Nothing happens here when parent is null.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): IconSeparatorSnippetType27Binding {
            // A missing child raises NullPointerException naming the id's resource.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The icon is looked up before the separator, so it is reported first if both are
            // absent.
            return IconSeparatorSnippetType27Binding(
                root,
                requireChild(R.id.icon),
                requireChild(R.id.separator),
            )
        }
    }
}
