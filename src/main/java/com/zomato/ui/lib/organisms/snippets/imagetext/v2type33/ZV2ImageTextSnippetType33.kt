/*
 * Renders a card snippet from a V2ImageTextSnippetDataType33 by filling a title, three subtitles,
 * two images and an optional gradient overlay, then shaping the card's outline, clip and stroked
 * background. Child views are looked up once in init, and setData can then be called again for
 * each new item. The last non-null data passed to setData is kept in a field, and a tap anywhere
 * on the card sends that data to the current interaction. Two invisible copies of the title and
 * subtitle hold their minimum line count, so the card keeps that height even when the visible text
 * is shorter.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZImageWithTextView
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.setOutlineClipDefault
import unnamed.setOutlineShadowColors
import unnamed.setTopRoundedOutline

class ZV2ImageTextSnippetType33 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType33> {

    val titleView: ZTextView
    val imageView: ZRoundedImageView
    val image2View: ZRoundedImageView
    val subtitle1View: ZImageWithTextView
    val subtitle2View: ZTextView
    val subtitle3View: ZTextView
    val gradientView: View
    @JvmField
    var data: V2ImageTextSnippetDataType33? = null
    /**
     * Read at tap time, so it can be set before or after setData.
     */
    var interaction: Interaction? = null
    /**
     * These dummy views are only ever INVISIBLE or GONE; they take up space but never show text.
     */
    val dummyTitleView: ZTextView
    val dummySubtitleView: ZTextView

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_33, this)
        titleView = findViewById(R.id.title)
        imageView = findViewById(R.id.image)
        image2View = findViewById(R.id.image2)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        gradientView = findViewById(R.id.gradient_view)
        dummyTitleView = findViewById(R.id.dummy_title)
        dummySubtitleView = findViewById(R.id.dummy_subtitle1)

        // The elevation casts the card's shadow, and the next line sets its colours to transparent
        // and grey 400.
        setElevation(context.resources.getDimension(R.dimen.sushi_spacing_mini))
        setOutlineShadowColors(this, ColorUtils.getColor(context, R.color.color_transparent), ColorUtils.getColor(context, R.color.sushi_grey_400))

        // The lambda reads data and interaction when the tap happens, not when the listener is
        // attached.
        setOnClickListener { data?.let { interaction?.onInteraction(it) } }

    }

    override fun setData(data: V2ImageTextSnippetDataType33?) {
        // A null argument leaves all previously bound views and data unchanged.
        data ?: return
        this.data = data

        titleView.bindMarkdownTextDefaults(ZTextData.create(
            type = 23,
            textData = data.titleData,
            maxLines = 2
        ))

        // Invisible copy of the title that reserves its minimum height
        if (data.titleData?.text.isNullOrEmpty().not() || data.titleMinLines > 0) {
            // Int.MIN_VALUE means "unset" and becomes 0. That value also fails the check above, so
            // this branch runs only when the title text is non-empty. For example, empty text with
            // titleMinLines 3 keeps a three-line gap.
            if (data.titleMinLines != Int.MIN_VALUE) {
                dummyTitleView.minLines = data.titleMinLines
            } else {
                dummyTitleView.minLines = 0
            }
            dummyTitleView.bindMarkdownTextDefaults(ZTextData.create(
                type = 23,
                textData = data.titleData,
                textColorAttr = android.R.attr.textColorPrimary
            ))
            dummyTitleView.visibility = View.INVISIBLE
        } else {
            dummyTitleView.visibility = View.GONE
        }

        // With no subtitleData, subtitle1 is hidden; otherwise its maxLines falls back to 1 when
        // the data gives none.
        data.subtitleData?.let {
            subtitle1View.visibility = View.VISIBLE
            subtitle1View.bindData(ZTextData.create(
                type = 12,
                textData = it,
                textColorResId = R.color.sushi_grey_600,
                maxLines = it.maxLines ?: 1
            ), it.prefixImage)
        } ?: run { subtitle1View.visibility = View.GONE }

        // Invisible copy of the subtitle that reserves its minimum height
        if (data.subtitleData?.text.isNullOrEmpty().not() || data.subtitleMinLines > 0) {
            // Uses the same rule as the title: Int.MIN_VALUE becomes 0 min lines.
            if (data.subtitleMinLines != Int.MIN_VALUE) {
                dummySubtitleView.minLines = data.subtitleMinLines
            } else {
                dummySubtitleView.minLines = 0
            }
            dummySubtitleView.bindMarkdownTextDefaults(ZTextData.create(
                type = 12,
                textData = data.subtitleData,
                textColorAttr = android.R.attr.textColorPrimary
            ))
            dummySubtitleView.visibility = View.INVISIBLE
        } else {
            dummySubtitleView.visibility = View.GONE
        }

        subtitle2View.bindMarkdownTextDefaults(ZTextData.create(
            type = 43,
            textData = data.subtitle2Data,
            textColorResId = R.color.sushi_white,
            maxLines = 2
        ))
        subtitle3View.bindMarkdownTextDefaults(ZTextData.create(
            type = 12,
            textData = data.subtitle3Data,
            textColorResId = R.color.sushi_white,
            maxLines = 1
        ))
        imageView.bindImageVisibility(data.imageData, 1.2f)
        image2View.bindZImageVisibility(ZImageData.create(data.image2Data), null)

        // Both radii come from the same cornerRadius, so they are always equal. The check below
        // therefore fails only when cornerRadius is null or converts to 0, and then the else
        // branch rounds with 0f.
        val topCornerRadius = data.cornerRadius?.dpToPxSystem()?.toFloat() ?: 0f
        val bottomCornerRadius = data.cornerRadius?.dpToPxSystem()?.toFloat() ?: 0f

        // The gradient is shown only when it has at least one colour, and it runs from the bottom
        // up.
        if (!data.gradientData?.colors.isNullOrEmpty()) {
            gradientView.visibility = View.VISIBLE
            gradientView.setGradientBackground(data.gradientData, orientation = GradientDrawable.Orientation.BOTTOM_TOP)
        } else {
            gradientView.visibility = View.GONE
        }

        if (topCornerRadius == bottomCornerRadius && topCornerRadius != 0f) {
            this.setOutlineClipDefault(topCornerRadius)
        } else {
            setTopRoundedOutline(topCornerRadius, 0, this)
            this.setOutlineClipDefault(bottomCornerRadius)
        }

        // Rounds the image's top corners with the card's radius so the image follows the card's
        // curve.
        if (data.imageData != null) {
            setTopRoundedOutline(topCornerRadius, 0, imageView)
        }

        // An unparseable or missing bgColor falls back to white.
        val bgColor = context.getColorFromData(data.bgColor) ?: ResourceUtils.getColor(R.color.sushi_white)
        // Holds eight values, two per corner: the first four use the top radius and the last four
        // the bottom radius.
        val cornerRadiusArray = floatArrayOf(
            topCornerRadius, topCornerRadius,
            topCornerRadius, topCornerRadius,
            bottomCornerRadius, bottomCornerRadius,
            bottomCornerRadius, bottomCornerRadius
        )
        // A missing border colour falls back to grey 100.
        val borderColor = context.getColorFromData(data.borderColor) ?: ResourceUtils.getColor(R.color.sushi_grey_100)
        // Defaults to a 0.5 dp border, which is converted to pixels before the stroke is drawn.
        val borderWidth = data.borderWidth ?: 0.5f
        setBackgroundWithStroke(this, bgColor, cornerRadiusArray, borderColor, borderWidth.dpToPxSystem())
    }

    /**
     * Called with the bound data when the card is tapped.
     */
    interface Interaction {
        fun onInteraction(data: V2ImageTextSnippetDataType33)
    }

    companion object {
        const val defaultFlag = 0
    }
}
