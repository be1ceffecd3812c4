/*
 * Draws a ticket-shaped card whose background, top banner, background image and four text rows all
 * come from a TicketSnippetType8Data. Building the view inflates the layout, looks up the child
 * views and sets a click handler that reports whatever data is bound when the click happens.
 * setData stores the item, adjusts the height and then works out one corner radius. That radius is
 * shared by the ticket background, the top container's rounded corners and the image's outline
 * clip, so their edges line up. The background and the top container's stroke read border colour
 * and width from the data in the same way.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type8

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZTicketBackground

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.Side
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.setBackgroundWithStroke
import unnamed.bindImageVisibility
import unnamed.setMarginsDefaultsLast
import unnamed.setOutlineClip
import unnamed.setOutlineClipDefault
import unnamed.setSeparatorConfig
import unnamed.setTextData
import unnamed.setViewLayoutDefaults
import unnamed.toPixelsSystem

class ZTicketSnippetType8 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    clickListener: ClickListener? = null
) : ConstraintLayout(ctx, attributeSet, defStyle, defStyleRes), DataBindable<TicketSnippetType8Data> {

    /**
     * Holds the last bound item. The click handler and setTicketConfig both read it, so setData
     * must assign it before calling setTicketConfig.
     */
    var ticketData: TicketSnippetType8Data? = null

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.ticket_snippet_type_8, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Each view is looked up once, when the view is built, and is null if the layout lacks that
     * id, so every use goes through a safe call.
     */
    private val ticketBackground: ZTicketBackground? = findViewById(R.id.ticket_bg)
    private val topTitle: StaticTextView? = findViewById(R.id.top_title)
    private val title: StaticTextView? = findViewById(R.id.title)
    private val subtitle1: StaticTextView? = findViewById(R.id.subtitle1)
    private val subtitle2: StaticTextView? = findViewById(R.id.subtitle2)
    private val subtitle3: StaticTextView? = findViewById(R.id.subtitle3)
    private val bgImage: ZRoundedImageView? = findViewById(R.id.bg_image)
    private val topContainer: LinearLayout? = findViewById(R.id.top_container)
    private val separator: ZSeparator? = findViewById(R.id.separator)

    init {
        setOnClickListener {
            // Sends ticketData as it is at click time, which is null if setData was never called
            // or was last given null.
            clickListener?.onItemClick(ticketData)
        }

        // The scallop position is fixed here, and setTicketConfig later changes only the scallop
        // radius.
        ticketBackground?.setScallopPositionPercent(70f)
    }

    private fun setTicketConfig(cornerRadius: Float) {
        // A null item or a null flag counts as not hidden, so the scallop is drawn unless the data
        // sets the flag to true.
        val isScallopHidden = ticketData?.isScallopHidden == true
        ticketBackground?.run {
            if (isScallopHidden) {
                setScallopRadius(0)
            } else {
                setScallopRadius(context.resources.getDimensionPixelOffset(R.dimen.size_6))
            }
            setCornerRadius(cornerRadius.toInt())
            setBorderColor(context.getColorFromData(ticketData?.borderColor)
                ?: ColorUtils.getColor(context, R.color.sushi_grey_100))
            setBgGradient(ticketData?.gradientColorData)
            setBackgroundColor(context.getColorFromData(ticketData?.bgColor)
                ?: context.resources.getColor(R.color.sushi_white))
            setBorderWidth(ticketData?.borderWidth?.toPixelsSystem()
                ?: context.resources
                    .getDimensionPixelOffset(R.dimen.sushi_spacing_pico))
        }
    }

    override fun setData(item: TicketSnippetType8Data?) {
        this.ticketData = item
        // A null item is stored, but no view is reset, so the previous item's content stays on
        // screen.
        ticketData ?: return

        val params = layoutParams
        // A null height falls back to WRAP_CONTENT. layoutParams is reassigned only when the
        // height changes, which avoids a needless layout request.
        val newHeight = ticketData?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        if (params.height != newHeight) {
            params.height = newHeight
            layoutParams = params
        }

        val cornerRadius = ticketData?.cornerRadius?.toPixelsSystem()?.toFloat()
            ?: context.resources.getDimension(R.dimen.sushi_spacing_extra)

        setTicketConfig(cornerRadius)

        val topContainerData = ticketData?.topContainer
        topContainer?.setBackgroundWithStroke(
            bgColor = context.getColorFromData(topContainerData?.bgColor) ?: context.resources.getColor(R.color.sushi_blue_400),
            cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f),
            strokeColor = context.getColorFromData(ticketData?.borderColor) ?: ColorUtils.getColor(context, R.color.sushi_grey_100),
            strokeWidth = ticketData?.borderWidth?.toPixelsSystem()
                ?: context.resources
                    .getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
        separator?.setSeparatorConfig(topContainerData?.separator)

        topTitle?.apply {
            setTextData(ZTextData.Companion.create(31, topContainerData?.titleData,
                maxLines = topContainerData?.titleData?.maxLines ?: 1))
            // Falls back to centred text when the alignment is missing or maps to null.
            gravity = topContainerData?.titleData?.alignment?.getGravityFromString() ?: Gravity.CENTER
        }

        bgImage?.let {
            it.bindImageVisibility(ticketData?.bgImage, null)
            // Keeps the image inside the ticket's border stroke
            it.setMarginsDefaultsLast(
                end = ticketData?.borderWidth?.toPixelsSystem() ?: 0,
                bottom = ticketData?.borderWidth?.toPixelsSystem()?.let { size -> size + 2 }
                    ?: 0)
            // Only the right side is clipped, using the shared radius, so the image's corners
            // follow the ticket's rounded edge.
            it.setOutlineClip(radius = cornerRadius, side = Side.RIGHT, strokeWidth = 0)
        }
        title?.setTextData(ZTextData.Companion.create(22, ticketData?.titleData, maxLines = ticketData?.titleData?.maxLines ?: 1))
        subtitle1?.setTextData(ZTextData.Companion.create(13, ticketData?.subtitleData, maxLines = ticketData?.subtitleData?.maxLines ?: 1))
        // The second subtitle is the only text row that defaults to two lines instead of one.
        subtitle2?.setTextData(ZTextData.Companion.create(46, ticketData?.subtitle2Data, maxLines = ticketData?.subtitle2Data?.maxLines ?: 2))
        subtitle3?.setTextData(ZTextData.Companion.create(13, ticketData?.subtitle3Data, maxLines = ticketData?.subtitle3Data?.maxLines ?: 1))
    }

    interface ClickListener {

        /**
         * The item is nullable because the view passes its current ticketData unchanged.
         */
        fun onItemClick(item: TicketSnippetType8Data?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
