/*
 * Holds stateless helpers that size image and animation views from ImageData or AnimationData,
 * build gradient, ripple, state-list and bordered backgrounds, push stepper colours, build rows of
 * subtitles and tags, and build spannable text with icon glyphs or a bold highlight. No state is
 * shared between calls. Each function reads the context or layoutParams of the view it is given
 * and writes its result back onto that same view. Colours mostly come from resolveColorData, with
 * a resource colour used when it yields null. Several helpers call each other here:
 * setImageContainerBorder uses setImageViewSize and getCornerRadiusForType, setTextViewData and
 * buildSubtitleText go through buildIconText, and appendVerticalSubtitles builds each row with
 * buildSubtitleText.
 */
package com.zomato.ui.lib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.stepper.StepperColorConfig
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ShimmerChildView
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.*
import java.util.Locale
import kotlin.math.floor

/** Sizes [imageView] from [data] with every default: aspect ratio 1, full width, wrapped height. */
fun setImageSize(imageView: ZRoundedImageView?, data: ImageData?) = setImageSize(imageView, data, 0, 0, 14)

/**
 * Extension form of the all-defaults call, so a nullable image view can be sized as a receiver. On
 * the JVM it has the same parameter list as the two-argument top-level overload, and the JvmName
 * keeps the two signatures from clashing.
 */
@JvmName("setImageSizeOf")
fun ZRoundedImageView?.setImageSize(data: ImageData?) = setImageSize(this, data, 0, 0, 14)

/**
 * Sizes the view in two passes. The first pass writes defaults chosen by imageType_Flags. The
 * second pass runs only for a non-null view with a non-empty url and overwrites those defaults
 * from the data's own width and height. The flag value is a bit set: bit 2 picks aspect ratio 1
 * instead of 0, bit 4 picks MATCH_PARENT instead of maxWidth, and bit 8 picks WRAP_CONTENT instead
 * of height. The default 14 sets all three bits.
 */
fun setImageSize(
    imageView: ZRoundedImageView?,
    data: ImageData?,
    maxWidth: Int,
    height: Int,
    imageType_Flags: Int
) {
    // Example: flags 6 gives ratio 1 and a MATCH_PARENT width, but keeps the caller's height
    // because bit 8 is clear.
    val defaultAspectRatio = if ((imageType_Flags and 2) != 0) 1F else 0F
    val mWidth = if ((imageType_Flags and 4) != 0) ViewGroup.LayoutParams.MATCH_PARENT else maxWidth
    val mHeight = if ((imageType_Flags and 8) != 0) ViewGroup.LayoutParams.WRAP_CONTENT else height

    // These writes happen before the url check, so a view with no image still gets the default
    // size. They do nothing when the view or its params are null.
    imageView?.layoutParams?.width = mWidth
    imageView?.layoutParams?.height = mHeight

    bindImageVisibility(imageView, data, null)

    // Every branch below dereferences layoutParams without a null check, so the view must already
    // have layout params.
    if(imageView != null && !data?.url.isNullOrEmpty()) {
        // When both dimensions are given, each is converted on its own and the aspect ratio is not
        // consulted.
        if (data?.height != null && data.width != null) {
            val h = data.height?.toPixelsSystem() ?: 0
            val w = data.width?.toPixelsSystem() ?: 0
            imageView.layoutParams.width = w
            imageView.layoutParams.height = h
        } else if (data?.height != null) {
            val h = data.height?.toPixelsSystem() ?: 0
            imageView.layoutParams.height = h
            imageView.layoutParams.width = (h * (data.aspectRatio ?: defaultAspectRatio)).toInt()
        } else if (data?.width != null) {
            val w = data.width?.toPixelsSystem() ?: 0
            imageView.layoutParams.width = w
            imageView.layoutParams.height = (w / (data.aspectRatio ?: defaultAspectRatio)).toInt()
        } else {
            imageView.layoutParams.width = mWidth
            imageView.layoutParams.height = mHeight
        }
    }
}

/**
 * Computes a width and height starting from the given defaults, writes them into layoutParams, and
 * then picks a corner radius by image type. When the result is square, the circle radius is half
 * the width. data is dereferenced with !!, so callers must pass non-null data. If none of the
 * branches match, the defaults are kept.
 */
fun setImageSizeWithRatio(
    image: ZRoundedImageView,
    data: ImageData?,
    defaultHeight: Int,
    defaultWidth: Int,
    defaultCornerRadius: Float,
    imageResize: Boolean
) {
    var width = defaultWidth
    var height = defaultHeight
    when {
        // Explicit width and height take priority over any aspect ratio, and both go through
        // toPixelsSystem.
        data!!.width != null && data.height != null -> {
            data.height?.let {
                height = it.toPixelsSystem()
            }
            data.width?.let {
                width = it.toPixelsSystem()
            }
        }
        // Height plus ratio: the raw height is used, passed through normalizeInteger only when
        // imageResize is true, and width is height × ratio. Example: 80 with ratio 1.25 gives
        // width 100.
        data.aspectRatio != null && data.height != null -> {
            height = (if(imageResize) data.height?.let { normalizeInteger(it) } else data.height) ?: height
            width = (height * (data.aspectRatio ?: 1F)).toInt()

        }
        // Width plus ratio: height is width ÷ ratio, truncated. Example: 90 with ratio 1.5 gives
        // height 60.
        data.aspectRatio != null && data.width != null -> {
            width = (if(imageResize) data.width?.let { normalizeInteger(it) } else data.width) ?: width
            height = (width / (data.aspectRatio ?: 1F)).toInt()
        }
    }

    // A view with no params gets new ViewGroup.LayoutParams. Existing params are overwritten only
    // when they differ from the view's current laid-out width or height.
    if(image.layoutParams == null) {
        image.layoutParams = ViewGroup.LayoutParams(width, height)
    } else if(image.layoutParams.width != image.width || image.layoutParams.height != image.height ) {
        image.layoutParams.width = width
        image.layoutParams.height = height
    }

    // Arguments in order: the zero radius for unknown types, defaultCornerRadius for ROUNDED, the
    // circle radius (half the width when square, otherwise the rounded radius), and zero for
    // RECTANGLE.
    setCornerRadiusByType(
        data,
        image,
        image.resources.getDimension(R.dimen.dimen_0),
        defaultCornerRadius,
        if (height == width) {
            (width / 2).toFloat()
        } else {
            defaultCornerRadius
        },
        image.resources.getDimension(R.dimen.dimen_0),
    )
}

/**
 * Maps ImageType to one of the four radii. Any other type, including null, gets
 * defaultCornerRadius. Null data returns early and leaves the view's current radius in place.
 */
fun setCornerRadiusByType(
    data: ImageData?,
    zRoundedImageView: ZRoundedImageView,
    defaultCornerRadius: Float,
    roundedCornerRadius: Float,
    circularCornerRadius: Float,
    rectangularCornerRadius: Float
) {
    if (data == null) return
    when (data.type) {
        ImageType.ROUNDED -> zRoundedImageView.setCornerRadius(roundedCornerRadius)
        ImageType.CIRCLE -> zRoundedImageView.setCornerRadius(circularCornerRadius)
        ImageType.RECTANGLE -> zRoundedImageView.setCornerRadius(rectangularCornerRadius)
        else -> zRoundedImageView.setCornerRadius(defaultCornerRadius)
    }
}

/**
 * Builds a linear rectangular GradientDrawable and sets it as the view's background. One colour
 * gives a solid fill. Two or more give gradient stops in list order, and entries that
 * resolveColorData cannot resolve are dropped. Example: three entries with one unresolved become a
 * two-stop gradient. The orientation stored in the data is not consulted here; the argument always
 * decides.
 */
fun setGradientBackground(
    view: View?,
    gradientColorData: GradientColorData,
    cornerRadii: FloatArray,
    orientation: GradientDrawable.Orientation
) {
    // takeIf turns an empty list into null, so null and empty colour lists both skip the whole
    // function and leave the background unchanged.
    val colorDataList = gradientColorData.colors?.takeIf { it.isNotEmpty() }

    if (colorDataList != null) {
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT

            this.orientation = orientation

            if (colorDataList.size == 1) {
                view?.context?.let { context ->
                    val color = resolveColorData(context, colorDataList.first())
                    if (color != null) {
                        setColor(color)
                    }
                }
            } else {
                // Colours are resolved with the view's context. When the view is null, every entry
                // maps to null and the array ends up empty, but nothing is installed anyway.
                val colorArray = colorDataList.map { colorData -> view?.context?.let { resolveColorData(it, colorData) } }
                    .filterNotNull()
                    .toIntArray()
                setColors(colorArray)
            }

            // GradientDrawable reads cornerRadii as four x/y pairs: top-left, top-right,
            // bottom-right, bottom-left.
            setCornerRadii(cornerRadii)
        }

        view?.background = gradientDrawable
    }
}

