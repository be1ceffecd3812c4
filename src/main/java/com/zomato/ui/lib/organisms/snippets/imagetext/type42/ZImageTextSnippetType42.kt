/*
 * Shows an image-text card built from one fixed layout. setData stores the data, sizes and binds
 * the image, styles the title and subtitle, shows or hides a spacer subtitle, and paints the card
 * with either a gradient or a solid rounded shape with a border. A click reports whatever data was
 * bound last to interaction, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type42

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.ImageTextSnippetListener
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setGradientBackground
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

class ZImageTextSnippetType42 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    var interaction: ImageTextSnippetListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType42> {

    /**
     * Used as both image width and height when the payload omits them, so a missing size gives a
     * square image.
     */
    private val imageHeight = context.resources.getDimensionPixelSize(R.dimen.snippet_type_42_image_height)
    companion object {
        private const val DEFAULT_VALUE = 0
    }
    private val cardContainer: CardView
    private val imageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val dummySubtitle: ZTextView

    init {
        // The view lookups below only work after this inflate has attached the layout to this
        // view.
        View.inflate(context, R.layout.layout_image_text_snippet_type_42, this)
        cardContainer = findViewById(R.id.cardContainerView)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        dummySubtitle = findViewById(R.id.dummySubtitle)
        // snippetData is read when the click happens, not when the listener is set, so a click
        // before any setData reports null.
        setOnClickListener { interaction?.onImageTextSnippetClicked(snippetData) }
        // Children are not clipped to this layout's bounds.
        clipChildren = false
    }

    var snippetData: ImageTextSnippetDataType42? = null

    override fun setData(snippetData: ImageTextSnippetDataType42?) {
        this.snippetData = snippetData
        // Null data only clears the stored reference, and the views keep what they showed before.
        if (snippetData == null) {
            return
        }
        (imageView?.layoutParams as? LinearLayout.LayoutParams)?.apply {
            // Each dimension falls back on its own, so width 40 with no height gives
            // toPixelsSystem of 40 by imageHeight.
            val width = snippetData?.imageData?.width?.toPixelsSystem() ?: imageHeight
            val height = snippetData?.imageData?.height?.toPixelsSystem() ?: imageHeight
            // Sizes are written only when one of them differs from the current value.
            if (this.width != width || this.height != height) {
                this.width = width
                this.height = height
            }
        }
        imageView?.bindImageVisibility(snippetData.imageData, 1.0f)

        titleView?.bindTextDataDefaults(ZTextData.create(
            type = 21,
            textData = snippetData?.titleData,
            colorResId = R.color.sushi_grey_500
        ))
        subtitleView?.bindTextDataDefaults(ZTextData.create(
            type = 24,
            textData = snippetData?.subtitleData,
            colorResId = R.color.sushi_grey_800,
            maxLines = 2
        ))

        val subTitleTextString = snippetData?.subtitleData?.text
        val hasSubtitle = subTitleTextString.isNullOrEmpty().not()
        // The spacer is kept invisible, so it still takes up space, with two lines only when the
        // subtitle text is non-empty and subtitleMinLines is above 1. For example,
        // subtitleMinLines 3 reserves two lines, while 1, or empty text, removes the spacer
        // entirely.
        if (hasSubtitle && snippetData?.subtitleMinLines?.let { it > 1 } == true) {
            dummySubtitle?.isInvisible = true
            dummySubtitle?.minLines = 2
        } else {
            dummySubtitle?.isGone = true
        }
        val colorData = snippetData?.backgroundColor

        val bgColor = context.getColorFromData(colorData)
        // A payload cornerRadius is used as given. The base dimension is used only when it is
        // null.
        val cardCornerRadius =
            snippetData.cornerRadius ?: context.getPixelOffset(R.dimen.corner_radius_base)
        val borderColor = context.getColorFromData(snippetData.borderColor)

        // Gradient backgrounds use the tag corner radius
        if(snippetData?.gradientColor != null ) {
            // This overwrites the radius on the data object itself. On this path the payload
            // cornerRadius, bg_color and border_color are not used.
            snippetData.gradientColor?.cornerRadius = cardContainer.context.getPixelOffset(R.dimen.sushi_tag_rounded_corner_radius).toFloat()
            cardContainer.setGradientBackground(      snippetData.gradientColor)
        } else {
            // A null colour falls back to white for the fill and grey for the stroke.
            cardContainer.setShapeBackgroundDefault(
                bgColor = bgColor ?: ContextCompat.getColor(context, R.color.sushi_white),
                cornerRadius = cardCornerRadius.toFloat(),
                strokeColor = borderColor ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
                strokeWidth = context.getPixelOffset(R.dimen.dimen_point_five)
            )
        }
    }
}
