/*
 * Renders a type-7 image-text snippet as a full-size rounded image with a column of three text
 * lines laid over its bottom edge. The constructor builds the image and the text column once, and
 * setData later fills them from an ImageTextSnippetDataType7 and keeps that object in snippetData.
 * A tap on the whole view hands the stored data to the interaction listener. Taps therefore do
 * nothing until setData has received non-null data, or while no listener is set.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type7

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.BindableSnippet
import unnamed.ColorUtils
import unnamed.ImageTextType7Listener
import unnamed.bindImage
import unnamed.bindTextDataDefaults

class ZImageTextSnippetType7 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_VALUE,
        var interaction: ImageTextType7Listener? = null
): FrameLayout(context, attrs, defStyleAttr), BindableSnippet<ImageTextSnippetDataType7> {

    /**
     * Stays null until setData gets non-null data; the click listener reads it.
     */
    var snippetData: ImageTextSnippetDataType7? = null
    private val imageView : ZRoundedImageView = ZRoundedImageView(context)
    private val titleText : ZTextView = ZTextView(context)
    private val subtitleText : ZTextView = ZTextView(context)
    private val descriptionText : ZTextView = ZTextView(context)
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    /**
     * Shared by all three text views when the setup methods add them to the column.
     */
    private val textParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    )

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // Reads snippetData at tap time, so the listener gets whatever the latest non-null setData
        // call stored.
        setOnClickListener { snippetData?.let {
            interaction?.onTapped(it) }
        }
        with(imageView) {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.BLACK)
            cornerRadius = resources.getDimension(R.dimen.corner_radius_base)
            // Matches the ratio passed to bindImage in setData.
            aspectRatio = 1.46F
            // The bottom gradient overlay is applied only on API 23 and up; below that the image
            // has no foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = imageView.context.getDrawable(R.drawable.gradient_bottom_rounded)
            }
        }
        addView(imageView)
        // The column sits at the bottom of the frame, inset by the base spacing on every side.
        val titleGroup = LinearLayout(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(spacing, spacing, spacing, spacing)
                gravity = Gravity.BOTTOM
            }
            orientation = LinearLayout.VERTICAL
        }

        // Call order sets the stacking: title on top, then subtitle, then description.
        setTitleView(titleGroup)
        setSubTitle(titleGroup)
        setDescription(titleGroup)

        // Added after the image, so the column draws above it.
        addView(titleGroup)
    }

    private fun setDescription(titleGroup: LinearLayout) {

        with(descriptionText) {
            setTextColor(ColorUtils.getColor(context, R.color.sushi_grey_300))
            setTextViewType(12)
            textParams.gravity = Gravity.BOTTOM
            titleGroup.addView(this, textParams)
        }
    }

    private fun setSubTitle(titleGroup: LinearLayout) {
        with(subtitleText) {
            setTextColor(ColorUtils.getColor(context, R.color.sushi_white))
            setTextViewType(11)
            titleGroup.addView(this, textParams)
        }
    }

    private fun setTitleView(titleGroup: LinearLayout) {
        with(titleText) {
            setTextColor(ColorUtils.getColor(context, R.color.sushi_white))
            setTextViewType(25)
            titleGroup.addView(this, textParams)
        }
    }

    override fun setData(data: ImageTextSnippetDataType7?) {
        // Null data returns early, leaving the previous content and snippetData in place.
        if (data == null) return
        snippetData = data
        imageView.bindImage(data.imageData, 1.46F)
        // Text types and colours repeat those set at construction; the title is capped at one line
        // and the subtitle at two.
        titleText.bindTextDataDefaults(
                ZTextData.create(25, data.titleData, colorRes = R.color.sushi_white, maxLines = 1)
        )
        subtitleText.bindTextDataDefaults(
                ZTextData.create(11, data.subtitleData, colorRes = R.color.sushi_white, maxLines = 2)
        )
        descriptionText.bindTextDataDefaults(
                ZTextData.create(12, data.subtitle2Data, colorRes = R.color.sushi_grey_300)
        )
    }
}