/**
 * Fixes the orientation to left-to-right. setGradientBackground never reads a direction from the
 * data, so this orientation always applies.
 */
fun setLeftRightGradientBackground(
    view: View?,
    gradientColorData: GradientColorData,
    cornerRadii: FloatArray,
) = setGradientBackground(
    view,
    gradientColorData,
    cornerRadii,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT
)

/**
 * Same construction as setGradientBackground, plus a stroke. If getOrientationFromData returns a
 * direction, it overrides the orientation argument. The view is non-null here, so the drawable is
 * installed whenever colours exist.
 */
fun setGradientBackgroundWithStroke(
    view: View,
    gradientColorData: GradientColorData,
    cornerRadii: FloatArray,
    orientation: GradientDrawable.Orientation,
    @ColorInt strokeColor: Int,
    strokeWidth: Int
) {
    val colorDataList = gradientColorData.colors?.takeIf { it.isNotEmpty() }

    if (colorDataList != null) {
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT

            val direction = getOrientationFromData(gradientColorData)
            this.orientation = direction ?: orientation

            if (colorDataList.size == 1) {
                view.context?.let { context ->
                    val color = resolveColorData(context, colorDataList.first())
                    if (color != null) {
                        setColor(color)
                    }
                }
            } else {
                val colorArray = colorDataList.map { colorData -> view.context?.let { resolveColorData(it, colorData) } }
                    .filterNotNull()
                    .toIntArray()
                setColors(colorArray)
            }

            setCornerRadii(cornerRadii)

            // The stroke is set on the same drawable after the corner radii, so it follows the
            // rounded outline. strokeWidth is in pixels.
            setStroke(
                strokeWidth,
                strokeColor
            )
        }

        view.background = gradientDrawable
    }
}

/**
 * Left-to-right default for the stroked variant. A direction stored in the data still overrides it
 * inside setGradientBackgroundWithStroke.
 */
fun setLeftRightGradientWithStroke(
    view: View,
    gradientColorData: GradientColorData,
    cornerRadii: FloatArray,
    @ColorInt strokeColor: Int,
    strokeWidth: Int
) = setGradientBackgroundWithStroke(
    view,
    gradientColorData,
    cornerRadii,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    strokeColor = strokeColor,
    strokeWidth = strokeWidth
)

/** The same on the receiver, as view.setGradientBackgroundWithStroke(...) calls it. */
@JvmName("setGradientBackgroundWithStrokeOn")
fun View.setGradientBackgroundWithStroke(
    gradientColorData: GradientColorData,
    cornerRadii: FloatArray,
    gradientOrientation: GradientDrawable.Orientation,
    @ColorInt strokeColor: Int,
    strokeWidth: Int
) = setGradientBackgroundWithStroke(this, gradientColorData, cornerRadii, gradientOrientation, strokeColor, strokeWidth)

/**
 * Gradient with one uniform radius on all four corners. Direction comes from the data, else
 * left-to-right. Colours follow the same one-versus-many rule as setGradientBackground.
 */
fun setGradientBackgroundRadius(
    view: View?,
    gradientColorData: GradientColorData,
    cornerRadius: Float,
) {
    val colorDataList = gradientColorData.colors?.takeIf { it.isNotEmpty() }

    if (colorDataList != null) {
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT

            orientation = getOrientationFromData(gradientColorData)  ?: GradientDrawable.Orientation.LEFT_RIGHT

            if (colorDataList.size == 1) {
                view?.context?.let { context ->
                    val color = resolveColorData(context, colorDataList.first())
                    if (color != null) {
                        setColor(color)
                    }
                }
            } else {
                val colorArray = colorDataList.map { colorData -> view?.context?.let { resolveColorData(it, colorData) } }
                    .filterNotNull()
                    .toIntArray()
                setColors(colorArray)
            }

            // setCornerRadius applies a single radius to every corner and replaces any per-corner
            // radii array.
            setCornerRadius(cornerRadius)
        }

        view?.background = gradientDrawable
    }
}

/**
 * Uniform-radius gradient plus a stroke. A direction from getOrientationFromData overrides the
 * orientation argument, and unresolved colours are dropped from the stop list.
 */
fun setGradientBackgroundRadiusWithStroke(
    view: View,
    gradientColorData: GradientColorData,
    cornerRadius: Float,
    orientation: GradientDrawable.Orientation,
    @ColorInt strokeColor: Int,
    strokeWidth: Int
) {
    val colorDataList = gradientColorData.colors?.takeIf { it.isNotEmpty() }

    if (colorDataList != null) {
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT

            this.orientation = getOrientationFromData(gradientColorData)  ?: orientation

            if (colorDataList.size == 1) {
                view.context?.let { context ->
                    val color = resolveColorData(context, colorDataList.first())
                    if (color != null) {
                        setColor(color)
                    }
                }
            } else {
                val colorArray = colorDataList.map { colorData ->
                    view.context?.let {
                        resolveColorData(
                            it,
                            colorData
                        )
                    }
                }
                    .filterNotNull()
                    .toIntArray()
                setColors(colorArray)
            }

            setCornerRadius(cornerRadius)

            setStroke(
                strokeWidth,
                strokeColor
            )
        }

        view.background = gradientDrawable
    }
}

/**
 * Builds a ShimmerView holding a rounded grey placeholder that fills it. The view is sized to
 * shimmerLayout's current drawing rect and added to that layout's ViewOverlay, so it draws above
 * the children without becoming one of them. Measure and layout happen only inside this call, so
 * the returned view keeps this size until it is measured again.
 */
