/*
 * Binds a RadioButtonDataType8 into an inflated ConstraintLayout row made of a title, an image
 * with an optional top-left image and gradient, a rating, three subtitles, a separator and a radio
 * button. The layout is inflated in the init block before the findViewById property initialisers
 * run, and that declaration order is required. setData stores the item in currentData and binds
 * each child in turn. It then derives the separator's visibility from the rating and first
 * subtitle, and wires the tracked click listener and the checked-change listener.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type8

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.setGradientColors
import unnamed.DataBindable
import unnamed.RadioButtonCheckListener2
import unnamed.RadioButtonSnippetType8ValueProvider
import unnamed.ResourceUtils
import unnamed.bindImageVisibility
import unnamed.bindZText
import unnamed.dpToPxSystem
import unnamed.setImageSizeFromData
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy

class RadioButtonSnippetType8 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<RadioButtonDataType8> {

    /**
     * Updated only when setData gets non-null data. The lazy click-tracking lambda reads it at
     * click time, so clicks report the most recently bound item.
     */
    var currentData: RadioButtonDataType8? = null

    /**
     * Stroke width for the image's border background, resolved once when the view is constructed.
     */
    private val borderStrokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.border_stroke_width)

    /**
     * Two translucent black stops followed by five transparent ones. Drawn top-left to
     * bottom-right, the shading stays near the top-left corner and the rest of the image shows
     * through.
     */
    private val gradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.color_black_alpha_twenty_five),
        ResourceUtils.getColor(R.color.color_black_alpha_ten),
        ResourceUtils.getColor(R.color.color_transparent),
        ResourceUtils.getColor(R.color.color_transparent),
        ResourceUtils.getColor(R.color.color_transparent),
        ResourceUtils.getColor(R.color.color_transparent),
        ResourceUtils.getColor(R.color.color_transparent)
    )

    /**
     * A single instance reused across binds; setData attaches it or clears it depending on
     * shouldShowRadioButton.
     */
    private val checkedChangeListener = RadioButtonCheckListener2(this)

    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so this must stay
     * above the findViewById fields. Otherwise those fields would be read before the layout exists
     * and their non-null assignments would fail.
     */
    init {
        inflate(context, R.layout.layout_radio_button_type_8, this)
    }

    private val titleView: StaticTextView = findViewById(R.id.title)
    /**
     * This is the only nullable child view, so every access in setData goes through ?.
     */
    private val radioButton: ZRadioButton? = findViewById(R.id.radio_button)
    private val imageView: ZRoundedImageView = findViewById(R.id.image)
    private val imageGradientView: View = findViewById(R.id.image_gradient)
    private val topLeftImageView: ZRoundedImageView = findViewById(R.id.top_left_image)
    private val ratingSnippetItem: RatingSnippetItem = findViewById(R.id.rating_snippet)
    private val subtitle1View: ZImageWithTextView = findViewById(R.id.subtitle_1)
    private val subtitle2View: StaticTextView = findViewById(R.id.subtitle_2)
    private val subtitle3View: StaticTextView = findViewById(R.id.subtitle_3)
    private val verticalSeparatorView: View = findViewById(R.id.vertical_separator)

    override fun setData(data: RadioButtonDataType8?) {
        // A null item returns at once and leaves the previous binding, including currentData, on
        // screen.
        data ?: return
        currentData = data

        titleView.apply {
            bindZText(
                ZTextData.create(
                    defaultType = 24,
                    textData = data.titleData,
                    colorId = R.color.sushi_black,
                    maxLines = 1
                )
            )
        }

        imageView.setImageSizeFromData(data.imageData, R.dimen.size_60, R.dimen.size_60)
        imageView.bindImageVisibility(currentData?.imageData, null)

        // Any null in the chain (no image, no border or no radius) gives 0f, which means square
        // corners. One value is shared by the clip, the border background and the gradient so
        // their corners line up.
        val cornerRadius = (currentData?.imageData?.border?.radius)?.dpToPxSystem()?.toFloat() ?: 0f

        imageView.apply {
            setCornerRadius(cornerRadius)
            // The background has a transparent fill and a grey_100 outline of borderStrokeWidth,
            // drawn with the same radius as the clipped image.
            setShapeBackgroundDefault(
                ResourceUtils.getColor(R.color.color_transparent),
                cornerRadius,
                ResourceUtils.getColor(R.color.sushi_grey_100),
                borderStrokeWidth,
                null
            )
        }

        // The gradient only appears together with the top-left image. Both are hidden explicitly
        // in the other branch so a recycled view does not keep the previous item's overlay.
        if (currentData?.topLeftImageData != null) {
            topLeftImageView.bindImageVisibility(currentData?.topLeftImageData, null)

            imageGradientView.setGradientColors(
                colorArr = gradientColors,
                orientation = GradientDrawable.Orientation.TL_BR,
                cornerRadius = cornerRadius
            )
            imageGradientView.visibility = View.VISIBLE
        } else {
            topLeftImageView.visibility = View.GONE
            imageGradientView.visibility = View.GONE
        }

        val ratingSnippetItemData = data.ratingData

        // This visibility must be settled before the separator check further down, which reads it.
        ratingSnippetItem.apply {
            ratingSnippetItemData?.let {
                visibility = View.VISIBLE
                setRatingSnippetItem(it)
            } ?: run { visibility = View.GONE }
        }

        subtitle1View.bindData(
            ZTextData.create(
                defaultType = 12,
                textData = data.subtitleData,
                colorId = R.color.sushi_grey_800
            ),
            data.subtitleData?.prefixImage
        )

        subtitle2View.bindZText(
            ZTextData.create(
                defaultType = 13,
                textData = data.subtitle2Data,
                colorId = R.color.sushi_grey_800
            )
        )

        subtitle3View.bindZText(
            ZTextData.create(
                defaultType = 13,
                textData = data.subtitle3Data,
                colorId = R.color.sushi_grey_800
            )
        )

        // The separator sits between the rating and the first subtitle, so it needs both
        verticalSeparatorView.visibility =
            if (ratingSnippetItem.visibility == View.VISIBLE && subtitle1View.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // The item comes through a lambda, so tracking uses whatever currentData holds when the
        // click happens.
        setTrackedClickListenerLazy({ currentData }, this, RadioButtonSnippetType8ValueProvider(this))

        // Null or true keeps the listener and only false removes it. For example,
        // shouldShowRadioButton = false detaches the listener here, and the next block hides the
        // button.
        radioButton?.apply {
            setOnCheckedChangeListener(
                if (currentData?.shouldShowRadioButton != false) checkedChangeListener else null
            )
        }

        // This runs after the listener is attached, so when the button is shown, a change made by
        // setting isChecked here reaches checkedChangeListener.
        radioButton?.apply {
            isChecked = currentData?.isDefaultSelected ?: false
            visibility = if (currentData?.shouldShowRadioButton != false) VISIBLE else GONE
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
