/*
 * Builds a vertical card with a rounded image on top and a bottom-aligned column of title,
 * subtitle and description text, then fills it from an ImageTextSnippetDataType23. The init block
 * creates and adds every child view once; setData only changes their text, visibility, corner
 * radius and background. The bound data is kept in snippetData, which the click listener passes to
 * interaction. Image corners and card background share one radius, taken from the data or a
 * default dimension.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type23

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextType23Listener
import unnamed.OutlineClipHost
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setMarginsDefaults
import unnamed.setViewGravity

class ZImageTextSnippetType23 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
    var interaction: ImageTextType23Listener? = null,
) : LinearLayout(context, attributeSet, defStyle),
    DataBindable<ImageTextSnippetDataType23>,
    OutlineClipHost {

    /**
     * Last non-null data given to setData; it stays null until then, so a click before binding
     * reports null.
     */
    private var snippetData: ImageTextSnippetDataType23? = null

    companion object {
        private const val DEFAULT_VALUE = 0

        // Aligns the text by its data's alignment and sets the top margin
        fun applyTextStyle(view: ZTextView, textData: TextData?, removeTextMargins: Boolean?) {
            // A missing text or alignment falls back to Gravity.START, and a removeTextMargins of
            // null or false keeps the base top spacing, while only true shrinks it to femto.
            val gravity = textData?.alignment?.getGravityFromString() ?: Gravity.START
            view.gravity = gravity
            view.setViewGravity(gravity)
            view.setMarginsDefaults(
                top = if (removeTextMargins == true) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_base,
            )
        }
    }

    /**
     * The image fills its parent, center-crops, and shows black wherever no image covers it; the
     * 1.66 ratio matches the one passed when binding.
     */
    private val imageView: ZRoundedImageView =
        ZRoundedImageView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setAspectRatio(1.66f)
        }

    private val titleView: ZTextView = ZTextView(context)
    private val subtitleView: ZTextView = ZTextView(context)
    private val descriptionView: ZTextView = ZTextView(context)

    /**
     * All three text views are added with this one instance, so the gravity and margins set while
     * building the subtitle and description change the same object.
     */
    private val textLayoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    private val bottomMargin = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    init {
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // snippetData is read when the click happens, not when the listener is registered, so the
        // latest bound data is sent.
        setOnClickListener { interaction?.onImageTextSnippetType23Clicked(snippetData) }
        setCornerRadius(resources.getDimension(R.dimen.corner_radius_base))
        orientation = VERTICAL

        // Added before the text container, so the image sits above the text in this vertical
        // layout.
        addView(imageView)

        val textLayoutParentContainer =
            LinearLayout(context).apply {

                val frameLayoutLP = LayoutParams(MATCH_PARENT, MATCH_PARENT)
                val padding = getPixelOffset(context, R.dimen.sushi_spacing_macro)

                // The container leaves sushi_spacing_base below itself and pads only its left, top
                // and right sides, so there is no inner bottom padding.
                frameLayoutLP.setMargins(0, 0, 0, bottomMargin)
                frameLayoutLP.gravity = Gravity.BOTTOM
                layoutParams = frameLayoutLP

                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, 0)
            }
        // The order of these calls fixes the top-to-bottom order: title, subtitle, then
        // description.
        setTitleView(textLayoutParentContainer)
        setSubTitle(textLayoutParentContainer)
        setDescription(textLayoutParentContainer)

        addView(textLayoutParentContainer)
    }

    private fun setDescription(textLayoutParentContainer: LinearLayout) {
        descriptionView.apply {
            setTextColor(ColorUtils.getColor(descriptionView.context, R.color.sushi_grey_700))
            setTextViewType(22)
            textLayoutParams.gravity = Gravity.BOTTOM
            textLayoutParams.setMargins(0, getPixelOffset(this@ZImageTextSnippetType23.context, R.dimen.sushi_spacing_base), 0, 0)
        }
        textLayoutParentContainer.addView(descriptionView, textLayoutParams)
    }

    private fun setSubTitle(textLayoutParentContainer: LinearLayout) {
        subtitleView.apply {
            setTextColor(ColorUtils.getColor(subtitleView.context, R.color.sushi_grey_700))
            setTextViewType(21)
            // Reserves two lines of height even for a one-line subtitle.
            setLines(2)
            textLayoutParams.setMargins(0, getPixelOffset(this@ZImageTextSnippetType23.context, R.dimen.sushi_spacing_micro), 0, 0)
        }
        textLayoutParentContainer.addView(subtitleView, textLayoutParams)
    }

    private fun setTitleView(textLayoutParentContainer: LinearLayout) {
        titleView.apply {
            setTextColor(ColorUtils.getColor(titleView.context, R.color.sushi_black))
            setTextViewType(24)
        }
        textLayoutParentContainer.addView(titleView, textLayoutParams)
    }

    override fun setData(itemData: ImageTextSnippetDataType23?) {
        // Null input is ignored, leaving the previous binding and snippetData in place.
        if (itemData == null) return
        snippetData = itemData
        // Image binding
        imageView.bindImageVisibility(itemData.imageData, 1.66f)

        // The JSON radius goes through dpToPxSystem; when it is absent the dimen_4 offset is used
        // instead.
        val cornerRadius = itemData.getCornerRadius()?.dpToPxSystem() ?: getPixelOffset(context, R.dimen.dimen_4)
        imageView.setCornerRadius(cornerRadius.toFloat())

        val removeTextMargins = itemData.removeTextMargins

        // Title
        if (itemData.titleData != null) {
            // A null title hides the view; otherwise the title is limited to one line, with black
            // as its default color.
            titleView.bindMarkdownTextDefaults(
                ZTextData.create(
                    35,
                    itemData.titleData,
                    defaultTextColor = R.color.sushi_black,
                    maxLines = 1,
                ),
            )
            applyTextStyle(titleView, itemData.titleData, removeTextMargins)
        } else {
            titleView.visibility = GONE
        }

        // Subtitle 1
        if (itemData.subtitleData != null) {
            subtitleView.bindMarkdownTextDefaults(
                ZTextData.create(
                    22,
                    itemData.subtitleData,
                    defaultTextColor = R.color.sushi_grey_700,
                    maxLines = 2,
                ),
            )
            applyTextStyle(subtitleView, itemData.subtitleData, removeTextMargins)
        } else {
            subtitleView.visibility = GONE
        }

        // Subtitle 2
        if (itemData.subtitle2Data != null) {
            // subtitle2 goes into descriptionView, limited to one line.
            descriptionView.bindMarkdownTextDefaults(
                ZTextData.create(
                    22,
                    itemData.subtitle2Data,
                    defaultTextColor = R.color.sushi_grey_700,
                    maxLines = 1,
                ),
            )
            applyTextStyle(descriptionView, itemData.subtitle2Data, removeTextMargins)
        } else {
            descriptionView.visibility = GONE
        }

        // Falls back to sushi_grey_100 when the data gives no usable color.
        val bgColor = getColorFromData(context, itemData.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_grey_100)
        // Computed the same way as the image radius, so the image corners and the card corners
        // match.
        val bgCornerRadius = itemData.getCornerRadius()?.dpToPxSystem() ?: getPixelOffset(context, R.dimen.dimen_4)
        setBackgroundRounded(bgCornerRadius.toFloat(), bgColor, this)
    }
}