fun createShimmerOverlay(shimmerLayout: FrameLayout): ShimmerView {
    val childView = ShimmerChildView(shimmerLayout.context)
    val overlayContainer = FrameLayout(shimmerLayout.context)

    val backgroundColor = ContextCompat.getColor(shimmerLayout.context, R.color.sushi_grey_200)
    setBackgroundRounded(
        shimmerLayout.context.resources.getDimension(R.dimen.size_8),
        backgroundColor,
        childView
    )
    // MATCH_PARENT inside the FrameLayout container makes the placeholder cover the whole overlay
    // area once it is laid out.
    childView.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )
    overlayContainer.addView(childView)

    return ShimmerView(shimmerLayout.context).apply {
        // Clears any children the ShimmerView already has, so overlayContainer becomes its only
        // child and is also recorded as content.
        removeAllViews()
        content = overlayContainer
        addView(overlayContainer)

        // Measure uses the rect's width and height. Layout spans from 0,0 to the rect's right and
        // bottom edges. These two agree when shimmerLayout is not scrolled.
        val containerRect = Rect()
        shimmerLayout.getDrawingRect(containerRect)

        measure(
            View.MeasureSpec.makeMeasureSpec(containerRect.width(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(containerRect.height(), View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, containerRect.right, containerRect.bottom)
        // Views in a ViewOverlay are drawn but not measured or laid out by the parent, which is
        // why measure and layout are called explicitly before this line.
        shimmerLayout.overlay.add(this)
    }
}

/**
 * Resolves two optional state configs: active, set through the NonZero setters or
 * setEnabledNonZeroColorConfig, and active-zero, set through the Enabled setters or
 * setEnabledZeroColorConfig. Each colour falls back to the matching field of defaultConfig.
 * stepperType 1 gets individual setters followed by refreshView. stepperType 2 gets a
 * ZStepperV2.ColorConfig on stepperV2. Any other type is left unchanged. A null defaultConfig
 * returns before anything is applied.
 */
fun applyStepperColors(
    context: Context,
    dishStepper: ZStepper,
    colorConfig: StepperColorConfig?,
    defaultConfig: ZStepperV2.ColorConfig?
) {
    if (defaultConfig == null) return

    // Defaults are read once and shared by both state blocks below.
    val defaultMaxCountPositiveAction = defaultConfig.maxCountPositiveActionButtonColor
    val defaultBackgroundColor = defaultConfig.bgColor
    val defaultBorderColor = defaultConfig.borderColor
    val defaultIconColor = defaultConfig.positiveActionButtonColor
    val defaultTextColor = defaultConfig.textColor

    colorConfig?.activeStateColorConfig?.let { config ->
        val activeTextColor = resolveColorData(context, config.textColor) ?: defaultTextColor
        val activeIconColor = resolveColorData(context, config.iconColor) ?: defaultIconColor
        val activeBorderColor = resolveColorData(context, config.borderColor) ?: defaultBorderColor
        val activeBackgroundColor = resolveColorData(context, config.bgColor) ?: defaultBackgroundColor

        // Both action buttons reuse the icon colour.
        val activeStateColorConfig = ZStepperV2.ColorConfig(
            textColor = activeTextColor,
            positiveActionButtonColor = activeIconColor,
            negativeActionButtonColor = activeIconColor,
            borderColor = activeBorderColor,
            bgColor = activeBackgroundColor,
            maxCountPositiveActionButtonColor = resolveColorData(
                context,
                config.maxCountPositiveActionButtonColor
            ) ?: defaultMaxCountPositiveAction
        )

        // A ColorConfig is built even for type 1, but only the type 2 branch uses it.
        when(dishStepper.stepperType) {
            1 -> dishStepper.apply {
                setNonZeroBgColor(activeBackgroundColor)
                setNonZeroPositiveButtonColor(activeIconColor)
                setNonZeroNegativeButtonColor(activeIconColor)
                setNonZeroStrokeColor(activeBorderColor)
                setNonZeroTextColor(activeTextColor)

                // refreshView runs after all five setters, so type 1 redraws once with the
                // complete set of colours.
                refreshView()
            }
            2 -> dishStepper.stepperV2.setEnabledNonZeroColorConfig(
                activeStateColorConfig
            )
        }
    }

    // Same resolution as the active block. A missing activeZeroStateColorConfig skips this block
    // on its own, without affecting the active colours already applied.
    colorConfig?.activeZeroStateColorConfig?.let { config ->
        val activeTextColor = resolveColorData(context, config.textColor) ?: defaultTextColor
        val activeIconColor = resolveColorData(context, config.iconColor) ?: defaultIconColor
        val activeBorderColor = resolveColorData(context, config.borderColor) ?: defaultBorderColor
        val activeBackgroundColor = resolveColorData(context, config.bgColor) ?: defaultBackgroundColor

        val activeStateColorConfig = ZStepperV2.ColorConfig(
            textColor = activeTextColor,
            positiveActionButtonColor = activeIconColor,
            negativeActionButtonColor = activeIconColor,
            borderColor = activeBorderColor,
            bgColor =  activeBackgroundColor,
            maxCountPositiveActionButtonColor = resolveColorData(
                context,
                config.maxCountPositiveActionButtonColor
            ) ?: defaultMaxCountPositiveAction
        )

        when(dishStepper.stepperType) {
            1 -> dishStepper.apply {
                setEnabledBgColor(activeBackgroundColor)
                setEnabledPositiveButtonColor(activeIconColor)
                setEnabledNegativeButtonColor(activeIconColor)
                setEnabledStrokeColor(activeBorderColor)
                setEnabledTextColor(activeTextColor)

                refreshView()
            }
            2 -> dishStepper.stepperV2.setEnabledZeroColorConfig(
                activeStateColorConfig
            )
        }
    }
}

/**
 * Without any icon, binds the data through ZTextData markdown defaults using the given type,
 * colour and maxLines. With a prefix or suffix icon (prefix wins when both exist), builds a
 * spannable with buildIconText and assigns it as plain text. maxLines is not applied on that path.
 * An icon with a null code binds nothing, and the view keeps its previous text.
 */
fun ZTextView.setTextViewData(
    data: TextData,
    textViewType: Int,
    colorRes: Int,
    maxLines: Int = Int.MIN_VALUE,
) {
    val textView = this
    if (data.prefixIcon == null && data.suffixIcon == null) {
        val zTextData = ZTextData.create(
            type = textViewType,
            textData = data,
            colorRes = colorRes,
            maxLines = maxLines
        )
        textView.bindMarkdownTextDefaults(zTextData)
    } else {
        val iconData = data.prefixIcon ?: data.suffixIcon
        val iconCode = iconData?.code

        if (iconData != null && iconCode != null) {
            // Colour resolution uses data.color, falling back to the colorRes resource, and the
            // result is applied to the text and passed to buildIconText.
            val colorData = ZColorData.create(data = data.color, colorRes = colorRes)
            // A font in the data replaces textViewType for both the spannable's size and
            // setTextViewType.
            val textSize = data.font?.getTextViewTypeFromSize() ?: textViewType
            val textColor = colorData.getColor(textView.context)
            // The icon size is overridden only when fontSize is present. Otherwise buildIconText
            // receives a null size array.
            val iconTextSize = if (iconData.fontSize != null) {
                textView.context.resources
                    .getDimensionPixelOffset(ZTextView.Companion.getTextSizeRes(iconData.getIconTextViewType()))
                    .toFloat()
            } else {
                null
            }

            textView.run {
                setTextColor(textColor)
                // The argument true adds a space between the icon placeholder and the text. A null
                // text becomes an empty string, so only the icon is drawn.
                val iconText = buildIconText(
                    context,
                    data.prefixIcon != null,
                    iconCode,
                    data.text ?: "",
                    resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeRes(textSize)).toFloat(),
                    textColor,
                    true,
                    context.getColorFromData(iconData.color),
                    iconTextSize?.let { floatArrayOf(it) }
                )
                text = iconText
                setTextViewType(textSize)
            }
        }
    }
}

/**
 * Forwards to setTextViewData with the same Int.MIN_VALUE maxLines default that function declares.
 */
fun ZTextView.setTextViewDataWithColor(
    data: TextData,
    defaultTextSize: Int,
    defaultColorResId: Int,
) {
    setTextViewData(
        data,
        defaultTextSize,
        defaultColorResId,
        maxLines = Int.MIN_VALUE
    )
}

/**
 * Runs only for a non-null view with a non-empty url, and subtracts the border from both sides of
 * each dimension. Height comes from the data, else getPixelOffset(height). Width comes from the
 * data, else converted height × aspectRatio (0 when missing), else getPixelOffset(maxWidth).
 * Example: height converting to 40, ratio 2 and border width 1 give h = 38 and w = 78.
 */
fun ImageView?.setImageViewSize(data: ImageData?, maxWidth: Int, height: Int) {
    if(this != null && !data?.url.isNullOrEmpty()){
        val mHeight = data?.height?.toPixelsSystem() ?: context.getPixelOffset(height)
        // The border width is doubled and truncated without conversion. Example: 1.5 becomes 3.
        val h = mHeight - ((data?.border?.width?.times(2))?.toInt() ?: 0)

        // The width fallback uses the converted height before the border is subtracted, so the
        // ratio applies to the outer size.
        val mWidth = data?.width?.toPixelsSystem()
            ?: data?.height?.let { imageHeight ->
                (imageHeight.toPixelsSystem().toFloat() * (data.aspectRatio ?: 0f)).toInt()
            }
            ?: context.getPixelOffset(maxWidth)

        val w = mWidth - ((data?.border?.width?.times(2))?.toInt() ?: 0)

        val layoutParams = layoutParams

        // Params are written, and a layout requested, only when a value actually changes, which
        // avoids a relayout when the same data is bound again.
        if(layoutParams.height != h || layoutParams.width != w) {
            layoutParams.width = w
            layoutParams.height = h
            setLayoutParams(layoutParams)
            requestLayout()
        }
    }
}

/**
 * Height comes from the data (else the maxHeight resource) minus twice the border. Width is that
 * inner height × the data ratio, else defaultAspectRatio. Example: h = 98 with ratio 1.5 gives a
 * width of 147. Unlike setImageViewSize, this always writes the params and requests layout.
 */
fun AppCompatImageView?.setAspectRatioSize(
    data: ImageData?,
    defaultAspectRatio: Float,
    maxHeight: Int,
) {
    if (this != null && !data?.url.isNullOrEmpty()) {
        val mHeight = data?.height?.toPixelsSystem() ?: context.getPixelOffset(maxHeight)
        val h = mHeight - ((data?.border?.width?.times(2))?.toInt() ?: 0)

        val mWidth = ((data?.aspectRatio?: defaultAspectRatio)*h).toInt()

        layoutParams = layoutParams.apply {
            width = mWidth
            height = h
        }
        requestLayout()
    }
}


/**
 * The animation's width and height are truncated to Int before conversion. A missing width falls
 * back to heightRatio × converted height, else the maxWidth resource. Nothing happens when the
 * view is null or the url is empty.
 */
fun ZLottieAnimationView?.setLottieSize(data: AnimationData?, maxWidth: Int, maxHeight: Int) {
    if (this != null && !data?.url.isNullOrEmpty()) {
        val h = data?.height?.toInt()?.toPixelsSystem() ?: context.getPixelOffset(maxHeight)

        val w = data?.width?.toInt()?.toPixelsSystem()
            ?: data?.height?.let { animationHeight ->
                (data.heightRatio * animationHeight.toInt().toPixelsSystem().toFloat()).toInt()
            }
            ?: context.getPixelOffset(maxWidth)

        val layoutParams = layoutParams
        // As in setImageViewSize, params are rewritten and layout requested only when either size
        // differs.
        if(layoutParams.height != h || layoutParams.width != w) {
            layoutParams.width = w
            layoutParams.height = h
            setLayoutParams(layoutParams)
            requestLayout()
        }
    }
}

/**
 * Shows the view and starts a Glide load of the url into an ImageLoadTarget that holds defaultRes
 * and the data. A null or empty url hides the view instead. Unlike loadImageWithCallback, the
 * current drawable is not cleared first.
 */
fun loadImage(data: ImageData?, imageView: ZRoundedImageView, defaultRes: Int) {
    if (data?.url?.isNotEmpty() == true) {
        imageView.visibility = View.VISIBLE
        Glide.with(imageView.context).load(data.url).into(ImageLoadTarget(defaultRes, imageView, data))
    } else {
        imageView.visibility = View.GONE
    }
}

fun loadImageWithCallback(
    data: ImageData?,
    imageView: ZRoundedImageView,
    drawableRes: Int,
    isGif: Boolean = false
) {
    if (data?.url?.isNotEmpty() == true) {
        imageView.visibility = View.VISIBLE
        val url = data.url
        // Clearing the drawable first stops a reused view from showing its previous image while
        // the new request is pending.
        imageView.setImageDrawable(null)
        val target = ImageLoadTarget(drawableRes, imageView, data)
        if (isGif) {
            // A GifDrawable is a Drawable, so the drawable target takes it.
            @Suppress("UNCHECKED_CAST")
            Glide.with(imageView.context).asGif().load(url).into(target as ImageTarget<GifDrawable>)
        } else {
            Glide.with(imageView.context).load(url).into(target)
        }
    } else {
        imageView.visibility = View.GONE
    }
}

/**
 * Appends each item's row of subtitles to stringBuilder through buildSubtitleText. Items without
 * horizontalSubtitles add nothing. A newline follows every appended row except the one at the last
 * index of the list.
 */
fun appendVerticalSubtitles(
    stringBuilder: SpannableStringBuilder,
    context: Context,
    it: List<VerticalSubtitleListingData>,
    textType: Float? = null,
    textColor: Int? = null,
    spaceDecoration: String = "  ",
    addSpacesAroundIcon: Boolean = true
) {
    it.forEachIndexed { index, item ->
        item.horizontalSubtitles?.let { subtitles ->
            stringBuilder.append(
                buildSubtitleText(context, subtitles, textType, textColor, spaceDecoration, addSpacesAroundIcon)
            )
            if (index != it.size - 1) {
                stringBuilder.append("\n")
            }
        }
    }
}

/**
 * The VerticalSubtitleView path hides the linear layout and hands all the data over in one call.
 * When horizontalSubtitleView is null and that path is chosen, the linear layout is still hidden
 * and nothing is shown. Otherwise rows are built by hand: a row with tags shows only rounded tag
 * views, and any other row shows each subtitle as an optional prefix image plus a text view.
 */
fun populateVerticalSubtitles(
    context: Context,
    it: List<VerticalSubtitleListingData>,
    verticalLinearLayout: LinearLayout,
    textViewType: Int,
    textAlignment: Int,
    drawablePadding: Int? = null,
    paddingTop: Int? = null,
    maxLines: Int = Int.MIN_VALUE,
    horizontalSubtitleView: VerticalSubtitleView? = null,
    tagPaddingTop: Int? = null,
    tagHorizontalPadding: Int? = null,
    prefixImageSize: Int? = null,
    isRecyclerView: Boolean? = null,
    isCurvedShape: Boolean = false
) {
    // Up to three rows of single subtitles without tags are shown in the dedicated subtitle view
    val useHorizontalSubtitleView = it.size <= 3 && it.all { item ->
        item.horizontalTags == null && (item.horizontalSubtitles?.size ?: 0) <= 1
    }

    if (useHorizontalSubtitleView) {
        horizontalSubtitleView?.visibility = View.VISIBLE
        verticalLinearLayout.visibility = View.GONE

        horizontalSubtitleView?.setVerticalSubTitles(
            it,
            textViewType,
            textAlignment,
            drawablePadding,
            paddingTop,
            maxLines,
            prefixImageSize,
            isRecyclerView,
            isCurvedShape,
        )
    } else {
        horizontalSubtitleView?.visibility = View.GONE
        verticalLinearLayout.visibility = View.VISIBLE
        // The layout is emptied and rebuilt on every call. No row views are reused.
        verticalLinearLayout.removeAllViews()

        it.forEach { verticalSubtitleData ->
            val horizontalLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }

            // A row with non-null tags shows only tags; its horizontalSubtitles are ignored.
            if (verticalSubtitleData.horizontalTags != null) {
                val horizontalTags = verticalSubtitleData.horizontalTags
                horizontalLayout.removeAllViews()

                // tagHorizontalPadding is a dimension resource id, with a default spacing when
                // null. tb is the tag's vertical padding.
                val lr = context.getPixelOffset(
                    tagHorizontalPadding ?: R.dimen.sushi_spacing_mini
                )
                val tb = context.getPixelOffset(R.dimen.sushi_spacing_micro)

                horizontalTags?.forEach { tag ->
                    val tagView = ZTextView(context).apply {
                        bindMarkdownTextDefaults(
                            ZTextData.create(
                                type = textViewType,
                                textData = tag.tagText,
                                colorRes = textAlignment,
                                maxLines = maxLines
                            )
                        )
                        val color = ZColorData.create(
                            data = tag.tagColorData,
                            colorRes = R.color.color_transparent
                        ).getColor(context)
                        // The tag's corner radius comes from the data, else a small spacing
                        // resource. Its fill defaults to transparent when the tag colour cannot be
                        // resolved.
                        setBackgroundRounded(
                            (tag.cornerRadius?.toPixelsSystem()
                                ?: context.getPixelOffset(R.dimen.sushi_spacing_micro)).toFloat(),
                            color,
                            this
                        )
                        setPadding(lr, tb, lr, tb)
                    }
                    horizontalLayout.addView(tagView)

                    drawablePadding?.let { padding ->
                        tagView.compoundDrawablePadding =
                            tagView.context.getPixelOffset(padding)
                    }

                    // LinearLayout.addView gives the child LinearLayout.LayoutParams, so the cast
                    // succeeds only because addView ran first. Before that, the params would be
                    // null and no margin would be set.
                    val layoutParams =
                        (tagView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                            marginEnd =
                                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                        }
                    tagView.layoutParams = layoutParams
                }
                // Top padding for the tag row comes from tagPaddingTop, a resource id, else a
                // small spacing resource.
                horizontalLayout.setPadding(
                    0,
                    context.resources.getDimensionPixelSize(
                        tagPaddingTop ?: R.dimen.sushi_spacing_micro
                    ),
                    0,
                    0
                )
            } else {
                val horizontalSubtitles = verticalSubtitleData.horizontalSubtitles
                horizontalLayout.removeAllViews()

                horizontalSubtitles?.forEach { text ->
                    if (text.prefixImage != null) {
                        val imageView = ImageView(context).apply {

                            // Starts as a square of prefixImageSize, else a dimen resource. A
                            // width from the data fixes width and derives height as width ÷ ratio.
                            // Only a height fixes height and derives width as height × ratio, with
                            // ratio 1 when missing. Example: a width converting to 24 with ratio 2
                            // gives height 12.
                            var height = prefixImageSize
                                ?: context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                            var width = prefixImageSize
                                ?: context.resources.getDimensionPixelSize(R.dimen.dimen_10)

                            if (text.prefixImage?.width != null) {
                                text.prefixImage?.width?.let { imageWidth -> width = imageWidth.toPixelsSystem() }
                                height =
                                    (width.toFloat() / (text.prefixImage?.aspectRatio
                                        ?: 1f)).toInt()
                            } else if (text.prefixImage?.height != null) {
                                text.prefixImage?.height?.let { imageHeight -> height = imageHeight.toPixelsSystem() }
                                width =
                                    (height * (text.prefixImage?.aspectRatio
                                        ?: 1f)).toInt()
                            }

                            // Plain ViewGroup.LayoutParams are given here; LinearLayout converts
                            // them to its own type when the view is added.
                            layoutParams = ViewGroup.LayoutParams(width, height)
                            bindImageDataDefaults(
                                ZImageData.create(
                                    data = text.prefixImage,
                                    type = ImageView.ScaleType.FIT_XY
                                )
                            )
                        }

                        horizontalLayout.addView(imageView)
                    }

                    val textView = ZTextView(context).apply {
                        bindMarkdownTextDefaults(
                            ZTextData.create(
                                type = textViewType,
                                textData = text,
                                colorRes = textAlignment,
                                maxLines = text.maxLines ?: maxLines
                            )
                        )
                    }
                    horizontalLayout.addView(textView)

                    drawablePadding?.let { padding ->
                        textView.compoundDrawablePadding =
                            textView.context.getPixelOffset(padding)
                    }

                    // The start margin is larger when a prefix image precedes the text. Every text
                    // gets the same end margin.
                    val layoutParams =
                        (textView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                            marginStart =
                                if (text.prefixImage != null) {
                                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                                } else {
                                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                                }
                            marginEnd =
                                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                        }

                    textView.layoutParams = layoutParams
                }
                // Top padding for the row comes from paddingTop, a resource id, else a default
                // spacing resource.
                horizontalLayout.setPadding(
                    0,
                    context.resources.getDimensionPixelSize(
                        paddingTop ?: R.dimen.sushi_spacing_nano
                    ),
                    0,
                    0
                )
            }
            verticalLinearLayout.addView(horizontalLayout)
        }
    }
}

