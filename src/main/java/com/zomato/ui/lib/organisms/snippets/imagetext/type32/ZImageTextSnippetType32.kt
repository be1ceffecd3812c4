/*
 * Renders an image-and-text card by inflating a fixed layout, binding an
 * ImageTextSnippetDataType32 into its title, subtitle, image, two buttons and right icon, and then
 * styling the card itself. setData stores the item in currentData before anything else. The click
 * listeners set in init and in setData read currentData only when a click happens, so they report
 * the latest bound item. Margins depend on whether contentConfig is present. Card styling takes
 * one of three paths: values from cardUIData, a filled and stroked shape background, or a bare
 * card with no background.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type32

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setImageContainerBorder
import kotlin.math.roundToInt
import unnamed.DataBindable
import unnamed.ImageTextSnippetListener
import unnamed.bindImageVisibility
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.buildTextWithSuffix
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setMarginsOrKeep
import unnamed.setShapeBackgroundDefault

/**
 * interaction is optional, and when it is null every click listener on this view does nothing.
 */
class ZImageTextSnippetType32 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetListener? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType32> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * setData sets this on every call, including a call with null, and every listener reads it at
     * click time.
     */
    var currentData: ImageTextSnippetDataType32? = null

    /**
     * Used as the content padding on all four sides, but only when cardUIData is present.
     */
    private val sidePadding: Int = context.getPixelOffset(R.dimen.sushi_spacing_page_side)
    /**
     * Besides its name, this value also serves as a margin and as the fallback elevation and
     * radius in setData.
     */
    private val defaultCornerRadius = context.getPixelOffset(R.dimen.sushi_spacing_femto)
    private val bottomButton: ZButton
    private val bottomRightButton: ZButton
    private val imageView: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val subtitleView: ZTextView
    private val titleView: ZTextView
    private val rightIconView: ZIconFontTextView
    private val rootLayout: ConstraintLayout

    /**
     * The layout must be inflated before any findViewById call. Each button listener passes its
     * own button's bound data together with the snippet's currentData.
     */
    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_32, this)
        bottomButton = findViewById(R.id.bottomButton)
        bottomRightButton = findViewById(R.id.bottomRightButton)
        imageView = findViewById(com.razorpay.R.id.image)
        imageContainer = findViewById(R.id.image_container)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(com.razorpay.R.id.title)
        bottomButton.setOnClickListener {
            interaction?.onButtonActionClicked(bottomButton.currentData, currentData)
        }
        rightIconView = findViewById(com.razorpay.R.id.right_icon)
        bottomRightButton.setOnClickListener {
            interaction?.onButtonActionClicked(bottomRightButton.currentData, currentData)
        }
        rootLayout = findViewById(R.id.root)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this is ready after init
     * and before any setData call.
     */
    private val picoSpacing = context.getPixelOffset(R.dimen.sushi_spacing_pico)

    /**
     * On null, currentData is cleared and the method returns, but the views keep the previous
     * item's content and listeners.
     */
    override fun setData(data: ImageTextSnippetDataType32?) {
        currentData = data
        if (data == null) return
        // With a click action, the card gets a scale animator and a listener. Without one, both
        // are cleared so that a view bound earlier with an action does not keep it.
        data.clickAction?.let {
            stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
            setOnClickListener {
                // The action is read from currentData at click time rather than captured from
                // data.
                interaction?.onSnippetInteraction(
                    interaction = currentData?.clickAction,
                    currentData = currentData
                )
            }
        } ?: run {
            stateListAnimator = null
            setOnClickListener(null)
        }
        // When spacingConfiguration is null, rootLayout's margins are not touched here, so values
        // from an earlier bind remain.
        data.spacingConfiguration?.apply {
            rootLayout.setMarginsOrKeep(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
        }
        // The two branches differ only in the top margins. With contentConfig, the image and title
        // use defaultCornerRadius at the top; otherwise they use size_3 and size_4.
        if (data.contentConfig != null) {
            imageContainer.setMarginsOrKeep(
                start = picoSpacing,
                top = defaultCornerRadius,
                end = picoSpacing,
                bottom = picoSpacing
            )
            titleView.setMarginsOrKeep(
                start = context.getPixelOffset(R.dimen.size_9),
                top = defaultCornerRadius,
                end = defaultCornerRadius,
                bottom = defaultCornerRadius
            )
        } else {
            imageContainer.setMarginsOrKeep(
                start = picoSpacing,
                top = context.getPixelOffset(R.dimen.size_3),
                end = picoSpacing,
                bottom = picoSpacing
            )
            titleView.setMarginsOrKeep(
                start = context.getPixelOffset(R.dimen.size_9),
                top = context.getPixelOffset(R.dimen.size_4),
                end = defaultCornerRadius,
                bottom = defaultCornerRadius
            )
        }
        // Running inside context.apply lets the Context extension helpers below be called without
        // a receiver.
        context.apply {
            data.imageData.let {
                bindImageVisibility(imageView, it, null)
            }
            // With showSubtitleFlag true but subtitleData null, the run block is skipped and null
            // is bound. The plain type-21 subtitle is used only when the flag is not true.
            subtitleView.bindMarkdownTextDefaults(
                if (data.showSubtitleFlag == true) data.subtitleData?.run {
                    // Subtitle text with its prefix/suffix icons rendered inline as spans
                    val textColor = context.resolveColorData(color) ?: ContextCompat.getColor(context, R.color.sushi_red_500)
                    val iconSize =
                        context.resources.getDimensionPixelOffset(ZTextView.getTextSizeResource(23)).toFloat()
                    // The !! makes setData throw if the theme color cannot be resolved.
                    val themeColor = context.resolveColorData(ColorData("theme", "500"))!!
                    ZTextData.create(
                        23,
                        null,
                        defaultTextCharSequence = buildTextWithSuffix(
                            context,
                            text,
                            textColor,
                            suffixIcon?.code ?: "",
                            prefixIcon?.code ?: "",
                            iconSize,
                            false,
                            intArrayOf(themeColor),
                            FloatArray(0),
                            false
                        ),
                        maxLines = 3
                    )
                }
                else ZTextData.create(21, data.subtitleData)
            )
            // The image container's border is set up at the size_32 dimension.
            imageView.setImageContainerBorder(
                imageContainer,
                data.imageData,
                R.dimen.size_32
            )
            titleView.bindMarkdownTextDefaults(
                ZTextData.create(23, data.titleData)
            )
            bottomButton.bindButtonData(data.bottomButton, R.dimen.sushi_spacing_nano)
            bottomRightButton.bindButtonData(data.bottomRightButton, R.dimen.sushi_spacing_mini)
            rightIconView.bindIconData(data.rightIcon)
            // This runs after bindIconData, so any text size set from the icon data is replaced by
            // sushi_spacing_macro in pixels.
            rightIconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat())
            // In this path, borderColor and cornerRadiusData are not read. Elevation and radius
            // fall back to sushi_spacing_femto, and the background falls back to white.
            data.cardUIData?.let { cardUi ->
                val bgColor = context.getColorFromData(data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
                cardElevation = cardUi.elevation ?: resources.getDimension(R.dimen.sushi_spacing_femto)
                radius = cardUi.radius ?: resources.getDimension(R.dimen.sushi_spacing_femto)
                setContentPadding(sidePadding, sidePadding, sidePadding, sidePadding)
                setCardBackgroundColor(bgColor)
            } ?: run {
                // Without cardUIData, elevation and radius both take defaultCornerRadius.
                val cardUi = defaultCornerRadius.toFloat()
                cardElevation = cardUi
                radius = cardUi
                // When neither color is set, padding is removed and both the card color and any
                // shape background set by an earlier bind are cleared.
                if (data.bgColor == null && data.borderColor == null) {
                    setContentPadding(0, 0, 0, 0)
                    setCardBackgroundColor(null)
                    background = null
                } else {
                    val borderPadding = context.getPixelOffset(R.dimen.dimen_11)
                    val verticalPadding = context.getPixelOffset(R.dimen.sushi_spacing_macro)
                    val horizontalPadding = context.getPixelOffset(R.dimen.sushi_spacing_page_side)
                    // The padding is asymmetric: dimen_11 at the start, sushi_spacing_macro at top
                    // and bottom, and the page-side spacing at the end.
                    setContentPadding(borderPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val bgColor = context.getColorFromData(data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
                    // cornerRadiusData is treated as dp and converted to pixels. When it is null,
                    // the radius is dimen_0.
                    val cornerRadius =
                        data.cornerRadiusData?.dpToPxSystem()?.toFloat()
                            ?: context.getPixelOffset(R.dimen.dimen_0).toFloat()
                    // If only bgColor is set, borderColor does not resolve, so the stroke falls
                    // back to white. The stroke width is dimen_point_five, rounded to whole
                    // pixels.
                    val stroke = context.getColorFromData(data.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
                    setShapeBackgroundDefault(
                        bgColor,
                        cornerRadius,
                        stroke,
                        context.resources.getDimension(R.dimen.dimen_point_five).roundToInt()
                    )
                }
            }
        }
    }
}
