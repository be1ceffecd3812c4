/*
 * Wraps the walker details layout, whose root must be a LinearLayout. bind reads each child with
 * findViewById and has no null check of its own. A missing id gets through to the constructor,
 * whose non-null parameters reject it with an exception that names no resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton

/** Binding of R.layout.item_walker_details_layout: its three sections and two buttons. */
class ItemWalkerDetailsLayoutBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val walkerInfoContainer: LinearLayout,
    @JvmField val imageContainer: FrameLayout,
    @JvmField val subtitleContainer: LinearLayout,
    @JvmField val leftButton: ZButton,
    @JvmField val rightButton: ZButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToParent has no default, so every caller chooses whether the view is added to
         * parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemWalkerDetailsLayoutBinding {
            val root = inflater.inflate(R.layout.item_walker_details_layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root of another class fails the cast with a ClassCastException before any child is
         * looked up.
         */
        @JvmStatic
        fun bind(root: View): ItemWalkerDetailsLayoutBinding = ItemWalkerDetailsLayoutBinding(
            root as LinearLayout,
            root.findViewById(R.id.walker_info_container),
            root.findViewById(R.id.image_container),
            root.findViewById(R.id.subtitle_container),
            root.findViewById(R.id.left_button),
            root.findViewById(R.id.right_button),
        )
    }
}
