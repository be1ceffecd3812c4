/*
 * Inflates the title/subtitle layout into the given view and builds an ItemViewBinding from its
 * children. Each child is looked up in a fixed order, and the first one that is missing stops the
 * search. Its resource name is then reported in a NullPointerException, so a layout lacking a
 * required view fails at once instead of leaving null fields.
 */
package unnamed

import android.view.LayoutInflater
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class TitleSubtitleBinder(private val view: TitleSubtitleLeftImageType79View) : () -> ItemViewBinding {

    override fun invoke(): ItemViewBinding {
        val layoutInflater = LayoutInflater.from(view.context)
        // Calling inflate with a non-null root and no attachToRoot flag attaches the layout to
        // view. That is what lets the lookups below find its children under view.
        layoutInflater.inflate(R.layout.title_subtitle_left_image_type_79, view)
        // id is reassigned before each lookup. So when a lookup fails, it still holds the ID of
        // the child that was missing.
        var id = R.id.container;
        // The nullable cast lets a null through for the check below. A child of some other type
        // would throw ClassCastException instead of reaching the missing-view error.
        val container = ViewBindingUtils.findChildViewById(view, id) as ZDrawableLinearLayout?
        if (container != null) {
            id = R.id.expandable_container;
            val expandableContainer = ViewBindingUtils.findChildViewById(view, id) as ZDrawableLinearLayout?
            if (expandableContainer != null) {
                id = R.id.footer_text;
                val footerText = ViewBindingUtils.findChildViewById(view, id) as ZTextView?
                if (footerText != null) {
                    id = R.id.image_left;
                    val imageLeft = ViewBindingUtils.findChildViewById(view, id) as ZRoundedImageView?
                    if (imageLeft != null) {
                        id = R.id.right_container;
                        val rightContainer = ViewBindingUtils.findChildViewById(view, id) as ZDrawableLinearLayout?
                        if (rightContainer != null) {
                            id = R.id.right_container_subtitle;
                            val rightContainerSubtitle = ViewBindingUtils.findChildViewById(view, id) as ZTextView?
                            if (rightContainerSubtitle != null) {
                                id = R.id.right_container_title;
                                val rightContainerTitle = ViewBindingUtils.findChildViewById(view, id) as ZTextView?
                                if (rightContainerTitle != null) {
                                    id = R.id.subtitle;
                                    val subtitle = ViewBindingUtils.findChildViewById(view, id) as ZTextView?
                                    if (subtitle != null) {
                                        id = R.id.text_toggle;
                                        val textToggle = ViewBindingUtils.findChildViewById(view, id) as ZTextView?
                                        if (textToggle != null) {
                                            id = R.id.title;
                                            val title = ViewBindingUtils.findChildViewById(view, id) as ZTextView?
                                            if (title != null) {
                                                // Reached only when all ten lookups have returned
                                                // non-null.
                                                return ItemViewBinding(
                                                    view,
                                                    expandableContainer,
                                                    footerText,
                                                    imageLeft,
                                                    rightContainer,
                                                    rightContainerSubtitle,
                                                    rightContainerTitle,
                                                    subtitle,
                                                    textToggle,
                                                    title,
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
        // For example, if footer_text is absent, the search stops there and id holds its ID. Its
        // full resource name then goes into the message.
        val missingId = view.resources.getResourceName(id)
        // Throwing here, rather than returning a partial binding, makes a missing required view
        // show up as soon as the binding is built.
        throw NullPointerException("Missing required view with ID: $missingId");
    }
}
