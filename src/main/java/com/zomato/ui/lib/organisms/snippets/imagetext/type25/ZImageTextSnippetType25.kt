/*
 * Shows one image-text snippet: an image, a title, a subtitle and an optional tag over a rounded
 * text container, inflated from a fixed layout. The constructor inflates the layout, styles the
 * tag background and sets one click listener that reports the last bound data to
 * SnippetInteraction. setData stores the model and then rebinds the child views from it. It also
 * recolours the text container, using the model's bgColor or a fallback colour.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke

class ZImageTextSnippetType25 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = defaultValue,
    val interaction: SnippetInteraction? = null
) : FrameLayout(ctx, set, defStyleAttr), DataBindable<ImageTextSnippetDataType25> {
    /**
     * The child views are looked up lazily on first use, so they must not be touched before the
     * layout is inflated in init.
     */
    private val imageView: ZRoundedImageView by lazy { findViewById(com.razorpay.R.id.image) }
    private val imageTagText: ZTextView by lazy { findViewById(R.id.image_tag_text) }
    private val subtitleView: ZTextView by lazy { findViewById(R.id.subtitle) }
    private val tagLayout: LinearLayout by lazy { findViewById(R.id.tag_layout) }
    private val textContainer: LinearLayout by lazy { findViewById(R.id.text_container) }
    private val titleView: ZTextView by lazy { findViewById(com.razorpay.R.id.title) }


    /**
     * This is read by the click listener when a click happens, so a click reports whatever setData
     * last stored, which is null before the first call.
     */
    private var data: ImageTextSnippetDataType25? = null

    companion object {
        private const val defaultValue = 0
    }

    init {
        // Inflation must come before any lazy view is used, because the next two steps already
        // read imageTagText and tagLayout.
        View.inflate(context, R.layout.layout_image_text_snippet_type_25, this)
        setImageClickAnimation()
        tagLayout.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
        setOnClickListener { interaction?.onImageTextSnippetType25Clicked(data) }
    }

    /**
     * This only paints a tinted, stroked background on the tag text, and it runs once at
     * construction. If the radii follow Android's x/y pairs in the order top-left, top-right,
     * bottom-right, bottom-left, the two leading zeros leave the left corners square and the other
     * corners are rounded.
     */
    private fun setImageClickAnimation() {
        val tagRadius = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat()
        val backColor = ContextCompat.getColor(context, R.color.tag_background_transparency)
        imageTagText.setBackgroundWithStroke(
            bgColor = backColor,
            cornerRadii = floatArrayOf(0f, 0f, tagRadius, tagRadius, tagRadius, tagRadius, 0f, 0f),
            strokeColor = ContextCompat.getColor(context, R.color.tag_background_transparency),
            strokeWidth = getPixelOffset(context, R.dimen.sushi_spacing_femto)
        )
    }

    /**
     * Passing null clears the stored model but rebinds nothing, so the views keep their old
     * content while clicks report null.
     */
    override fun setData(data: ImageTextSnippetDataType25?) {
        this.data = data
        data?.run {
            imageView.bindImage(data = imageData)
            imageView.setAspectRatio(1f)
            titleView.bindTextDataDefaults(ZTextData.create(type = 24, textData = titleData, textColorResId = R.color.sushi_black))
            subtitleView.bindTextDataDefaults(ZTextData.create(type = 22, textData = subtitleData, textColorResId = R.color.sushi_grey_500))
            // Only a missing tag hides the row. A tag whose tagText is null still shows the
            // layout.
            if (tagData == null) {
                tagLayout.visibility = View.GONE
            } else {
                tagLayout.visibility = View.VISIBLE
                imageTagText.bindTextDataDefaults(
                    ZTextData.create(
                        type = 23,
                        textData = tagData?.tagText,
                        textColorResId = R.color.sushi_white
                    )
                )
            }
            // bgColor wins when it resolves. Otherwise, or when rootView has no context, the blur
            // background colour is used.
            val fallBackBgColor = rootView.context?.let {
                resolveColorData(it, bgColor) ?: ContextCompat.getColor(context, R.color.blur_view_background)
            } ?: ContextCompat.getColor(context, R.color.blur_view_background)
            // The same radius is used for all eight values, which rounds every corner, and a zero
            // stroke width draws no border.
            val cornerRadius = resources.getDimension(R.dimen.corner_radius_base)
            textContainer.setBackgroundWithStroke(
                bgColor = fallBackBgColor,
                cornerRadii = floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                ),
                strokeColor = 0,
                strokeWidth = 0
            )
        }
    }

    /**
     * The host implements this to react to taps on the whole snippet. It receives the model bound
     * most recently, or null.
     */
    interface SnippetInteraction {
        fun onImageTextSnippetType25Clicked(data: ImageTextSnippetDataType25?)
    }
}
