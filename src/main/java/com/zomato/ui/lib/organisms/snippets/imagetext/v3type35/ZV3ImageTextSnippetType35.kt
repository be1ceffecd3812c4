/*
 * Builds a snippet card on ConstraintLayout. The card shows an image with tags, a title and
 * subtitles, a bottom strip with an optional button and right icon, gradient overlays, a bookmark
 * Lottie, a border outline and an optional overflow strip underneath. The init block reads pixel
 * sizes from dimension resources once, inflates the layout into this view and caches every child.
 * setData stores its argument in currentData, which setupRightIcon and the click listeners read
 * later, so a bind must come first. Each optional part sets both its present and its absent state,
 * so a view bound again with other data drops the previous item's visibility, constraints, padding
 * and margins.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BottomContainerDataProvider
import unnamed.ColorResolver
import unnamed.DataBindable
import unnamed.ButtonBookmarkHelper
import unnamed.SnippetClickListener22
import unnamed.Side
import unnamed.TitleClickListener
import unnamed.ToggleListener
import unnamed.applyScaleType
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.dpToPxSystemRounded
import unnamed.firstColor
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.loadImageView
import unnamed.resolveThemeColor
import unnamed.setBottomRoundedOutline
import unnamed.setCornerBackground
import unnamed.setGradientBackground
import unnamed.setImageSaturation
import unnamed.setImageSizeFromData
import unnamed.setMarginsDefaults
import unnamed.setMarginsDefaultsLast
import unnamed.setMarginsDefaultsNullable
import unnamed.setOutlineClip
import unnamed.setOutlineClipDefault
import unnamed.setOutlineShadowColors
import unnamed.setShapeBackgroundDefault
import unnamed.setTopRoundedOutline
import unnamed.setTrackedClickListenerLazy

/**
 * The JvmOverloads constructors let the view be inflated from XML with only context and attrs. In
 * that case interaction stays null.
 */
class ZV3ImageTextSnippetType35 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: SnippetInteraction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<V3ImageTextSnippetDataType35> {
    /**
     * Fallback corner radius in pixels. It is used for the card background, the outline clips and
     * the overflow container whenever the data gives no radius.
     */
    private val defaultCornerRadius: Float
    /**
     * The last non-null data passed to setData. It is null before the first bind, and
     * setupRightIcon then binds null icon data.
     */
    var currentData: V3ImageTextSnippetDataType35? = null

    /**
     * Used as the bottom margin of titleView when subtitle3Data is present, not as a top margin.
     */
    private val titleTopMargin: Int
    /**
     * Serves two roles: the vertical padding of the bottom container when there is no button, and
     * the minimum autosize text size in pixels for subtitle2View.
     */
    private val verticalPadding: Int

    /**
     * Both elevations are used only when shouldHideElevation is true. The other path reads larger
     * spacing dimensions directly.
     */
    private val overlayElevation: Float
    private val baseElevation: Float
    private val gradientView: View
    private val topOverlayView: View
    private val imageView: ZRoundedImageView
    private val topTag: ZTag
    private val leftTag: ZTag
    private val titleView: ZTextView
    private val subtitle1View: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle3View: ZTextView
    private val subtitle4View: ZTextView
    private val subtitle6View: ZTextView
    private val subtitle7View: ZTextView
    private val addButton: ZButton
    private val rightIcon: ZIconFontTextView
    private val topLeftImage: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    private val bottomContainer: ConstraintLayout
    private val overflowContainer: LinearLayoutCompat
    val topRightLottie: ZLottieAnimationView
    private val topTitle: ZTextView

    /**
     * The resource offset is passed through dpToPxSystem again. It is then added to corner radii
     * to get the inset radius of the outline clips.
     */
    private val halfStrokeWidth: Int

    /**
     * Callbacks for clicks on the card and on an action item, plus the toggle callbacks inherited
     * from ToggleListener.
     */
    interface SnippetInteraction : ToggleListener {
        fun onSnippetClicked(data: V3ImageTextSnippetDataType35?)

        fun onActionItemClicked(actionItem: ActionItemData?)
    }

