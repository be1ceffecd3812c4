/*
 * A tag chip made of an inflated image, a text label and a Lottie animation that is inflated
 * lazily, all bound from TagData. There are two binding paths. The companion's bindTagDataToView
 * sizes the image and animation to the caller's dimensions and styles the label as its own pill
 * through bindTagText. bindTagData sizes from imageSize through TagViews, binds markdown text and
 * draws a rounded, stroked background for the whole chip. The Lottie view stays null until
 * showAnimation first inflates the stub, so the other code reaches it only through safe calls.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.TagViews
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.color
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.setMarginsDefaults
import unnamed.setMarginsDefaultsLast
import unnamed.setMarginsOrKeep
import unnamed.setOutlineRoundedTop
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

open class ZImageTagView @JvmOverloads constructor(
        context: Context,
        open val attrs: AttributeSet? = null,
        open val defStyleAttr: Int = 0,
        open val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    protected val defaultColor: Int = context.color(R.color.sushi_grey_500)
    /**
     * A ViewStub can be inflated only once, so the inflated view is kept here and reused by later
     * showAnimation calls.
     */
    var lottieAnimationView: ZLottieAnimationView? = null
    val lottieAnimationStub: ViewStub
    /**
     * The starting size for bindTagData before TagViews resolves the final image size.
     */
    protected val imageSize = context.getPixelOffset(R.dimen.dimen_10)
    /**
     * The default width and height for bindTagDataToView when the caller passes none.
     */
    private val defaultImageSize = context.getPixelOffset(R.dimen.dimen_15)
    protected val textElevation = context.getPixelOffset(R.dimen.sushi_spacing_micro_negative).toFloat()
    protected val horizontalPadding: Int = context.getPixelOffset(R.dimen.sushi_spacing_mini)
    /**
     * A negative top margin for the label in bindTagText, which pulls it up toward the image.
     */
    protected val topMargin: Int = context.getPixelOffset(R.dimen.sushi_spacing_nano_negative)
    /**
     * Used as the corner radius of the label's rounded-top outline in bindTagText.
     */
    protected val textPadding: Float = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()

    val image: ZRoundedImageView
    val text: ZTextView

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Hides the chip on null data. Otherwise it loads the image at the given size and shows
         * the animation only for a non-empty URL. It then styles the label with tagColorData. It
         * never touches the chip's own background or padding.
         */
        @JvmStatic
        fun bindTagDataToView(view: ZImageTagView, data: TagData?,
                              width: Int = view.defaultImageSize,
                              height: Int = view.defaultImageSize) {
            if (data == null) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            view.loadImage(data.image, width, height)

            if (data.image?.animationData?.url?.isNotEmpty() == true) {
                // centered is false, so the animation's end margin is always sushi_spacing_femto
                // on this path.
                view.showAnimation(data.image?.animationData, width, height, false)
            } else {
                view.lottieAnimationView?.visibility = View.GONE
            }

            view.bindTagText(data.tagText, data.tagColorData)
        }

        /*
        * Binds the tag with padding and the image scaled with CENTER_INSIDE.
        */
        @JvmStatic
        fun bindCenteredTagData(view: ZImageTagView, data: TagData?) {
            view.bindTagData(data, true, ImageView.ScaleType.CENTER_INSIDE)
        }
    }

    init {
        // Inflating with this as root attaches the layout's children to this view, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.image_tag_view, this)
        image = findViewById(R.id.ztag_image)
        text = findViewById(R.id.ztag_text)
        lottieAnimationStub = findViewById(R.id.ztag_anim_view_stub)
    }

    /**
     * Uses FIT_CENTER and replaces the layout params with fresh ones, dropping any earlier margins
     * and gravity before setMarginsDefaultsLast resets the margins. The check compares measured
     * sizes, which are 0 before the first layout, so a first bind with a nonzero size always sets
     * the params.
     */
    fun loadImage(data: ImageData?, width: Int, height: Int) {
        if (data?.url?.isNotEmpty() == true) {
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            if (image.height != height || image.width != width) {
                val params = LinearLayout.LayoutParams(width, height)
                image.layoutParams = params
            }

            image.bindImageVisibility(data, null)
            image.setMarginsDefaultsLast(0, 0, 0)
        } else {
            image.visibility = View.GONE
        }
    }

    open fun bindTagData(data: TagData?, hasPadding: Boolean = false, scaleType: ImageView.ScaleType? = null) {
        if (data == null) {
            visibility = View.GONE
        } else {
            // A tag with neither image nor text has nothing to draw, so the whole chip is hidden.
            if (data.image == null && data.tagText == null) {
                visibility = View.GONE
                return
            }

            visibility = View.VISIBLE
            var width = imageSize
            var height = imageSize
            // The pair returned by TagViews replaces both dimensions, with imageSize as the
            // starting point.
            val resolvedSize = TagViews.resolveImageSize(data.image, width, height)
            width = resolvedSize.first
            height = resolvedSize.second

            // Unlike loadImage, this changes the existing layout params in place, so margins set
            // in the layout are kept.
            if (image.width != width || image.height != height) {
                val params = image.layoutParams
                params.width = width
                params.height = height
                image.layoutParams = params
            }
            image.scaleType = scaleType ?: ImageView.ScaleType.CENTER_INSIDE

            image.bindImageVisibility(data.image, null)

            text.bindMarkdownTextDefaults(ZTextData.create(21, data.tagText))

            if (data.image?.animationData?.url?.isNotEmpty() == true) {
                // centered is true, so the animation's end margin follows the label's visibility,
                // as the image's does below.
                showAnimation(data.image?.animationData, width, height, true)
            } else {
                lottieAnimationView?.visibility = View.GONE
            }

            // The tighter sushi_spacing_femto padding applies only when the label has neither a
            // prefix nor a suffix icon; either icon gives sushi_spacing_between.
            if (data.tagText?.prefixIcon == null) {
                if (data.tagText?.suffixIcon == null) {
                    text.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                } else {
                    text.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
                }
            } else {
                text.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
            }

            // This reads the label visibility left by the text binding above, so it must stay
            // after that binding.
            image.setMarginsDefaults(
                    end = if (text.visibility == View.VISIBLE) R.dimen.size_3 else R.dimen.sushi_spacing_femto
            )

            // The radius is chosen in order: cornerRadius, then the border radius converted from
            // dp, then sushi_spacing_micro. For example, with no cornerRadius and a border radius
            // of 4, the result is dpToPxSystem(4).
            val radius = data.cornerRadius?.toPixelsSystem()
                    ?: data.border?.radius?.dpToPxSystem()
                    ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            val radiusFloat = radius.toFloat()
            // Two values (x and y radius) per corner, clockwise from the top left
            val radii = data.cornerConfig?.run {
                val unsortedCornerRadii = listOf(
                        topLeftRadius,
                        topLeftRadius,
                        topRightRadius,
                        topRightRadius,
                        bottomRightRadius,
                        bottomRightRadius,
                        bottomLeftRadius,
                        bottomLeftRadius
                )

                unsortedCornerRadii.map {
                    it?.dpToPxSystemFloat() ?: 0f
                }.toFloatArray()
            } ?: floatArrayOf(radiusFloat, radiusFloat, radiusFloat, radiusFloat, radiusFloat, radiusFloat, radiusFloat, radiusFloat)

            val background =
                    context.resolveColorData(data.tagColorData) ?: defaultColor

            // The border color is chosen in order: borderColor, then the first entry of
            // border.colors, then transparent. Transparent still draws a stroke dimen_point_five
            // wide, but it cannot be seen.
            val border = context.resolveColorData(data.borderColor)
                    ?: context.resolveColorData(data.border?.colors?.let { getItemOrNull(0, it) })
                    ?: context.color(R.color.color_transparent)

            setBackgroundWithStroke(
                    background,
                    radii,
                    border,
                    resources.getDimensionPixelSize(R.dimen.dimen_point_five)
            )

            // Padding is set in both branches, so padding from a previous bind does not carry over
            // when the view is reused.
            if (hasPadding) {
                setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                        resources.getDimensionPixelOffset(R.dimen.corner_radius_nano),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                        resources.getDimensionPixelOffset(R.dimen.corner_radius_nano))
            } else {
                setPadding(0, 0, 0, 0)
            }
        }
    }

    fun showAnimation(data: AnimationData?, width: Int, height: Int, centered: Boolean = false) {
        if (lottieAnimationView == null) {
            // The as? cast gives null if the stub's layout is not a ZLottieAnimationView; in that
            // case the let block below is skipped.
            lottieAnimationView = (lottieAnimationStub.inflate() as? ZLottieAnimationView)
        }

        lottieAnimationView?.let {
            if (it.height != height || it.width != width) {
                // The existing params are reused when present, so margins are kept; otherwise new
                // LinearLayout params are built at the requested size.
                val params: ViewGroup.LayoutParams = it.layoutParams?.also { params ->
                    params.width = width
                    params.height = height
                } ?: LayoutParams(width, height)

                it.layoutParams = params
            }
            it.setAnimationData(data)
            // The end margin is size_3 only when the animation is centered and the label is
            // visible; otherwise it is sushi_spacing_femto.
            it.setMarginsDefaults(end = if (centered && text.visibility == View.VISIBLE) R.dimen.size_3 else R.dimen.sushi_spacing_femto)
        }
    }

    /**
     * Only a non-null, non-empty label is shown, as a single ellipsized line. The pill background
     * is drawn on the text view itself, in colorData or defaultColor, and it gets a rounded top
     * outline of radius textPadding. Null data, null text or empty text falls through and hides
     * the label.
     */
    open fun bindTagText(data: TextData?, colorData: ColorData?, verticalPadding: Int = 0) {
        data?.text?.also { label ->
            if (label.isNotEmpty()) {
                text.visibility = View.VISIBLE
                text.elevation = textElevation
                text.setMarginsOrKeep(topMargin, 0, 0, 0)
                text.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                val zTextData =
                        ZTextData.create(21, data, maxLines = 1, ellipsize = TextUtils.TruncateAt.END)
                text.bindTextDataDefaults(zTextData)
                val colorCode = context.getColorFromData(colorData)
                        ?: defaultColor

                setBackgroundRounded(0F, colorCode, text)
                text.setOutlineRoundedTop(textPadding)

                // This return skips the hiding step below, which runs only when no label was
                // bound.
                return
            }
        }

        text.visibility = View.GONE
    }

    /**
     * Forces sushi_grey_900 after setting the type, which overrides any color the type or an
     * earlier binding applied.
     */
    fun applyTextStyle(type: Int) {
        text.setTextViewType(type)
        text.setTextColor(context.color(R.color.sushi_grey_900))
    }

    /**
     * A gradient takes priority over a solid color. If there is no gradient and no cornerRadius,
     * the background is left unchanged.
     */
    fun setBackgroundColorOrGradient(data: TagData?) {
        val gradientColorData = data?.gradientColorData
        if (gradientColorData != null) {
            if (gradientColorData.cornerRadius == 0f) {
                // This writes into the TagData's own gradient object, so the filled-in radius
                // stays on that data for later binds.
                gradientColorData.cornerRadius = data?.cornerRadius?.toPixelsSystem()?.toFloat() ?: 0f
            }
            setGradientBackground(gradientColorData)
        } else if (data?.cornerRadius != null) {
            val backgroundColor = context.resolveColorData(data.tagColorData)
                    ?: context.resources.getColor(R.color.color_transparent)
            val radius = if (data.cornerRadius == null) 0 else data.cornerRadius!!.toPixelsSystem()

            val borderColor = context.resolveColorData(data.borderColor)
                    ?: context.resources.getColor(R.color.color_transparent)
            // The border is pico wide when a borderColor is given and femto wide otherwise.
            val borderWidth = if (data.borderColor == null) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_pico
            setShapeBackgroundDefault(backgroundColor, radius.toFloat(), borderColor, context.resources.getDimensionPixelOffset(borderWidth), null)
        }
    }

    fun setImageGravity(gravity: Int) {
        val layoutParams = image.layoutParams
        // The gravity is applied only when the image sits in LinearLayout params; any other params
        // type is left unchanged.
        if (layoutParams is LayoutParams) {
            layoutParams.gravity = gravity
            image.layoutParams = layoutParams
        }
    }

    fun setTextViewType(type: Int) {
        text.setTextViewType(type)
    }
}
