/*
 * Inflates the type-80 title and bottom container layout into a given container view and gathers
 * its required children into a binding object. The binder is itself a no-argument function, so
 * each call inflates and looks up again. Lookups run in a fixed order and stop at the first
 * missing view, which is reported by resource name in a NullPointerException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Barrier
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The container both receives the inflated layout and is searched for the children.
 */
class TitleBottomContainerBinder(
    val container: TitleBottomContainerType80View
) : () -> TitleBottomContainerType80Binding {

    override fun invoke(): TitleBottomContainerType80Binding {
        // Passing the container as root attaches the inflated views to it, which is why the
        // lookups below search the container itself.
        LayoutInflater.from(container.context)
            .inflate(R.layout.title_bottom_container_type_80, container)

        // Tracks the id of the view being looked up, for the error message
        var id = R.id.barrier1
        // The two barriers are only checked for presence and are not passed to the binding, but a
        // missing one still stops binding.
        if ((ViewFinder.findChildViewById(container, R.id.barrier1) as Barrier?) != null) {
            id = R.id.barrier2
            if ((ViewFinder.findChildViewById(container, R.id.barrier2) as Barrier?) != null) {
                id = R.id.bottom_container_title
                val bottomContainerTitle =
                    ViewFinder.findChildViewById(container, R.id.bottom_container_title) as ZTextView?
                if (bottomContainerTitle != null) {
                    id = R.id.mid_container_background_view
                    val midContainerBackgroundView: View? =
                        ViewFinder.findChildViewById(container, R.id.mid_container_background_view)
                    if (midContainerBackgroundView != null) {
                        // Each step sets id before its lookup, so a failed check leaves id naming
                        // exactly that view; a missing mid_container_item_2, for example, leaves
                        // id at R.id.mid_container_item_2.
                        id = R.id.mid_container_item_1
                        val midContainerItem1 = ViewFinder.findChildViewById(
                            container, R.id.mid_container_item_1
                        ) as ImageTitleSnippetType22View?
                        if (midContainerItem1 != null) {
                            id = R.id.mid_container_item_2
                            val midContainerItem2 = ViewFinder.findChildViewById(
                                container, R.id.mid_container_item_2
                            ) as ImageTitleSnippetType22View?
                            if (midContainerItem2 != null) {
                                id = R.id.mid_container_item_3
                                val midContainerItem3 = ViewFinder.findChildViewById(
                                    container, R.id.mid_container_item_3
                                ) as ImageTitleSnippetType22View?
                                if (midContainerItem3 != null) {
                                    id = R.id.top_container_right_button
                                    val topContainerRightButton = ViewFinder.findChildViewById(
                                        container, R.id.top_container_right_button
                                    ) as ZButton?
                                    if (topContainerRightButton != null) {
                                        id = R.id.top_container_separator
                                        val topContainerSeparator = ViewFinder.findChildViewById(
                                            container, R.id.top_container_separator
                                        ) as ZSeparator?
                                        if (topContainerSeparator != null) {
                                            id = R.id.top_container_title
                                            val topContainerTitle = ViewFinder.findChildViewById(
                                                container, R.id.top_container_title
                                            ) as ZTextView?
                                            if (topContainerTitle != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // container itself is passed as the root, and the
                                                // barriers are left out.
                                                return TitleBottomContainerType80Binding(
                                                    container,
                                                    bottomContainerTitle,
                                                    midContainerBackgroundView,
                                                    midContainerItem1,
                                                    midContainerItem2,
                                                    midContainerItem3,
                                                    topContainerRightButton,
                                                    topContainerSeparator,
                                                    topContainerTitle
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, and getResourceName turns the last tried id
        // into its full resource name for the message.
        val resourceName = container.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