    init {
        defaultCornerRadius = context.getPixelOffset(R.dimen.dimen_20).toFloat()
        titleTopMargin = context.getPixelOffset(R.dimen.dimen_2)
        context.getPixelOffset(R.dimen.dimen_4)
        verticalPadding = context.getPixelOffset(R.dimen.dimen_10)
        overlayElevation = context.getPixelOffset(R.dimen.sushi_spacing_femto).toFloat()
        baseElevation = context.getPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
        halfStrokeWidth =
            context.getPixelOffset(R.dimen.dimen_point_five).dpToPxSystem()

        // With attachToRoot true the layout's children are added to this view. The lookups below
        // search that hierarchy, so they must run after the inflate.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_v3_image_text_snippet_type_35, this, true)

        gradientView = view.findViewById(R.id.gradient_view)
        topOverlayView = view.findViewById(R.id.top_overlay_view)
        imageView = view.findViewById(R.id.image)
        topTag = view.findViewById(R.id.top_tag)
        leftTag = view.findViewById(R.id.left_tag)

        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle_1)
        subtitle2View = view.findViewById(R.id.subtitle_2)
        subtitle3View = view.findViewById(R.id.subtitle_3)
        subtitle4View = view.findViewById(R.id.subtitle_4)
        subtitle6View = view.findViewById(R.id.subtitle_6)
        subtitle7View = view.findViewById(R.id.subtitle_7)
        addButton = view.findViewById(R.id.add_button)
        rightIcon = view.findViewById(R.id.right_icon)
        topLeftImage = view.findViewById(R.id.top_left_image)
        leftImage = view.findViewById(R.id.left_image)
        bottomContainer = view.findViewById(R.id.bottom_container)
        overflowContainer = view.findViewById(R.id.overflow_container)
        topRightLottie = view.findViewById(R.id.top_right_lottie)
        topTitle = view.findViewById(R.id.top_title)

        // The two shadow colors for the elevation outline are set once here from color resources,
        // and setData never changes them.
        setOutlineShadowColors(
            ColorResolver.getColor(context, R.color.color_transparent),
            ColorResolver.getColor(context, R.color.sushi_grey_900))

