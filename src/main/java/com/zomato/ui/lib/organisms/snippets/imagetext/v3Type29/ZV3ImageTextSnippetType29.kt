/*
 * Renders a vertical card from V3ImageTextSnippetDataType29 with an optional top section (icon,
 * image, title, subtitle and corner icon), a title, a right icon and two buttons. setData saves
 * the data in snippetData before binding anything. The click listeners and handleAction read that
 * field when they run, so they always act on the most recent bind. Clicks send the matching button
 * or icon data to the optional Interaction. When colors, sizes or button types are missing,
 * setData fills in defaults.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData

import unnamed.CollectionUtils
import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.GenericSnippetData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getColorCompat
import unnamed.getPixelOffset
import unnamed.getSizeIndex
import unnamed.setCornerBackground
import unnamed.setShapeBackground
import unnamed.toPixelsSystem

class ZV3ImageTextSnippetType29 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType29?> {

    /**
     * This is the fallback corner radius for both the top section and the outer border when the
     * data gives none.
     */
    private val extraSpacing = context.resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * These two values are passed unchanged as the last two arguments of setShapeBackground in
     * setData.
     */
    private val nanoSpacing = resources.getDimension(R.dimen.sushi_spacing_nano)
    private val microSpacing = resources.getDimension(R.dimen.sushi_spacing_micro)

    /**
     * This block must stay above the findViewById properties below, because Kotlin runs
     * initializers in textual order. If it ran after them, those lookups would find no inflated
     * views.
     */
    init {
        inflate(context, R.layout.layout_v3_image_text_snippet_type_29, this)
        orientation = VERTICAL
    }

    private val rootContainer: ConstraintLayout = findViewById(R.id.root_container)

    private val topContainerTitle: ZTextView = findViewById(R.id.top_container_title)
    private val title: ZTextView = findViewById(R.id.title)
    private val subtitle: ZTextView = findViewById(R.id.subtitle1)

    private val topContainerRightIcon: ZIconFontTextView = findViewById(R.id.top_container_right_icon)
    private val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)
    private val topIcon: ZIconFontTextView = findViewById(R.id.top_icon)
    private val topImage: ZRoundedImageView = findViewById(R.id.top_image)
    private val button1: ZButton = findViewById<ZButton>(R.id.button1)
    private val button2: ZButton = findViewById<ZButton>(R.id.button2)
    private val topContainer: View = findViewById(R.id.top_container)
    /**
     * setData assigns this first, even when it gets null. The listeners and handleAction read it
     * later.
     */
    var snippetData: V3ImageTextSnippetDataType29? = null

    init {
        val padding: Int = getPixelOffset(context, R.dimen.sushi_spacing_mini)
        setPadding(padding, padding, padding, padding)

        // Each listener reads snippetData when the click happens, not when it is wired. A recycled
        // view therefore needs no new listeners. Without an interaction, clicks do nothing.
        button1.setOnClickListener { interaction?.onButtonClicked(snippetData?.bottomContainer?.button) }
        button2.setOnClickListener { interaction?.onButtonClicked(snippetData?.bottomContainer?.button2) }

        topContainerRightIcon.setOnClickListener { interaction?.onIconClicked(snippetData?.topContainer?.topRightIcon) }
        rightIcon.setOnClickListener { interaction?.onIconClicked(snippetData?.rightIcon) }
    }

    // Passes the snippet's item data to an "update_snippet" action, given directly or as an API call's success action.
    fun handleAction(actionItemData: ActionItemData?) {
        if (actionItemData == null) return
        // An "update_snippet" action uses its own actionData. Otherwise only an ApiCallActionData
        // whose successAction is "update_snippet" qualifies. Any other action gives null, and
        // nothing is written.
        var actionData = if (actionItemData.actionType == "update_snippet") actionItemData.actionData
        else (actionItemData.actionData as? ApiCallActionData)?.successAction?.let {
            if (it.actionType == "update_snippet") it
            else null
        }?.actionData
        (actionData as? UpdateSnippetActionData)?.rvItemData = snippetData?.rvItemData as? GenericSnippetData
    }


    override fun setData(data: V3ImageTextSnippetDataType29?) {

        snippetData = data
        // For null data, snippetData is cleared but the views keep showing the previous bind.
        if (data == null) return

        title?.bindMarkdownTextDefaults(
            ZTextData.create(23, data.titleData, defaultTextColor = R.color.sushi_grey_500)
        )

        rightIcon.bindIconData(data.rightIcon,
            defaultColor = context.getColorCompat(R.color.sushi_grey_500))

        topContainerRightIcon.bindIconData(data.topContainer?.topRightIcon,
            defaultColor = context.getColorCompat(R.color.sushi_grey_600))

        topIcon.bindIconData(data.topContainer?.icon,
            defaultColor = context.getColorCompat(R.color.sushi_red_500))

        topImage.bindImageVisibility(data.topContainer?.image, null)

        topContainerTitle.bindMarkdownTextDefaults(
            ZTextData.create(35, data.topContainer?.titleData, defaultTextColor = R.color.color_black)
        )

        subtitle.bindMarkdownTextDefaults(
            ZTextData.create(13, data.topContainer?.subtitleData, defaultTextColor = R.color.color_black)
        )

        // A missing type defaults to "outline" for the first button and "solid" for the second.
        // The default is written into the data object itself, so it stays there after this call.
        data.bottomContainer?.button?.type =  data.bottomContainer?.button?.type ?: "outline"

        button1.bindButtonData(data.bottomContainer?.button, R.dimen.sushi_spacing_mini)
        // With no size in the data, the button gets dimension index 1.
        button1.setButtonDimension(data.bottomContainer?.button?.size?.getSizeIndex() ?: 1)

        data.bottomContainer?.button2?.type =  data.bottomContainer?.button2?.type ?: "solid"
        button2.bindButtonData(data.bottomContainer?.button2, R.dimen.sushi_spacing_mini)
        button2.setButtonDimension(data.bottomContainer?.button2?.size?.getSizeIndex() ?: 1)

        val backgroundColor: Int? = getColorFromData(context, data.topContainer?.bgColor)
        // Both radius arguments come from the same cornerRadius and fall back to extraSpacing. An
        // unresolved bgColor becomes color 0.
        setCornerBackground(
            data.topContainer?.cornerRadius?.toPixelsSystem()?.toFloat() ?: extraSpacing,
            data.topContainer?.cornerRadius?.toPixelsSystem()?.toFloat() ?: extraSpacing,
            backgroundColor ?: 0,
            topContainer
        )
        // topRightIcon is not checked here, so a top section holding only that icon stays GONE.
        topContainer.visibility = if (data.topContainer?.icon != null ||
            data.topContainer?.image != null ||
            data.topContainer?.titleData != null ||
            data.topContainer?.subtitleData != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (getColorFromData(context, data.bgColor) ?: context.getColorCompat(R.color.sushi_grey_100)).let {
            // The defaults are a grey_100 fill, extraSpacing as the radius, grey_300 as the border
            // color and corner_stroke_one as the width. Only the first entry of border.colors is
            // used. Radius and width go through dpToPxSystem, while the top section above uses
            // toPixelsSystem.
            rootContainer.setShapeBackground(
                it,
                data.border?.radius?.dpToPxSystem()?.toFloat() ?: extraSpacing,
                getColorFromData(context, data.border?.colors?.let { colors -> CollectionUtils.getItemOrNull(0, colors) }) ?: context.getColorCompat(R.color.sushi_grey_300),
                data.border?.width?.dpToPxSystem() ?: getPixelOffset(context, R.dimen.corner_stroke_one),
                nanoSpacing,
                microSpacing
            )
        }
    }

    /**
     * The callbacks can receive null when the data or the clicked view's field is absent.
     */
    interface Interaction {
        fun onIconClicked(iconData: IconData?)

        fun onButtonClicked(buttonData: ButtonData?)
    }

}