/**
 * For a non-blank url, sizes the image, rounds it by type, and gives the container a rounded
 * background whose radius is the image radius plus the border width, so the two outlines stay
 * concentric. With a border, the container gets a stroke and padding equal to the border. Without
 * one, it gets a bgColor fill and a small fixed padding. Null data or a blank url hides both
 * views. A null image returns early and leaves the container untouched.
 */
fun setImageContainerBorder(
    image: ZRoundedImageView?,
    imageContainer: ViewGroup,
    data: ImageData?,
    imageDefaultRes: Int,
) {
    if (image == null) return

    if (data != null && !data.url.isNullOrBlank()) {
        image.visibility = View.VISIBLE
        imageContainer.visibility = View.VISIBLE

        val borderWidth = data.border?.width?.toDimensionSystem()

        // imageDefaultRes serves as both the fallback width resource and the fallback height
        // resource.
        image.setImageViewSize(data, imageDefaultRes, imageDefaultRes)

        // For circles, the radius is half the width that setImageViewSize has just set. Example: a
        // width of 48 gives 24.
        val defaultCornerRadius =
            getCornerRadiusForType(image, data.type, (image.layoutParams.width / 2).toFloat())

        // Example: radius 24 plus a border converting to 2 gives a container radius of 26.
        val finalRadius = defaultCornerRadius + (borderWidth ?: 0)

        bindImageVisibility(image, data, null)
        image.setCornerRadius(defaultCornerRadius)

        val context = image.context
        val border = data.border
        if (border != null) {
            val containerBgColor = resolveColorData(context, data.bgColor)
                ?: ContextCompat.getColor(context, R.color.color_transparent)

            val borderColor =
                resolveColorData(context, border.colors?.let { colors -> getItemOrNull(0, colors) })
                    ?: ContextCompat.getColor(context, R.color.color_transparent)

            imageContainer.setShapeBackgroundDefault(
                bgColor = containerBgColor,
                cornerRadius = finalRadius,
                strokeColor = borderColor,
                strokeWidth = border.width?.toDimensionSystem()
                    ?: context.getPixelOffset(R.dimen.sushi_spacing_femto)
            )

            // Padding equals the converted border width, so the image sits inside the stroked
            // band.
            val padding = border.width?.toInt()?.toPixelsSystem()
                ?: context.getPixelOffset(R.dimen.sushi_spacing_femto)
            imageContainer.setPadding(padding, padding, padding, padding)
        } else {
            val containerBgColor = resolveColorData(context, data.bgColor)
                ?: ContextCompat.getColor(context, R.color.color_transparent)
            setBackgroundRounded(finalRadius, containerBgColor, imageContainer)

            val padding = context.getPixelOffset(R.dimen.sushi_spacing_femto)
            imageContainer.setPadding(padding, padding, padding, padding)
        }
    } else {
        imageContainer.visibility = View.GONE
        image.visibility = View.GONE
    }
}

