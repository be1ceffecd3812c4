/*
 * Renders one accordion row as a rounded top card and an optional bottom strip beneath it. The top
 * card holds a left title, an image, a title, a subtitle and two right-side texts. The constructor
 * inflates the item layout and caches every child view once. setData then rebinds all of them from
 * a single item, so the same view can be bound again with new data. The item's borderColor sets
 * the stroke of both the top card and the strip. The top card's background comes from the item's
 * gradient when one can be drawn, and otherwise from a white default shape.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type12

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setAspectRatioSize
import unnamed.ColorUtils
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setShapeBackgroundDefault

class AccordionItemView(context: Context) : LinearLayout(context) {

    private val leftTitle: ZTextView
    private val image: ZRoundedImageView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val rightTitle: ZTextView
    private val rightSubtitle: ZTextView
    private val topContainer: ConstraintLayout

    private val bottomContainer: LinearLayout
    private val bottomImage: ZRoundedImageView
    private val bottomTitle: ZTextView
    /**
     * Corner radius in pixels from dimen_12, shared by the top card and the bottom strip.
     */
    private val radius = context.getPixelOffset(R.dimen.dimen_12).toFloat()

    /**
     * Stroke width in pixels from dimen_point_five, used for every outline this view draws.
     */
    private val strokeWidth = context.getPixelOffset(R.dimen.dimen_point_five)

    /**
     * White colour that fills the default top card and replaces any stroke or strip colour that
     * getColorFromData cannot resolve.
     */
    private val defaultStrokeColor = ColorUtils.getColor(context, R.color.sushi_color_white)

    init {
        // Inflates into this view itself, so the findViewById calls below find children of the
        // item layout; they only work after this call.
        inflate(context, R.layout.accordion_snippet_type_12_item, this)
        // Full width and wrap-content height, so rows stack one under another in the parent's
        // vertical column.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        leftTitle = findViewById(R.id.left_title)
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightTitle = findViewById(R.id.right_title)
        rightSubtitle = findViewById(R.id.right_subtitle)
        topContainer = findViewById(R.id.top_container)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomImage = findViewById(R.id.bottom_image)
        bottomTitle = findViewById(R.id.bottom_title)
    }

    /**
     * Each text is bound through bindMarkdownTextDefaults with a ZTextData built from the item's
     * text and a default type number and colour.
     */
    fun setData(data: AccordionSnippetDataType12.AccordionSnippetDataType12Item) {
        leftTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 11,
                textData = data.leftTitle,
                defaultTextColor = R.color.sushi_grey_700,
            )
        )
        // The image is sized at aspect ratio 1 against size_34, then bound from the same
        // imageData.
        image.setAspectRatioSize(data.imageData, 1f, R.dimen.size_34)
        image.bindImageVisibility(data.imageData, null)
        title.run {
            bindMarkdownTextDefaults(
                ZTextData.create(
                    defaultType = 14,
                    textData = data.titleData,
                    defaultTextColor = R.color.sushi_black
                )
            )
        }
        subtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 11,
                textData = data.subtitle,
                defaultTextColor = R.color.sushi_grey_700
            )
        )
        rightTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 33,
                textData = data.rightTitle,
                defaultTextColor = R.color.sushi_black
            )
        )
        rightSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 21,
                textData = data.rightSubtitle,
                defaultTextColor = R.color.sushi_grey_700,
            )
        )
        // borderColor is read once and reused as the stroke of the gradient card, the default card
        // and the bottom strip.
        val backgroundColorData = data.borderColor

        // Writes radius, stroke colour and stroke width into the gradient object itself, so that
        // shared data is changed on every bind.
        val shape = data.gradient?.let { shapeData ->
            shapeData.cornerRadius = radius
            shapeData.strokeColor = ZColorData.create(backgroundColorData, colorRes = R.color.sushi_color_white)
            shapeData.strokeWidth = strokeWidth
            // The gradient runs top to bottom. If no drawable is returned, topContainer is left
            // untouched here and shape stays null.
            val gradientDrawable = shapeData.getLinearGradientColorDrawable(
                context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
            gradientDrawable?.also {
                topContainer.background = it
            }
        }

        // shape is null when the gradient is null or no gradient drawable was produced. In that case a
        // white card with the borderColor stroke is drawn instead, falling back to a white stroke.
        if (shape == null) {
            topContainer.setShapeBackgroundDefault(
                bgColor = defaultStrokeColor,
                cornerRadius = radius,
                strokeColor = context.getColorFromData(backgroundColorData) ?: defaultStrokeColor,
                strokeWidth = strokeWidth
            )
        }

        // With a bottom container, the strip is shown and the top card gets sushi_spacing_pico elevation.
        // Without it, the strip is hidden and sushi_spacing_femto is used. Either way, the
        // elevation from a previous bind is overwritten.
        data.bottomContainer?.also { bottomData ->
            bottomImage.setAspectRatioSize(bottomData.image, 1f, R.dimen.dimen_16)
            bottomImage.bindImageVisibility(bottomData.image, null)

            bottomTitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    defaultType = 32,
                    textData = bottomData.titleData,
                    defaultTextColor = R.color.sushi_indigo_500,
                )
            )
            // The strip's fill comes from its own bgColor, but its stroke uses the item's
            // borderColor, so the card and the strip share one outline colour. Both fall back to
            // white.
            bottomContainer.setShapeBackgroundDefault(
                bgColor = bottomContainer.context.getColorFromData(bottomData.bgColor) ?: defaultStrokeColor,
                cornerRadius = radius,
                strokeColor = bottomContainer.context.getColorFromData(backgroundColorData) ?: defaultStrokeColor,
                strokeWidth = strokeWidth
            )
            topContainer.elevation =
                bottomContainer.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico).toFloat()
            // Visibility is set again on every bind because an earlier item without a bottom
            // container may have hidden the strip.
            bottomContainer.visibility = VISIBLE

        } ?: kotlin.run {
            topContainer.elevation =
                bottomContainer.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                    .toFloat()
            bottomContainer.visibility = GONE
        }
    }
}