        // Both Lottie listeners are attached once here rather than in setData, so rebinding never
        // stacks extra animator listeners on the same view.
        topRightLottie.setOnClickListener(V3ImageTextClickListener(this))
        topRightLottie.addAnimatorListener(AnimationStateListener(this))
    }

    /**
     * Binds the right icon from currentData and gives it a rounded background. The radius is half
     * the layout height, e.g. a height of 40 px gives 20. A WRAP_CONTENT height of -2 gives -1,
     * which fails the > 0 check and falls back to 0. The color is the icon's bgColor, or the
     * theme's brandColor when that does not resolve.
     */
    fun setupRightIcon() {

        val iconData = currentData?.bottomContainer?.rightIcon

        rightIcon.bindIconData(iconData)

        val iconColor = context.getColorFromData(iconData?.bgColor) ?: context.resolveThemeColor(R.attr.brandColor)
        val radius = rightIcon.layoutParams.height / 2f
        val radiusRight = (rightIcon.layoutParams.height / 2f).takeIf { it > 0 } ?: 0f

        setCornerBackground(
            radius.takeIf { it > 0 } ?: 0f,
            radiusRight,
            iconColor,
            rightIcon)
    }

    /**
     * A null argument returns at once, leaving the previous binding and currentData untouched.
     */
    override fun setData(data: V3ImageTextSnippetDataType35?) {
        data ?: return
        currentData = data
        // The bottom strip falls back to grey 900 when no background color resolves.
        val backgroundColor =
            context.getColorFromData(currentData?.bottomContainer?.bgColorData)
                ?: ColorResolver.getColor(context, R.color.sushi_grey_900)
        bottomContainer.setBackgroundColor(backgroundColor)

        // shouldHideElevation picks the lower elevation set. In that set the card rises to
        // overlayElevation only when an overflow container exists.
        val isNewLayout = currentData?.shouldHideElevation == true


        if (isNewLayout) {
            elevation = if (currentData?.overflowContainer != null) overlayElevation else baseElevation
            topTitle.elevation = overlayElevation
            bottomContainer.elevation = overlayElevation
        } else {
            elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            topTitle.elevation = context.getPixelOffset(R.dimen.sushi_spacing_loose).toFloat()
            bottomContainer.elevation = context.getPixelOffset(R.dimen.sushi_spacing_loose).toFloat()
        }
        // Gravity changes only when an alignment is given. Otherwise subtitle2View keeps whatever
        // gravity it had, including one from an earlier bind.
        currentData?.bottomContainer?.titleData?.alignment?.let {
            subtitle2View.gravity = it.getGravityFromString()
        }
        subtitle2View.bindMarkdownTextDefaults(
            ZTextData.create(
                22,
                currentData?.bottomContainer?.titleData,
                resId = R.color.sushi_white,
                maxLines = 1))

        subtitle4View.bindMarkdownTextDefaults(
            ZTextData.create(
                31,
                currentData?.bottomContainer?.subtitle2Data,
                resId = R.color.sushi_grey_400))


        // Without an alignment this falls back to a fixed gravity constant rather than keeping the
        // old value.
        subtitle4View.gravity =
            currentData?.bottomContainer?.subtitle2Data?.alignment?.getGravityFromString() ?: 8388613

        // Button branch: shows the button and binds it. subtitle2View is then pinned to the
        // button's top and bottom and ends a size_8 gap before the button's start. Vertical
        // padding of the strip is set to 0 here, while the no-button branch pads by
        // verticalPadding.
        currentData?.bottomContainer?.buttonData?.run {
            addButton.visibility = VISIBLE
            addButton.bindButtonData(this)
            addButton.cornerRadius =
                context.getPixelOffset(R.dimen.sushi_spacing_mini)

            // The button font's size token is mapped to a text size dimension and applied in
            // pixels.
            font?.let {
                addButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelOffset(
                        ZTextView.getTextSizeDimen(it.getTextViewTypeFromSize())).toFloat())
            }
            // With a title font, subtitle2View autosizes from that font's size down to
            // verticalPadding pixels in 1 px steps. Without one, autosizing is turned off.
            currentData?.bottomContainer?.titleData?.font?.let { f->
                val font = f.getTextViewTypeFromSize()
                subtitle2View.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                subtitle2View.setAutoSizeTextTypeUniformWithConfiguration(
                    verticalPadding,
                    resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(font)),
                    1,
                    TypedValue.COMPLEX_UNIT_PX,
                )
            } ?: subtitle2View.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            // Cloning copies the strip's current constraints. Only the connections changed below
            // differ when the set is applied back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(bottomContainer)
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.TOP,
                addButton.id,
                ConstraintSet.TOP,
                0
            )
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.BOTTOM,
                addButton.id,
                ConstraintSet.BOTTOM,
                0
            )
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.END,
                addButton.id,
                ConstraintSet.START,
                resources.getDimensionPixelOffset(R.dimen.size_8)
            )
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.START,
                bottomContainer.id,
                ConstraintSet.START,
                0
            )

            constraintSet.applyTo(bottomContainer)
            val temp = context.getPixelOffset(R.dimen.sushi_spacing_page_side)
            bottomContainer.setPadding(
                temp,
                0,
                context.getPixelOffset(R.dimen.sushi_spacing_page_side),
                0
            )
            // The block must evaluate to a non-null value. Otherwise the elvis branch would run as
            // well and undo the button layout.
            Unit
        } ?: run {
            // No-button branch: hides the button and turns off autosize. subtitle2View is anchored
            // to the strip's top and ends a size_8 gap before the right icon.
            addButton.visibility = GONE
            subtitle2View.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            val constraintSet = ConstraintSet()
            constraintSet.clone(bottomContainer)
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.TOP,
                bottomContainer.id,
                ConstraintSet.TOP,
                0
            )
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.END,
                rightIcon.id,
                ConstraintSet.START,
                resources.getDimensionPixelOffset(R.dimen.size_8)
            )
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.START,
                bottomContainer.id,
                ConstraintSet.START,
                0
            )
            constraintSet.applyTo(bottomContainer)
            val temp = context.getPixelOffset(R.dimen.sushi_spacing_page_side)
            bottomContainer.setPadding(
                temp,
                verticalPadding,
                context.getPixelOffset(R.dimen.sushi_spacing_page_side),
                verticalPadding
            )
        }

        // The icon is shown only when the data has one. Its background is set up again further
        // down in any case.
        currentData?.bottomContainer?.rightIcon?.run {
            rightIcon.visibility = VISIBLE
            setupRightIcon()
        } ?: run {
            rightIcon.visibility = GONE
        }

        // subtitle3Data is shown in subtitle7View. The title's bottom margin shrinks to
        // titleTopMargin when it is present and is size_8 when it is absent.
        currentData?.subtitle3Data?.run {
            subtitle7View.bindMarkdownTextDefaults(
                ZTextData.create(
                    11,
                    this,
                    resId = R.color.color_white_with_alpha_seventy
                )
            )
            titleView.setMarginsDefaultsLast(bottom = titleTopMargin)
        } ?: run {
            // Null text is still bound so that text from an earlier bind is cleared.
            subtitle7View.bindMarkdownTextDefaults(ZTextData.create(11, null, resId = R.color.color_white_with_alpha_seventy))
            titleView.setMarginsDefaultsLast(bottom = context.getPixelOffset(R.dimen.size_8))
        }
        // Without an alignment the title falls back to a fixed gravity constant.
        titleView.gravity =
            currentData
                ?.titleData
                ?.alignment
                ?.getGravityFromString() ?: 8388611


        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                34,
                currentData?.titleData,
                resId = R.color.sushi_white))

        subtitle1View.gravity =
            currentData?.subtitleData?.alignment?.getGravityFromString() ?: 8388613

        subtitle1View.bindMarkdownTextDefaults(
            ZTextData.create(
                13,
                currentData?.subtitleData,
                resId = R.color.sushi_white))

        // A positive spacingType fixes subtitle2View's line count, e.g. 2 gives setLines(2). Zero,
        // a negative value or missing data gives a single line. This runs after subtitle2View's
        // text bind, so its line setting comes last.
        currentData?.let {
            it.spacingType
                .takeIf { it > 0 }
                ?.let {
                    subtitle2View.setLines(it)
                } ?: run { subtitle2View.setSingleLine() }
        } ?: run { subtitle2View.setSingleLine() }

        // With top title data, topTitle is shown in green with micro drawable padding. The second
        // argument of the subtitle3View bind is GONE here. In the absent branch it is INVISIBLE
        // when there is no button and GONE otherwise.
        currentData?.topTitleData?.run {
            subtitle3View.bindMarkdownTextDefaults(
                ZTextData.create(
                    11,
                    currentData?.bottomContainer?.subtitle1Data,
                    resId = R.color.sushi_grey_400,
                    maxLines = 1
                ),
                View.GONE
            )
            topTitle.visibility = VISIBLE
            topTitle.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            topTitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    44,
                    currentData?.topTitleData,
                    resId = R.color.sushi_green_500
                )
            )
        } ?: run {
            topTitle.visibility = GONE
            subtitle3View.bindMarkdownTextDefaults(
                ZTextData.create(
                    11,
                    currentData?.bottomContainer?.subtitle1Data,
                    resId = R.color.sushi_grey_400,
                    maxLines = 1,
                ),
                if (currentData?.bottomContainer?.buttonData == null) View.INVISIBLE else View.GONE)
        }

        // let is called without a safe call, so the block runs even when imageData is null. The
        // aspect ratio then falls back to 1.1.
        currentData?.imageData.let {
            val aspectRatio = it?.aspectRatio ?: 1.1f
            imageView.aspectRatio = aspectRatio
        }
        applyScaleType(imageView, currentData?.imageData?.scaleType, ImageView.ScaleType.CENTER_CROP)
        imageView.loadImageView(currentData?.imageData)
        // A given background color is applied only if it resolves. With no color the background is
        // cleared, so a recycled view drops the previous one.
        if(currentData?.imageData?.bgColor != null) {
            context.getColorFromData(currentData?.imageData?.bgColor)?.let {
                imageView.setBackgroundColor(it)
            }
        } else {
            imageView.setBackground(null)
        }
        // Left Image
        val layoutParams = topLeftImage.layoutParams
        // The width and height come from the data in dp converted to pixels. Otherwise they fall
        // back to size_100 and size_68. The layout params object is changed in place.
        layoutParams.width =
            currentData?.topLeftImageData?.width?.dpToPxSystem()
                ?: resources.getDimensionPixelOffset(R.dimen.size_100)
        layoutParams.height =
            currentData?.topLeftImageData?.height?.dpToPxSystem()
                ?: resources.getDimensionPixelOffset(R.dimen.size_68)
        topLeftImage.bindImageVisibility(currentData?.topLeftImageData, null)

        leftImage.setImageSizeFromData(
            currentData?.leftImageData,
            R.dimen.dimen_16,
            R.dimen.dimen_16
        )
        leftImage.bindImageVisibility(currentData?.leftImageData, null)

        // Saturation is 0 for inactive items and 1 otherwise.
        imageView.setImageSaturation(if (currentData?.isInactive == true) 0f else 1f)

        // Tags

        currentData?.topTagData?.tagSize?.run {
            // Only the branch with a tag size forces the tag visible. Both branches bind the same
            // tag data.
            topTag.visibility = VISIBLE
            topTag.setTagData(currentData?.topTagData)
        } ?: run {
            topTag.setTagData(currentData?.topTagData)
        }
        // The tag's background is applied after its data, from the same topTagData.
        topTag.setBackgroundColorOrGradient(currentData?.topTagData)

        leftTag.setTagData(currentData?.tag)

        // With a clickAction, the whole card gets a click listener and a press scale animator.
        // Without one, both are removed so an earlier bind's handler does not remain.
        currentData?.run { clickAction }?.let {
            setOnClickListener(TitleClickListener(this))
            stateListAnimator =
                AnimatorInflater.loadStateListAnimator(
                    context,
                    R.animator.scale_animator
                )
        } ?: run {
            setOnClickListener(null)
            stateListAnimator = null
        }


        // The add button uses its own action when it has a clickAction. Otherwise it falls back to
        // the same title click listener as the card.
        currentData?.bottomContainer?.buttonData?.clickAction?.let {
            setTrackedClickListenerLazy(
                SnippetClickListener22(1, this, it),
                addButton,
                BottomContainerDataProvider(this)
            )
        } ?: run {
            setTrackedClickListenerLazy(
                TitleClickListener(this),
                addButton,
                currentData
            )
        }

        // Runs whether or not the icon is visible. With no icon data it binds null and uses the
        // brandColor fallback.
        setupRightIcon()

        // The gradient overlay is drawn bottom to top and hidden when no gradient is given.
        currentData?.gradient?.run {
            gradientView.visibility = VISIBLE
            gradientView.setGradientBackground(
                currentData?.gradient,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            )
        } ?: run {
            gradientView.visibility = GONE
        }
        // Only the overlay's visibility depends on topLeftGradient here.
        currentData?.topLeftGradient?.run {
            topOverlayView.visibility = VISIBLE
        } ?: run {
            topOverlayView.visibility = GONE
        }
        // Binds the bookmark Lottie's state from the current data.
        ButtonBookmarkHelper.bindAnimationState(topRightLottie, currentData)

        val overflowData = currentData?.overflowContainer

        // Overflow layout: the radius is the data's corner radius in dp converted to pixels, or
        // the default. The inset radius is halfStrokeWidth + radius - stroke, e.g. 1 + 20 - 2 =
        // 19. This inset clips the image top and the bottom strip inside the stroke before the
        // bordered white background is drawn.
        if (overflowData != null) {
            val line = context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            val dynamicCornerRadius = currentData?.cornerRadius?.dpToPxSystem()?.toFloat() ?: defaultCornerRadius
            val insetRadius = halfStrokeWidth + dynamicCornerRadius - line

            setTopRoundedOutline(insetRadius, line, imageView)
            bottomContainer.setOutlineClip(insetRadius, side = Side.BOTH, strokeWidth = line)
            setShapeBackgroundDefault(
                bgColor = ColorResolver.getColor(context, R.color.sushi_white),
                cornerRadius = dynamicCornerRadius,
                strokeColor = context.getColorFromData(currentData?.overflowContainer?.borderColor)
                    ?: ColorResolver.getColor(context, R.color.sushi_grey_300),
                strokeWidth = line,
            )
            // Runs after the inset clip on the same container, using the full corner radius.
            bottomContainer.setOutlineClipDefault(dynamicCornerRadius)
        } else {
            // Each field prefers border and falls back to borderData separately. So a border
            // without a width still takes borderData's width.
            val mBorder = currentData?.border?.width ?: currentData?.borderData?.width
            val mCornerRadius = currentData?.border?.radius ?: currentData?.borderData?.radius
            val mColors = currentData?.border?.colors ?: currentData?.borderData?.colors
            mBorder?.let {
                // The inset is (radius or default) + halfStrokeWidth - width, e.g. 12 + 1 - 1 =
                // 12. It is converted before being used as the clip radius of the image, the top
                // overlay and the bottom strip.
                val insetRadius = (mCornerRadius ?: defaultCornerRadius) + halfStrokeWidth - it
                setTopRoundedOutline(insetRadius.dpToPxSystemFloat(), it.dpToPxSystemRounded(), imageView)
                setTopRoundedOutline(insetRadius.dpToPxSystemFloat(), it.dpToPxSystemRounded(), topOverlayView)
                bottomContainer.setOutlineClip(insetRadius.dpToPxSystemFloat(), side = Side.BOTH, strokeWidth = it.dpToPxSystemRounded())
                gradientView.setMarginsDefaultsNullable(
                    start = it.dpToPxSystemRounded(),
                    end = it.dpToPxSystemRounded()
                )
            } ?: run {
                // With no border width, the whole card gets a bottom rounded outline with no
                // stroke, and the gradient is inset by femto margins.
                setBottomRoundedOutline(defaultCornerRadius, 0, this)
                gradientView.setMarginsDefaults(
                    start = R.dimen.sushi_spacing_femto,
                    end = R.dimen.sushi_spacing_femto
                )
            }

            // The background color falls back to a fixed constant, and the stroke color to grey
            // 200 when the first border color does not resolve. The stroke width is the converted
            // border width or corner_stroke_one.
            setShapeBackgroundDefault(
                bgColor = context.getColorFromData(currentData?.bgColor) ?: -1,
                cornerRadius = mCornerRadius?.dpToPxSystemRounded()?.toFloat() ?: defaultCornerRadius,
                strokeColor = context.getColorFromData(mColors?.firstColor())
                    ?: ColorResolver.getColor(context, R.color.sushi_grey_200),
                strokeWidth = mBorder?.dpToPxSystemRounded() ?: context.getPixelOffset(R.dimen.corner_stroke_one),
            )
        }



        // The overflow container gets its own rounded, bordered background, with grey 100 and grey
        // 200 as fallbacks, and shows its title in subtitle6View.
        currentData?.overflowContainer?.run {
            overflowContainer.visibility = VISIBLE

            overflowContainer.setShapeBackgroundDefault(
                bgColor = context.getColorFromData(bgData) ?: ColorResolver.getColor(context, R.color.sushi_grey_100),
                cornerRadius = cornerRadius?.dpToPxSystem()?.toFloat() ?: defaultCornerRadius,
                strokeColor = context.getColorFromData(borderColor) ?: ColorResolver.getColor(context, R.color.sushi_grey_200),
                strokeWidth = context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one),
            )
            subtitle6View.bindTextDataDefaults(
                ZTextData.create(
                    22,
                    titleData,
                    resId = R.color.sushi_white,
                    maxLines = 1
                )
            )
            // Once measured, push the bottom container up by the overflow text height
            subtitle6View.takeIf { it.visibility == View.VISIBLE }?.post {
                // Posting defers the read until after a layout pass, so measuredHeight is set. The
                // margin is 2 × paddingBottom + height - dimen_2, e.g. 2 × 8 + 40 - 4 = 52. It is
                // posted only when subtitle6View is visible after the bind.
                val height = subtitle6View.measuredHeight
                val bottomMargin = overflowContainer.paddingBottom * 2 + height -
                    context.resources.getDimensionPixelSize(R.dimen.dimen_2)
                bottomContainer.setMarginsDefaultsNullable(bottom = bottomMargin)
            }
        } ?: run {
            // Without an overflow container, the strip is hidden and the bottom margin is reset to
            // 0 so the bottom container sits flush again.
            overflowContainer.visibility = View.GONE
            bottomContainer.setMarginsDefaultsNullable(bottom = 0)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