/**
 * With a border and a non-zero borderWidth, fills imageContainer with the first border colour
 * (white when unresolved) and pads it by borderWidth, so the fill shows as a ring around the
 * image, and returns the border. Otherwise, clears padding and background and returns Unit.
 * borderWidth / 2 is integer division. Example: 12f + 5 / 2 gives a radius of 14.
 */
fun ImageData.applyImageBorderPadding(
    imageContainer: View,
    imageView: ZRoundedImageView,
    borderWidth: Int,
    defaultCornerRadius: Float
): Any {
    val border = border

    if (border != null && borderWidth != 0) {
        val color = imageContainer.context
            .getColorFromData(border.colors?.let { colors -> getItemOrNull(0, colors) })
            ?: imageContainer.resources.getColor(R.color.sushi_white)
        setBackgroundRounded(defaultCornerRadius + borderWidth / 2, color, imageContainer)
        imageContainer.setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
        return border
    }

    imageContainer.setPadding(0,0,0,0)
    imageContainer.background = null
    return Unit
}

/**
 * Makes the container a square of the data height, else defaultDimen. The image becomes a square
 * smaller by twice the border, with the container padded by the border width. Example: size 60,
 * where both border conversions give 3, yields a 54-pixel image with padding 3. Nothing happens
 * without an image view, a container, or a non-null url.
 */
fun FrameLayout?.setupImageLayout(
    imageView: ZRoundedImageView?,
    data: ImageData?,
    defaultDimen: Int,
    withBorder: Boolean
) {
    if (imageView != null && this != null && data?.url != null) {
        val size = data.height?.toPixelsSystem() ?: defaultDimen

        val borderWidth = data.border?.width?.toDimensionSystem()?.times(2) ?: 0
        val imageSize = size - borderWidth

        (imageView.layoutParams as? FrameLayout.LayoutParams)?.let { imageParams ->
            imageParams.height = imageSize
            imageParams.width = imageSize
        }

        layoutParams?.let { containerParams ->
            containerParams.width = size
            containerParams.height = size
        }

        val padding = data.border?.width?.toInt()?.toPixelsSystem() ?: 0

        // withBorder forces a transparent fill. Otherwise the fill is bgColor, else
        // backgroundColorHex parsed with transparent as the fallback. The stroke uses the first
        // border colour, else the fill colour.
        val color = if (withBorder) {
            ContextCompat.getColor(imageView.context, R.color.color_transparent)
        } else {
            imageView.context?.let { context -> resolveColorData(context, data.bgColor) }
                ?: parseColorOrDefault(
                    ContextCompat.getColor(imageView.context, R.color.color_transparent),
                    data.backgroundColorHex
                )
        }
        val borderColor = imageView.context?.let { context ->
            resolveColorData(context, data.border?.colors?.let { colors -> getItemOrNull(0, colors) })
        } ?: color

        setPadding(padding, padding, padding, padding)
        imageView.setBackgroundColor(color)

        // Each type sets the image's own radius and yields a default scale type plus a container
        // radius. A circle uses imageSize/2 for the image and size/2 for the container, so both
        // circles share a centre.
        val (scaleType, cornerRadius) = when (data.type) {
            ImageType.ROUNDED -> {
                imageView.setCornerRadius(imageView.resources.getDimension(R.dimen.corner_radius))
                ImageView.ScaleType.CENTER to imageView.resources.getDimension(R.dimen.corner_radius)
            }
            ImageType.CIRCLE -> {
                imageView.setCornerRadius(imageSize / 2f)
                ImageView.ScaleType.CENTER_INSIDE to size / 2f
            }
            else -> {
                imageView.setCornerRadius(0f)
                ImageView.ScaleType.FIT_XY to 0f
            }
        }
        // Passes data.scaleType together with the type-based default chosen above.
        applyScaleType(imageView, data.scaleType, scaleType)
        // The stroke width equals the padding, so the stroke covers the padded band around the
        // image.
        setShapeBackgroundDefault(
            bgColor = color,
            cornerRadius = cornerRadius,
            strokeColor = borderColor,
            strokeWidth = padding
        )
    }
}

