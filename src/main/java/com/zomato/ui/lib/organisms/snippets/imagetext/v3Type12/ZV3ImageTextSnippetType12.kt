/*
 * A card view that inflates a fixed layout, looks up its child views once in init, and fills them
 * from a CardItemData in setData. setData stores the item, then binds images, the bottom gradient
 * strip, the texts, the stepper, the top-left tag, the rating row and the rating snippet in that
 * order, with several steps showing or hiding their view depending on whether the item has
 * content. A click on the card or on the truncated caption's tail goes to
 * interaction.onPrimaryClick with the stored data, and onAttachedToWindow reports a view event for
 * items not yet tracked. interaction should be set before setData, because the stepper helper
 * receives it at bind time.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.ui.lib.utils.setGradientColors
import unnamed.ColorUtils
import com.zomato.ui.lib.utils.setAspectRatioSize
import unnamed.CardItemData
import unnamed.DataBindable
import unnamed.StepperHelper
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getPixelOffset
import unnamed.loadImageWithCallback
import unnamed.setBottomRoundedOutline
import unnamed.toPixelsSystem
import unnamed.resolveThemeColor

class ZV3ImageTextSnippetType12
@JvmOverloads
constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<CardItemData> {

    // Callbacks for the host; onPrimaryClick is what both the card click and the caption tail
    // click call.
    interface Interaction : MetadataInterfaceInteraction {
        fun onPrimaryClick(cardItem: CardItemData?)
        fun onSecondaryClick(cardItem: CardItemData?)
    }

    // Written only by setData, and read lazily by the click listeners, so a click always reports
    // the most recently bound item.
    var data: CardItemData? = null
        private set
    var interaction: Interaction? = null
    // Built once in init and handed to stepperHelper on every bind.
    private val stepperColors: ZStepperV2.ColorConfig
    // Default corner radius in pixels, used for the bottom strip's corners and as the fallback
    // outline radius.
    private val cornerRadius: Float
    val stepperHelper: StepperHelper

    // These references are nullable because findViewById returns null when the layout lacks an id,
    // so every use below goes through a safe call.
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?
    private val subtitle2View: ZTextView?
    private val subtitle3View: ZTextView?
    private val additionalInfoContainer: LinearLayout?
    private val ratingValueView: ZTextView?
    private val ratingCountView: ZTextView?
    private val truncatedSubtitleView: ZTruncatedTextView?
    private val subtitle5View: ZTextView?
    private val subtitle6View: ZTextView?
    private val ratingSnippet: RatingSnippetItem?
    private val topLeftTag: ZTag?
    private val bottomContainer: FrameLayout?
    private val bottomContainerInner: FrameLayout?
    private val bottomTextView: ZTextView?
    private val imageView: ZRoundedImageView?
    private val imageGradientView: View?
    private val rightImageView: ZRoundedImageView?
    private val image2View: ZRoundedImageView?

    private fun setBottomContainerData(item: CardItemData?) {
        val outerBgColors = listOf(
            ColorData("grey", "500", null, null, null, 0.8),
            ColorData("black", "500", null, null, null, 0.0)
        )
        val outerGradientData = GradientColorData(outerBgColors, 0f, null, null, null, "LEFT_RIGHT")

        val innerBgColors = listOf(
            ColorData("black", "800", null, null, null, 0.8),
            ColorData("black", "500", null, null, null, 0.2)
        )
        val innerGradientData = GradientColorData(innerBgColors, 0f, null, null, null, "LEFT_RIGHT")

        // A missing or blank subtext hides the whole strip, and its gradients and text are then
        // not rebound.
        val hasBottomText = !item?.subtext?.text.isNullOrBlank()

        if (hasBottomText) {
            bottomContainer?.visibility = VISIBLE
            val radius = cornerRadius

            // If the radii follow GradientDrawable's order of x,y pairs for top-left, top-right,
            // bottom-right and bottom-left, only the two left corners are rounded.
            setGradientBackground(
                bottomContainer,
                outerGradientData,
                floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius),
                GradientDrawable.Orientation.LEFT_RIGHT
            )

            setGradientBackground(
                bottomContainerInner,
                innerGradientData,
                floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius),
                GradientDrawable.Orientation.LEFT_RIGHT
            )

            bottomTextView?.bindMarkdownTextDefaults(item?.subtext)
        } else {
            bottomContainer?.visibility = GONE
        }
    }

    private fun setTitleSubtitleData(item: CardItemData?) {

        titleView?.bindMarkdownTextDefaults(item?.title)
        subtitleView?.bindMarkdownTextDefaults(item?.subtitle)
        subtitle2View?.bindMarkdownTextDefaults(item?.description)
        subtitle3View?.bindMarkdownTextDefaults(item?.footerText)
        truncatedSubtitleView?.bindMarkdownTextDefaults(item?.captionText)
        // A missing caption becomes an empty string and a missing line count becomes 1; size_136
        // is passed as the width measure for truncation.
        truncatedSubtitleView?.setTruncatedText(
            (item?.captionText?.text ?: "").toString(),
            item?.captionText?.truncationMaxLineCount ?: 1,
            context.resources.getDimension(R.dimen.size_136),
        )
        subtitle5View?.bindMarkdownTextDefaults(item?.badgeText)
        subtitle6View?.bindMarkdownTextDefaults(item?.priceText)

        // Reads the field data rather than item, which works because setData assigns data before
        // calling this; with no item radius the default cornerRadius is used.
        val radius = data?.cornerRadius?.toPixelsSystem() ?: cornerRadius
        setBottomRoundedOutline(radius, 0, this)
    }

    // Order matters here: the layout must be inflated before any findViewById, and StepperHelper
    // is created only after inflation.
    init {
        val unSelectedDefaultTextColor = context.resources.getColor(R.color.sushi_white)
        val unSelectedDefaultBgColor = context.resources.getColor(R.color.sushi_white)
        val unSelectedDefaultBorderColor = context.resources.getColor(R.color.sushi_white)
        val selectedDefaultTextColor = context.resolveThemeColor(R.attr.themeColor500)
        val selectedDefaultBgColor = context.resolveThemeColor(R.attr.themeColor500)
        val selectedDefaultBorderColor = context.resolveThemeColor(R.attr.themeColor400)

        stepperColors = ZStepperV2.ColorConfig(
            unSelectedDefaultTextColor,
            unSelectedDefaultBgColor,
            unSelectedDefaultBorderColor,
            selectedDefaultTextColor,
            selectedDefaultBgColor,
            selectedDefaultBorderColor
        )
        cornerRadius = context.getPixelOffset(R.dimen.sushi_corner_radius_huge).toFloat()
        // attachToRoot is true, so the inflated children become children of this view and the
        // lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_12, this, true)

        stepperHelper = StepperHelper(this)

        titleView = findViewById(R.id.title1)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        truncatedSubtitleView = findViewById(R.id.subtitle4)
        subtitle5View = findViewById(R.id.subtitle5)
        subtitle6View = findViewById(R.id.subtitle6)
        topLeftTag = findViewById(R.id.top_left_tag)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomContainerInner = findViewById(R.id.bottom_container_inner_child)
        bottomTextView = findViewById(R.id.bottom_text)
        imageView = findViewById(R.id.image)
        imageGradientView = findViewById(R.id.imageGradient)
        rightImageView = findViewById(R.id.right_image)
        image2View = findViewById(R.id.image2)
        additionalInfoContainer = findViewById(R.id.additional_info_container)
        ratingValueView = findViewById(R.id.rating_value)
        ratingCountView = findViewById(R.id.rating_count)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        elevation = context.getPixelOffset(R.dimen.elevation_large).toFloat()
        setBackgroundColor(context.resources.getColor(R.color.sushi_white))
        ratingCountView?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        ratingValueView?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        // The lambda reads data when the click happens, not when the listener is set.
        setOnClickListener { interaction?.onPrimaryClick(data) }

        // The state list animator plays on view state changes such as pressed.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        truncatedSubtitleView?.setTailClickListener {
            interaction?.onPrimaryClick(data)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only an explicit false triggers the callback; null data or a null isTracked skip it.
        if (data?.isTracked == false) {
            interaction?.onMetdataInterfaceItemViewed(data)
        }
    }

    override fun setData(item: CardItemData?) {
        data = item
        // With a null item, data is cleared but the views keep whatever they showed before.
        item?.let { data ->
            setUpImages(data)
            setBottomContainerData(data)
            setTitleSubtitleData(data)

            // This writes "medium" into the item's own stepper object before conversion, so the
            // caller's data is changed too.
            data.stepper?.size = "medium"

            stepperHelper.bind(
                data,
                ZStepperData.getFromNetworkData(data.stepper),
                interaction,
                stepperColors
            )

            val props = data.tag
            topLeftTag?.bindTagData(props, R.color.sushi_black)
            // Alpha is one minus transparency: a transparency of 0.3 gives 0.7, and a missing
            // value gives fully opaque 1.
            topLeftTag?.alpha = 1f.minus(props?.transparency?.toFloat() ?: 0f)

            val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            topLeftTag?.setPadding(padding, 0, padding, 0)

            // The safe cast turns any other rating data type into null, which then hides the
            // rating container.
            val ratingProps = data.ratingItem?.ratingData as? ZStarRatingData

            // The container shows if either the rating value or the count bound into it has
            // content.
            if (!ratingProps?.ratingValue?.text.isNullOrBlank() || !ratingProps?.ratingCount?.text.isNullOrBlank()) {
                additionalInfoContainer?.visibility = VISIBLE
                ratingValueView?.bindMarkdownTextDefaults(ratingProps?.ratingValue)
                ratingCountView?.bindMarkdownTextDefaults(ratingProps?.ratingCount)
            } else {
                additionalInfoContainer?.visibility = GONE
            }

            // An empty list is treated like null, so the snippet is hidden rather than bound with
            // nothing.
            val ratingItems = data.items?.takeIf { items -> items.isNotEmpty() }
            if (ratingItems != null) {
                ratingSnippet?.visibility = VISIBLE
                ratingSnippet?.bindRatingData(null, ratingItems)
            } else {
                ratingSnippet?.visibility = GONE
            }

        }
    }

    private fun setUpImages(item: CardItemData) {
        imageView?.bindImageVisibility(item.image, null)
        imageGradientView?.apply {
            // The gradient overlay is made visible whatever the image binding decided.
            visibility = VISIBLE
            // The colours are resources, resolved here into the gradient's colour values.
            setGradientColors(
                intArrayOf(
                    R.color.color_black_alpha_eighty,
                    R.color.color_black_alpha_sixty,
                    R.color.color_black_alpha_twenty_five,
                    R.color.color_transparent
                ).map { ColorUtils.getColor(context, it) }.toIntArray(),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
        }
        rightImageView?.apply {
            val imageData = item.tertiaryImage
            // The right image is sized through setAspectRatioSize with ratio 1 and size_100 before
            // its image loads.
            setAspectRatioSize(
                imageData,
                1f,
                R.dimen.size_100
            )
            loadImageWithCallback(imageData)
        }
        image2View?.loadImageWithCallback(item.secondaryImage)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
