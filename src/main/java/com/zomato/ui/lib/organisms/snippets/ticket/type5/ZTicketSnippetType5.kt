/*
 * Builds a ticket-shaped card as a ConstraintLayout. On construction it inflates its layout,
 * resolves the child views into a SnippetBinding, and wires the root, bottom button and right icon
 * clicks to handlers that receive the optional listener. setData keeps the incoming data in
 * snippetData and then resets the bound views to a fixed blank state: text and tags are cleared,
 * images are bound with nulls, and the bottom and right sections are hidden. None of the data's
 * fields are read while binding, so any non-null data gives the same appearance.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type5

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.lib.atom.ZTicketBackground
import unnamed.ClickHandler
import unnamed.DataBindable
import unnamed.SnippetBinding
import unnamed.SnippetClickHandler3
import unnamed.SnippetClickListener2
import unnamed.ZTicketSnippetType5Data
import unnamed.ViewLookup
import unnamed.bindImageVisibility
import unnamed.resolveColorData
import unnamed.setPaddingFromResources
import unnamed.setTextData
import unnamed.setTrackedClickListenerLazy

class ZTicketSnippetType5 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE, listener: ZTicketSnippetType5Listener? = null) : ConstraintLayout(context, attrs, defStyleAttr, 0), DataBindable<ZTicketSnippetType5Data> {
    /**
     * Assigned once in init from bindViews, which throws rather than return a partial binding, so
     * after construction it is never null even though the type allows it.
     */
    val binding: SnippetBinding?
    var snippetData: ZTicketSnippetType5Data? = null

    /**
     * snippetData is overwritten even with null, but a null call returns before any view is
     * touched, so the views keep whatever the last non-null call set.
     */
    override fun setData(data: ZTicketSnippetType5Data?) {
        snippetData = data
        if (data == null) return
        binding?.let {
            it.topTitle.setTextData(null)
            // The scallop position is fixed at 60 percent on every bind, regardless of the data.
            it.ticketBackground.setScallopPositionPercent(60.0f)
            it.ticketBackground.setBgGradient(null)
            // resolveColorData is given null here; if it yields null the border falls back to the
            // sushi_white colour resource.
            it.ticketBackground.setBorderColor(resolveColorData(context, null) ?: context.resources.getColor(R.color.sushi_white))
            it.bottomSeparator.setVisibility(View.GONE)
            bindImageVisibility(it.topContainerImage, null, null)
            it.topContainerTitle.setTextData(null)
            it.topContainerSubtitle.setTextData(null)
            bindImageVisibility(it.middleContainerImage, null, null)
            it.middleContainerTitle.setTextData(null)
            it.middleContainerSubtitle.setTextData(null)
            bindImageVisibility(it.middleContainer2Image, null, null)
            it.middleContainer2Title.setTextData(null)
            // The whole bottom area (button, title, background, space and tag separator) and the
            // right container are hidden together, so a later bind that shows one piece must also
            // restore the others it needs.
            it.bottomButton.setVisibility(View.GONE)
            it.bottomContainerTitle.setVisibility(View.GONE)
            it.bottomContainerBackground.setVisibility(View.GONE)
            it.bottomContainerSpace.setVisibility(View.GONE)
            it.bottomTagSeparator.setVisibility(View.GONE)
            it.rightContainer.setVisibility(View.GONE)
            it.bottomLeftTag.setTagData(null)
            it.bottomRightTag.setTagData(null)
            // Tag padding is reapplied from the size_8 and size_4 dimensions on every bind, so
            // padding changed elsewhere does not carry over to the next setData.
            setPaddingFromResources(it.bottomLeftTag, R.dimen.size_8, R.dimen.size_4, R.dimen.size_8, R.dimen.size_4)
            setPaddingFromResources(it.bottomRightTag, R.dimen.size_8, R.dimen.size_4, R.dimen.size_8, R.dimen.size_4)
            it.bottomLeftTag.setBackgroundColorOrGradient(null)
            it.bottomRightTag.setBackgroundColorOrGradient(null)
        }
    }

    companion object {
        /**
         * Passed as defStyleAttr when no style attribute is given; the superclass constructor
         * always gets 0 as defStyleRes.
         */
        const val DEFAULT_STYLE = 0
    }

    init {
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        val inflater = LayoutInflater.from(context)
        // Inflating with this as the root attaches the layout's children to this view, which
        // bindViews needs before its lookups can find them.
        inflater.inflate(R.layout.layout_ticket_snippet_type_5, this)
        binding = bindViews(listener)
    }

    // Looks up a child view and fails with the resource name when it is missing
    private fun <T : View> findRequiredView(id: Int): T =
        ViewLookup.findViewInHierarchy<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Barriers and spaces are looked up only so a missing one fails fast with its resource name;
     * their references are not kept. Views are resolved before any listener is set.
     */
    private fun bindViews(listener: ZTicketSnippetType5Listener?): SnippetBinding {
        findRequiredView<Barrier>(R.id.barrierMiddle2Container)
        findRequiredView<Barrier>(R.id.barrierMiddleContainer)
        findRequiredView<Barrier>(R.id.barrierTopContainer)
        findRequiredView<Barrier>(R.id.bottomBarrier)
        val bottomButton = findRequiredView<ZButton>(R.id.bottomButton)
        val bottomContainerBackground = findRequiredView<View>(R.id.bottom_container_background)
        val bottomContainerSpace = findRequiredView<Space>(R.id.bottom_container_space)
        val bottomContainerTitle = findRequiredView<StaticTextView>(R.id.bottomContainerTitle)
        val bottomLeftTag = findRequiredView<ZTag>(R.id.bottom_left_tag)
        val bottomRightTag = findRequiredView<ZTag>(R.id.bottom_right_tag)
        val bottomSeparator = findRequiredView<ZSeparator>(R.id.bottomSeparator)
        findRequiredView<Space>(R.id.bottom_space)
        findRequiredView<Barrier>(R.id.bottomTagBarrier)
        val bottomTagSeparator = findRequiredView<ZSeparator>(R.id.bottomTagSeparator)
        findRequiredView<Barrier>(R.id.left_barrier)
        val middleContainer2Image = findRequiredView<ZRoundedImageView>(R.id.middleContainer2Image)
        val middleContainer2Title = findRequiredView<StaticTextView>(R.id.middleContainer2Title)
        val middleContainerImage = findRequiredView<ZRoundedImageView>(R.id.middleContainerImage)
        val middleContainerSubtitle = findRequiredView<StaticTextView>(R.id.middleContainerSubtitle)
        val middleContainerTitle = findRequiredView<StaticTextView>(R.id.middleContainerTitle)
        findRequiredView<Barrier>(R.id.rightBarrier)
        val rightContainer = findRequiredView<LinearLayout>(R.id.right_container)
        val rightIcon = findRequiredView<StaticIconView>(com.razorpay.R.id.right_icon)
        val rightSubtitle = findRequiredView<ZTextView>(R.id.right_subtitle)
        val rightTitle = findRequiredView<ZTextView>(R.id.right_title)
        val ticketBackground = findRequiredView<ZTicketBackground>(R.id.ticket_bg)
        val topContainerImage = findRequiredView<ZRoundedImageView>(R.id.topContainerImage)
        val topContainerSubtitle = findRequiredView<StaticTextView>(R.id.topContainerSubtitle)
        val topContainerTitle = findRequiredView<StaticTextView>(R.id.topContainerTitle)
        val topTitle = findRequiredView<StaticTextView>(R.id.topTitle)
        val binding = SnippetBinding(this, bottomButton, bottomContainerBackground, bottomContainerSpace, bottomContainerTitle, bottomLeftTag, bottomRightTag, bottomSeparator, bottomTagSeparator, middleContainer2Image, middleContainer2Title, middleContainerImage, middleContainerSubtitle, middleContainerTitle, rightContainer, rightIcon, rightSubtitle, rightTitle, ticketBackground, topContainerImage, topContainerSubtitle, topContainerTitle, topTitle)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card fills its parent's width and
        // wraps its content height.
        layoutParams = ViewGroup.LayoutParams(-1, -2)
        // The same listener, which may be null, goes to all three click handlers along with this
        // view.
        setOnClickListener(ClickHandler(2, listener, this))
        bottomButton.setOnClickListener(SnippetClickHandler3(4, listener, this))
        // The right icon's listener is set through a lazy block that reads snippetData at click
        // time and returns null.
        setTrackedClickListenerLazy(SnippetClickListener2(2, listener, this), rightIcon) {
            snippetData
            null
        }
        return binding
    }

    /**
     * Callbacks for the root tap, a tap on a specific child view and a dismissal; the snippet only
     * passes this listener to its click handlers.
     */
    interface ZTicketSnippetType5Listener {
        fun onRootClick()
        fun onViewClick(view: View)
        fun onDismiss()
    }
}