/**
 * The argument is written directly as layoutParams.height, so it must be a pixel value or a
 * LayoutParams constant, not a resource id. A null view, or one without params, is left unchanged.
 */
fun View?.setViewHeight(dimenRes: Int) {
    if (this == null) return

    val layoutParams = layoutParams
    if (layoutParams != null) {
        layoutParams.height = dimenRes
        setLayoutParams(layoutParams)
    }
}

/**
 * Top-level form of the extension. It needs its own JvmName because both compile to a static
 * method taking (View, int).
 */
@JvmName("setViewHeightOf")
fun setViewHeight(view: View?, height: Int) = view.setViewHeight(height)

/**
 * On API 23 and above, sets a ripple foreground in the given colour. When rippleRadius is given,
 * the ripple is masked to that radius on every corner. Below API 23, replaces the view's
 * background with a colour state-list drawable, so any earlier background is lost.
 */
fun View?.setRippleForeground(
    @ColorRes rippleColor: Int = R.color.sushi_white,
    rippleRadius: Float? = null
) {
    this?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = if (rippleRadius != null) {
                // RoundRectShape expects eight values: one x/y pair per corner.
                val radii = floatArrayOf(rippleRadius, rippleRadius, rippleRadius, rippleRadius, rippleRadius, rippleRadius, rippleRadius, rippleRadius)
                createRippleDrawable(ContextCompat.getColor(context, rippleColor), null, radii, radii)
            } else {
                createRippleDrawable(ContextCompat.getColor(context, rippleColor),
                    null,
                    radii = null,
                    maskRadii = null
                )
            }
        } else {
            background = createPressedStateDrawable(ContextCompat.getColor(context, rippleColor), rippleRadius ?: 0f)
        }
    }
}

/**
 * Starts a CollapseAnimation from the current measuredHeight, with the duration taken from
 * calculateSpeed of that height. A measuredHeight of 0 before the first measure is passed through
 * unchanged.
 */
fun LinearLayout?.expandLayout(calculateSpeed: (Int) -> Number) {
    this ?: return

    val initialHeight = measuredHeight
    CollapseAnimation(
        this,
        initialHeight,
    ).apply {
        duration = calculateSpeed(initialHeight).toLong()
    }.let { startAnimation(it) }
}

/**
 * Finds the longest prefix of text that occurs in fullText, compared in lowercase under the
 * default locale, then bolds and colours that occurrence. Example: fullText "Garden Salad" and
 * text "gardening" shrink to "garden", which matches at 0, so "Garden" is highlighted. Returns
 * null when either input is empty or not even one character matches.
 */
