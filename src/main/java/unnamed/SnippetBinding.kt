/*
 * Gives ZTicketSnippetType5 direct field access to each view of its ticket layout: the top, middle
 * and right containers, the bottom title, tags, button and separators, and the ticket background.
 * The fields are @JvmField, so Java reads them as plain fields. Nothing here finds or checks the
 * views, so whoever builds it must pass them in the constructor's order.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5

/**
 * Binding of R.layout.layout_ticket_snippet_type_5, with the views that ZTicketSnippetType5 reads.
 */
class SnippetBinding(
    @JvmField val rootView: ZTicketSnippetType5,
    @JvmField val bottomButton: ZButton,
    @JvmField val bottomContainerBackground: View,
    @JvmField val bottomContainerSpace: Space,
    @JvmField val bottomContainerTitle: StaticTextView,
    @JvmField val bottomLeftTag: ZTag,
    @JvmField val bottomRightTag: ZTag,
    @JvmField val bottomSeparator: ZSeparator,
    @JvmField val bottomTagSeparator: ZSeparator,
    @JvmField val middleContainer2Image: ZRoundedImageView,
    @JvmField val middleContainer2Title: StaticTextView,
    @JvmField val middleContainerImage: ZRoundedImageView,
    @JvmField val middleContainerSubtitle: StaticTextView,
    @JvmField val middleContainerTitle: StaticTextView,
    @JvmField val rightContainer: LinearLayout,
    @JvmField val rightIcon: StaticIconView,
    @JvmField val rightSubtitle: ZTextView,
    @JvmField val rightTitle: ZTextView,
    @JvmField val ticketBackground: ZTicketBackground,
    @JvmField val topContainerImage: ZRoundedImageView,
    @JvmField val topContainerSubtitle: StaticTextView,
    @JvmField val topContainerTitle: StaticTextView,
    @JvmField val topTitle: StaticTextView,
) : ViewBinding {
    /**
     * Returns the snippet view itself, typed as ZTicketSnippetType5, so callers get the root
     * without a cast; it is the same object as the rootView field.
     */
    override fun getRoot(): ZTicketSnippetType5 = rootView
}
