/*
 * Renders a card from a V2ImageTextSnippetDataType58 and forwards clicks. It inflates a fixed
 * layout once and keeps its child views. Each setData call styles the card and its top container,
 * then fills a message, an amount, a sender line, a button and an optional image. Null colours and
 * radii fall back to fixed resources. Click listeners read snippetData when the click happens, so
 * before the first setData both callbacks receive null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

class ZV2ImageTextSnippetType58 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = initialValue,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType58> {

    companion object {
        const val initialValue = 0
    }

    interface Interaction {
        fun onSnippetClicked(data: V2ImageTextSnippetDataType58?)

        fun onButtonClicked(buttonData: ButtonData?)
    }

    var snippetData: V2ImageTextSnippetDataType58? = null
    /**
     * Width-to-height ratio of 1.75, used only when the top container carries image data.
     */
    private val aspectRatio = (7.0f / 4.0f)

    private val defaultSpacing = getPixelOffset(context, R.dimen.sushi_spacing_pico)

    private val image: ZRoundedImageView?
    private val amountText: ZTextView?
    private val messageText: ZTextView?
    private val fromUserText: ZTextView?
    private val bottomButton: ZButton?
    private val topContainer: LinearLayout?

    init {
        // Inflating with this as the root attaches the layout to this view, so the returned view
        // is this, and the lookups below search its children.
        val view = View.inflate(ctx, R.layout.layout_v2_image_text_snippet_type_58, this)
        // Replaces any layout params set before init: the card spans the parent's width and wraps
        // its content height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        image = view.findViewById(com.razorpay.R.id.image)
        amountText = view.findViewById(R.id.tvAmount)
        messageText = view.findViewById(R.id.tvMessage)
        fromUserText = view.findViewById(R.id.tvFromUser)
        bottomButton = view.findViewById(R.id.bottom_button)
        topContainer = view.findViewById(R.id.llTopContainer)

        // Reads snippetData at click time, so the callback always reports the most recently bound
        // data.
        setOnClickListener {
            interaction?.onSnippetClicked(snippetData)
        }

        bottomButton?.setOnClickListener {
            interaction?.onButtonClicked(snippetData?.bottomContainer?.buttonData)
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType58?) {
        // The field is stored before the null check, so binding null makes later clicks report
        // null while the earlier styling and text stay on screen.
        snippetData = data
        if (data == null) return

        val layoutConfig = data.layoutConfigData
        // Margins and padding come from layoutConfigData. With the OrKeep variant, the current
        // padding presumably stays when no value is given.
        setMarginsFromLayoutConfig(layoutConfig)
        setPaddingFromLayoutConfigOrKeep(layoutConfig)

        val bgColor = getColorFromData(
            context, data.bgColor
        ) ?: ColorUtils.getColor(context,R.color.sushi_white)
        // A null cornerRadius falls back to sushi_spacing_extra. The image below falls back to
        // sushi_spacing_page_side instead.
        val cornerRadius =
            data.cornerRadius?.toPixelsSystem() ?: getPixelOffset(context, R.dimen.sushi_spacing_extra)

        val borderColor = getColorFromData(
            context, data.borderColor
        ) ?: ColorUtils.getColor(context, R.color.sushi_grey_200)

        setShapeBackgroundDefault(
            bgColor = bgColor,
            cornerRadius = cornerRadius.toFloat(),
            strokeColor = borderColor,
            strokeWidth = getPixelOffset(context, R.dimen.dimen_point_five)
        )

        topContainer?.let {
            val topContainerData = data.topContainerData
            // The same value is used as padding and as border width
            val padding = topContainerData?.borderWidth?.dpToPxSystem() ?: defaultSpacing
            it.setPadding(padding, padding, padding, padding)

            val topBgColor = getColorFromData(
                context, topContainerData?.bgColor
            ) ?: ColorUtils.getColor(context, R.color.sushi_cider_100)

            val topCornerRadius =
                topContainerData?.cornerRadius?.toPixelsSystem() ?: getPixelOffset(context, R.dimen.sushi_spacing_extra)

            val topBorderColor = getColorFromData(
                context, topContainerData?.borderColor
            ) ?: ColorUtils.getColor(context, R.color.sushi_cider_500)

            it.setShapeBackgroundDefault(
                bgColor = topBgColor,
                cornerRadius = topCornerRadius.toFloat(),
                strokeColor = topBorderColor,
                strokeWidth = padding
            )
        }

        // Read again here because the copy inside let is scoped to that block. The texts and image
        // use the top container; the amount, sender and button use bottomContainer.
        val topContainerData = data.topContainerData
        val bottomContainerData = data.bottomContainer

        messageText?.apply {
            // The top container's title is shown at size 22, with sushi_grey_700 passed as the
            // colour overflow. The amount uses 48 and grey_900; the sender uses 22 and grey_700.
            val messageTextData = ZTextData.create(
                textSize = 22,
                textDataOverFlow = topContainerData?.titleData,
                colorDataOverFlow = R.color.sushi_grey_700
            )
            bindMarkdownTextDefaults(
                data = messageTextData,
            )
        }

        amountText?.apply {
            val amountTextData = ZTextData.create(
                textSize = 48,
                textDataOverFlow = bottomContainerData?.titleData,
                colorDataOverFlow = R.color.sushi_grey_900
            )
            bindMarkdownTextDefaults(
                data = amountTextData,
            )
        }

        fromUserText?.apply {
            val fromUserTextData = ZTextData.create(
                textSize = 22,
                textDataOverFlow = bottomContainerData?.subtitleData,
                colorDataOverFlow = R.color.sushi_grey_700
            )
            bindMarkdownTextDefaults(
                data = fromUserTextData,
            )
        }

        // Passes dimen_0 as side spacing, so the button adds no horizontal inset of its own.
        bottomButton?.setButtonData(
            data = bottomContainerData?.buttonData,
            sideSpacing = R.dimen.dimen_0
        )

        image?.apply {
            val imageData = topContainerData?.imageData
            // Only the else branch sets GONE. With image data present, visibility is left to
            // bindImageVisibility. The corner radius comes from the card's cornerRadius, not the
            // top container's.
            if (imageData != null) {
                bindImageVisibility(imageData, aspectRatio)
                setCornerRadius(data.cornerRadius?.toPixelsSystem() ?: getPixelOffset(context, R.dimen.sushi_spacing_page_side))
            } else {
                visibility = GONE
            }
        }
    }
}