fun highlightMatch(highlightColor: Int, fullText: String?, text: String?) : SpannableString? {
    if (TextUtils.isEmpty(fullText) || TextUtils.isEmpty(text))
        return null
    val source: String = fullText!!
    var startPos = -1
    var sb: String = text!!
    // Each miss drops the last character of sb, so the loop ends on the first match or when sb is
    // empty.
    while (!TextUtils.isEmpty(sb) && startPos == -1) {
        startPos =
            source.lowercase(Locale.getDefault()).indexOf(sb.lowercase(Locale.getDefault()), 0, ignoreCase = false)
        if (startPos == -1)
            sb = sb.substring(0, sb.length - 1)
    }
    if (startPos != -1) {
        val spannableString = SpannableString(source)
        val bcs = StyleSpan(Typeface.BOLD)
        // Both spans use the same range, with the end clamped to the source length. Offsets found
        // in the lowercased copy are applied to the original text.
        spannableString.setSpan(bcs, startPos, if ((startPos + sb.length) < source.length) (startPos + sb.length) else source.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val bfs = ForegroundColorSpan(highlightColor)
        spannableString.setSpan(bfs, startPos, if ((startPos + sb.length) < source.length) (startPos + sb.length) else source.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    return null

}

/**
 * Joins the non-empty subtitles, putting spaceDecoration after each one whose index is not the
 * list's last. An item becomes icon text through buildIconText when it has an icon code and both a
 * size and a colour resolve. Otherwise it becomes plain text, or parsed markdown when isMarkdown
 * is 1.
 */
fun buildSubtitleText(
    context: Context,
    subtitles: List<TextData?>,
    textType: Float? = null,
    textColor: Int? = null,
    spaceDecoration: String,
    addSpacesAroundIcon: Boolean
): SpannableStringBuilder {

    val builder = SpannableStringBuilder("")

    subtitles.forEachIndexed { index, item ->
        val text = item?.takeIf { !it.text.isNullOrEmpty() } ?: return@forEachIndexed

        // The size is the font's view type converted to Float, else textType. A null here sends
        // the item down the non-icon path.
        val size = text.font?.getTextViewTypeFromSize()?.toFloat() ?: textType
        val color = resolveColorData(context, text.color) ?: textColor

        val icon = text.prefixIcon ?: text.suffixIcon
        // The icon colour falls back to textColor, not to the resolved text colour.
        val iconColor = resolveColorData(context, icon?.color) ?: textColor

        val iconTextSize = if (icon?.fontSize != null) {
            context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeRes(icon.getIconTextViewType())).toFloat()
        } else {
            null
        }

        val code = icon?.code

        val textToShow = if (!code.isNullOrEmpty() && size != null && color != null)
            SpannableStringBuilder(buildIconText(
                context,
                text.prefixIcon != null,
                code,
                text.text ?: "",
                size,
                color,
                addSpacesAroundIcon,
                iconColor,
                iconTextSize?.let { floatArrayOf(it) }
            ))
        else SpannableStringBuilder(
            if(text.isMarkdown == 1)
                context.parseMarkdownTextDefaults(text.text, false, text.markDownVersion ?: 1, null)
            else text.text)

        // When the data carries a colour, a span over the whole piece, icon included, recolours
        // it. An unresolved colour falls back to the theme's secondary text colour.
        text.color?.let { colorData ->
            val spanColor = resolveColorData(context, colorData) ?: context.getTextColorSecondary()
            textToShow
                .setSpan(
                    ForegroundColorSpan(spanColor),
                    0,
                    textToShow.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }

        builder.append(textToShow)

        if (index != subtitles.lastIndex)
            builder.append(spaceDecoration)
    }
    return builder
}

/**
 * Calls buildSubtitleText with no size or colour overrides and with spaces around icons.
 */
fun buildSubtitleTextDefault(
    context: Context,
    subtitles: List<TextData?>,
    spaceDecoration: String
) = buildSubtitleText(context, subtitles, null, null, spaceDecoration = spaceDecoration, addSpacesAroundIcon = true)

//Default expand layout
fun LinearLayout?.showLayoutWithAnimation(calculateSpeed: (Int) -> Number) {
    // Takes its full height from a measure at the parent's exact width and unbounded height,
    // collapses to 1 pixel, becomes visible, and animates up to that height. The parent must be a
    // View, or the cast throws.
    if (this != null) {
        val parent = parent as View
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // Find the actual height of the child that needs to be expanded.
        measure(widthSpec, heightSpec)
        val initialHeight = measuredHeight
        // Setting the 1-pixel height before making the view visible keeps the first frame from
        // drawing at full height.
        layoutParams.height = 1
        visibility = View.VISIBLE
        LayoutHeightAnimation(this, initialHeight)
            .apply { duration = calculateSpeed(initialHeight).toLong() }
            .let { layoutHeightAnimation -> startAnimation(layoutHeightAnimation) }
    }
}

/**
 * Walks through ContextWrapper layers via baseContext until it reaches an Activity. Returns null
 * for a null context or when the chain ends at a non-wrapper first.
 */
fun getActivityFromContext(context: Context?): Activity? {
    var currentContext = context
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

/**
 * Places the "$" before or after the text, optionally separated by a space, and passes the
 * builder, the one-element icon array and the optional colour and size arrays to
 * SpannableTextUtils.applySpans. Example: iconAtStart with spaces and "Open" gives "$ Open". A
 * null context returns the text unchanged, with no icon.
 */
fun buildIconText(
    context: Context?,
    iconAtStart: Boolean,
    icon: String,
    text: CharSequence,
    textSize: Float,
    textColor: Int,
    addSpacesAroundIcon: Boolean,
    iconColor: Int?,
    iconTextSize: FloatArray?
): CharSequence {
    if(context == null){
        return text
    }

    val sb = SpannableStringBuilder()
    val arrayList: ArrayList<String> = arrayListOf()
    // A null iconColor becomes a null array rather than an array holding a default colour.
    val iconColorArray: IntArray? = iconColor?.let { intArrayOf(it) }

    // "$" marks the position the icon is placed at
    if (iconAtStart) {
        sb.append("$")
        if (addSpacesAroundIcon) sb.append(" ")
        sb.append(text)
    } else {
        sb.append(text)
        if (addSpacesAroundIcon) sb.append(" ")
        sb.append("$")
    }
    arrayList.add(icon)


    return SpannableTextUtils.applySpans(context, sb, arrayList.toTypedArray(),
            iconColorArray, iconTextSize, false, textSize, textColor, false)
}

/**
 * Same as buildIconText with no icon size override.
 */
fun buildIconTextDefault(context: Context?,
                         iconAtStart: Boolean,
                         icon: String,
                         text: CharSequence,
                         textSize: Float,
                         textColor: Int,
                         addSpacesAroundIcon: Boolean,
                         iconColor: Int?
) =
        buildIconText(context, iconAtStart, icon, text, textSize, textColor, addSpacesAroundIcon, iconColor, null)

/**
 * Width is the full screen width for viewType 1, otherwise computeItemWidth for that type and text
 * size. Height is width ÷ aspectRatio, truncated. Example: 360 at 1.5 gives 240.
 */
fun Context.getImageDimension(viewType: Int, textSize: Float, aspectRatio: Float): SimpleImageDimension =
        if (viewType == 1) {
            // This view type spans the full screen width
            val w = getScreenWidthPixels(this)
            SimpleImageDimension(w, (w / aspectRatio).toInt())
        } else {
            val w = this.computeItemWidth(viewType, textSize)
            SimpleImageDimension(w, (w / aspectRatio).toInt())
        }

/**
 * The integer textSize goes through dpToPxSystemFloat before reaching getImageDimension.
 */
fun Context.getImageDimensionFromRes(viewType: Int, textSize: Int, aspectRatio: Float)  = getImageDimension(viewType, dpToPxSystemFloat(textSize), aspectRatio)

/**
 * Returns the largest countWrappedLines value over the inputs, measured with the given typeface
 * and size, or 0 for an empty list. The available width is width minus padding when width is
 * given, else the screen width minus padding, floored.
 */
fun Context.measureMaxTextWidth(
    inputList: List<String>,
    horizontalPadding: Float,
    typeface: Typeface,
    textSize: Float,
    width: Float?,
): Int {
    if (inputList.isEmpty()) return 0

    val maxAvailableWidth = if (width != null) {
        width - horizontalPadding
    } else {
        floor(getScreenWidthPixels(this) - horizontalPadding)
    }

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        this.textSize = textSize
    }

    var maxLines = 0
    for (index in 0 until inputList.size) {
        val lines = countWrappedLines(inputList[index], maxAvailableWidth, textPaint)
        if (lines > maxLines) {
            maxLines = lines
        }
    }
    return maxLines
}

/**
 * ROUNDED gets a fixed spacing resource. CIRCLE gets maxDimen, or a larger spacing resource when
 * maxDimen is null. Any other type, including null, gets the zero dimen.
 */
fun getCornerRadiusForType(view: View, type: ImageType?, maxDimen: Float?): Float {
    return when (type) {
        ImageType.ROUNDED -> {
            view.resources.getDimension(R.dimen.sushi_spacing_mini)
        }

        ImageType.CIRCLE -> {
            maxDimen ?: view.resources.getDimension(R.dimen.sushi_spacing_extra)
        }

        else -> {
            view.resources.getDimension(R.dimen.dimen_0)
        }
    }
}

/**
 * Returns the countWrappedLines result for the text within availableWidth, using a paint that
 * matches the text view type. Null data or null text gives 0.
 */
fun measureTextWidth(context: Context, data: TextData?, availableWidth: Float, type: Int): Int {
    if (data == null || data.text == null) return 0

    // The data's font replaces type only when the font has a non-empty weight. Type 11 is used
    // when that yields null.
    val textType = if (data.font?.weight.isNullOrEmpty().not()) data.font?.getTextViewTypeFromSize() else type

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ZTextView.getTypeface(context, textType ?: 11)
        textSize = context.resources.getDimension(ZTextView.Companion.getTextSizeRes(textType ?: 11))
        // TextPaint letter spacing is in ems, and the data value is divided by 10 first. Example:
        // 0.5 becomes 0.05.
        letterSpacing = data.letterSpacing?.div(10) ?: 0f
    }

    // Markdown is parsed first, so the visible text is measured rather than the markup.
    val text = when(data.isMarkdown) {
        1 -> context.parseMarkdownTextDefaults(data.text)
        else -> data.text
    }.toString()

    return countWrappedLines(text, availableWidth, textPaint)
}

/**
 * Builds a RippleDrawable in one colour over content. maskRadii become the outer corners of the
 * mask shape. A null maskRadii gives a plain rectangular mask.
 */
fun createRippleDrawable(
    rippleColor: Int,
    content: GradientDrawable?,
    radii: FloatArray? = null,
    maskRadii: FloatArray? = null
) = RippleDrawable(
    ColorStateList.valueOf(rippleColor),
    content,
    ShapeDrawable(
        RoundRectShape(
            maskRadii,
            null,
            radii
        )
    )
)

/**
 * StateListDrawable matches entries in insertion order, so pressed wins over focused and
 * activated. The final empty-state entry makes every other state draw nothing.
 */
fun createPressedStateDrawable(rippleColor: Int, radius: Float): StateListDrawable {
    val drawable = StateListDrawable()
    val pressedDrawable = ColorDrawable(rippleColor)
    val focusedDrawable = ColorDrawable(rippleColor)
    val activatedDrawable = ColorDrawable(rippleColor)

    drawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
    drawable.addState(intArrayOf(android.R.attr.state_focused), focusedDrawable)
    drawable.addState(intArrayOf(android.R.attr.state_activated), activatedDrawable)
    drawable.addState(intArrayOf(), null)

    return drawable
}

/**
 * Returns the tight glyph bounds of the whole string with the baseline at the origin, so top is
 * usually negative. A null typeface keeps the paint's default.
 */
fun measureTextBounds(text: String, textSize: Float, typeface: Typeface?): Rect {
    val textPaint = TextPaint().apply {
        isAntiAlias = true
        this.textSize = textSize
        typeface?.run { this@apply.typeface = this }
    }

    val bounds = Rect()
    textPaint.getTextBounds(text, 0, text.length, bounds)
    return bounds
}

/**
 * Picks a font weight from the tens digit of textType: 1 or 2 regular, 3 medium, 4 semibold, 5
 * bold, anything else regular. Null counts as 12. Example: 43 gives 4, so semibold.
 */
fun getOkraTypeface(textType: Int?, context : Context): Typeface? =
    when ((textType ?: 12) / 10) {
        1, 2 -> ResourcesCompat.getFont(context, R.font.okra_regular)
        3 -> ResourcesCompat.getFont(context, R.font.okra_medium)
        4 -> ResourcesCompat.getFont(context, R.font.okra_semibold)
        5 -> ResourcesCompat.getFont(context, R.font.okra_bold)
        else -> ResourcesCompat.getFont(context, R.font.okra_regular)
    }

/**
 * Uses the root view's window token, so any view in the window works. A null context does nothing,
 * and exceptions are passed to EventLoggerUtils.logger instead of thrown.
 */
fun View.hideKeyboard(context: Context?) {
    try {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        inputMethodManager?.hideSoftInputFromWindow(this.rootView.windowToken, 0)
    } catch (ex: Exception) {
        EventLoggerUtils.logger?.onError(ex)
    }
}

/**
 * Shrinks the image to minDimen minus the border on both sides, rounds it by type with half that
 * size as the circle radius, and returns the border width together with the resulting radius.
 * Example: minDimen 56 and border 2 give a size of 52 and a circle radius of 26.
 */
fun applyCircleImage(minDimen: Int, imageView: ZRoundedImageView, imageData: ImageData): Pair<Int, Float> {
    applyScaleType(imageView, imageData.scaleType, ImageView.ScaleType.CENTER_CROP)

    val borderWidth = (imageData.border?.width ?: 0f).toDimensionSystem()
    val finalSize = minDimen - (2 * borderWidth)

    setCornerRadiusByType(
        imageData,
        imageView,
        imageView.resources.getDimension(R.dimen.dimen_0),
        imageView.resources.getDimension(R.dimen.sushi_spacing_mini),
        finalSize/2f,
        imageView.resources.getDimension(R.dimen.dimen_0),
    )

    // Writes into the existing params object, so the view must already have layout params.
    imageView.layoutParams.apply {
        height = finalSize
        width = finalSize
    }

    return borderWidth to imageView.cornerRadius
}

/**
 * A null list counts as the same style, but zero or one item gives false. Otherwise every subtitle
 * of every item must match the first item's first subtitle in font weight, font size, colour type
 * and tint. Items with no subtitles pass.
 */
fun isSameSubtitleStyle(items: List<VerticalSubtitleListingData>?): Boolean {
    if (items == null) return true
    if (items.size <= 1) return false

    val baseTextData = items.firstOrNull()?.horizontalSubtitles?.firstOrNull()

    return items.all { item ->
        item.horizontalSubtitles?.all { subtitle ->
            baseTextData?.font?.weight == subtitle.font?.weight &&
                    baseTextData?.font?.size == subtitle.font?.size &&
                    baseTextData?.color?.type == subtitle.color?.type &&
                    baseTextData?.color?.tint == subtitle.color?.tint
        } ?: true
    }
}

/**
 * On API 23 and above, delegates to RippleBackgroundHelper.clearForeground. On older versions,
 * clears the background. These are the two places where setRippleForeground puts its drawable.
 */
fun View?.clearBackground() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        this?.let { RippleBackgroundHelper.clearForeground(it) }
    else this?.background = null
}


/**
 * An empty array leaves the view unchanged. One colour uses setBackgroundColor and ignores shape,
 * radius and stroke. Two or more build a GradientDrawable with the given type and orientation. A
 * radius is applied only when it is positive, and a stroke only when both width and colour are
 * given.
 */
fun View.setGradientColors(
    colorArr: IntArray,
    shape: Int = GradientDrawable.RECTANGLE,
    gradientType: Int = GradientDrawable.LINEAR_GRADIENT,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BOTTOM_TOP,
    cornerRadius: Float? = null,
    strokeColor: Int? = null,
    strokeWidth: Int? = null
) {
    if (colorArr.isEmpty()) {
        return
    }
    if (colorArr.size == 1) {
        setBackgroundColor(colorArr[0])
    } else {
        val gradientDrawable = GradientDrawable().apply {
            this.shape = shape
            this.gradientType = gradientType
            this.orientation = orientation
            this.colors = colorArr

            cornerRadius?.takeIf { it>0 }?.let { this@apply.cornerRadius = it }

            if (strokeWidth != null && strokeColor != null) {
                setStroke(strokeWidth, strokeColor)
            }
        }
        background = gradientDrawable
    }
}

/**
 * Same as setGradientColors with the default shape and type, and no radius or stroke.
 */
fun View.setGradientColorsDefault(
    colorArr: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BOTTOM_TOP
) = setGradientColors(colorArr, orientation = orientation)

/**
 * With ColorBorderData, builds a GradientDrawable. Its stroke width comes from a resource, or zero
 * when there is no border colour. Corner radii come from buildCornerRadii. The fill is a gradient
 * for two or more colours, otherwise a solid colour. Padding then follows getShowBorder and
 * elevation follows isVisible. Null data clears the background and resets padding and elevation to
 * zero.
 */
fun View.applyBackgroundStyle(
    colorBorderData: ColorBorderData? = null,
    colorBorderWidthRes: Int = R.dimen.sushi_spacing_pico,
    ZRoundedImageViewRadius: Int = R.dimen.corner_radius_base,
    paddingRes: Int = R.dimen.sushi_spacing_base,
    paddingZeroRes: Int = R.dimen.dimen_0,
    elevationSmallRes: Int = R.dimen.elevation_small,
    @ColorRes colorRes: Int = R.color.color_transparent,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    if (colorBorderData != null) {
        val context = context ?: return
        val drawable = GradientDrawable().apply {
            mutate()
            val borderWidth = context.resources.getDimensionPixelSize(
                if (colorBorderData.borderColor == null) R.dimen.dimen_0 else colorBorderWidthRes
            )

            setStroke(
                borderWidth,
                resolveColorData(context, colorBorderData.borderColor)
                    ?: ContextCompat.getColor(context, R.color.color_transparent)
            )

            val cornerRadiusDimen = colorBorderData.getCornerRadiusData()

            setCornerRadii(
                buildCornerRadii(
                    cornerRadiusDimen,
                    context.resources.getDimension(
                        colorBorderData.cornerRadius ?: ZRoundedImageViewRadius
                    )
                )
            )

            // A single gradient colour is not enough for a gradient. It falls to the solid-fill
            // branch, where bgColor still takes priority.
            val colorAvailable = (colorBorderData.gradientColorData?.colors?.size ?: 0) >= 2
            if (colorAvailable) {
                // Unresolved entries become white rather than being dropped, so the number of
                // stops always matches the list.
                val colors = IntArray(colorBorderData.gradientColorData?.colors?.size ?: 0)
                colorBorderData.gradientColorData?.colors?.forEachIndexed { index, colorData ->
                    colors[index] = resolveColorData(context, colorData)
                        ?: ContextCompat.getColor(context, R.color.sushi_white)
                }
                gradientType = GradientDrawable.LINEAR_GRADIENT
                this.orientation = gradientOrientation
                setColors(colors)
            } else {
                val colorData = colorBorderData.bgColor
                    ?: colorBorderData.gradientColorData?.colors?.let { colors -> getItemOrNull(0, colors) }
                setColor(
                    resolveColorData(context, colorData)
                        ?: ContextCompat.getColor(context, colorRes)
                )
            }
        }
        background = drawable

        if (colorBorderData.getShowBorder() == true) {
            context.resources.getDimensionPixelSize(paddingRes).also {
                setPadding(it, it, it, it)
            }
        } else {
            context.resources.getDimensionPixelSize(paddingZeroRes).also {
                setPadding(it, it, it, it)
            }
        }

        // Elevation is the small elevation resource only when isVisible returns true. A false or
        // null result gives zero.
        elevation = if (colorBorderData.isVisible() == true) {
            context.resources.getDimensionPixelSize(elevationSmallRes)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.dimen_0)
        }.toFloat()
    } else {
        background = null
        context.resources.getDimensionPixelSize(paddingZeroRes).also {
            setPadding(it, it, it, it)
        }
        elevation = context.resources.getDimensionPixelSize(R.dimen.dimen_0).toFloat()
    }
}

/**
 * Non-null receiver form of setViewHeight. The value is written directly as the pixel height, and
 * a view without params is left unchanged.
 */
fun View.setLayoutHeight(dimenRes: Int) {
    val layoutParams = layoutParams
    if (layoutParams != null) {
        layoutParams.height = dimenRes
        setLayoutParams(layoutParams)
    }
}
