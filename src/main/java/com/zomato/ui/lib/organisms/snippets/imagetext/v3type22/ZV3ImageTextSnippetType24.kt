/*
 * Shows a rounded card with a background image, a gradient overlay, a title, a subtitle, two
 * buttons, a top image, a top-right toggle lottie and a center image or lottie. The views are
 * looked up once in init, where the click listeners are also wired. Those listeners read the data
 * property when they fire, so they report whatever setData stored last. setData keeps the previous
 * data when given null; otherwise it stores the new data and rebinds every part. User actions and
 * center lottie load failures go to the optional interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setGradientColors
import com.zomato.ui.lib.utils.setImageViewSize
import com.zomato.ui.lib.utils.setLottieSize
import unnamed.AnimationStateListener
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextType24Listener
import unnamed.ButtonBookmarkHelper
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.loadImageWithCallback
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.resolveColor
import unnamed.setBackgroundRounded
import unnamed.setGradientBackground
import unnamed.setMarginsDefaultsLast
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class ZV3ImageTextSnippetType24 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextType24Listener? = null
) : FrameLayout(ctx, attrs, defStyle), DataBindable<V3ImageTextSnippetDataType24> {

    /**
     * Holds the last non-null data passed to setData, and the click listeners set up in init read
     * it.
     */
    var data: V3ImageTextSnippetDataType24? = null
        private set

    private val title: ZTextView
    private val subtitle: ZTextView
    private val rightButton: ZButton
    private val leftButton: ZButton
    private val imageContainer: FrameLayout
    private val bgImage: ZRoundedImageView
    private val topImage: ZRoundedImageView
    val topLottie: ZLottieAnimationView
    private val gradientOverlay: FrameLayout
    val centerLottie: ZLottieAnimationView
    val centerImage: ZRoundedImageView

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_24, this)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightButton = findViewById(R.id.right_button)
        leftButton = findViewById(R.id.left_button)
        imageContainer = findViewById(R.id.imageContainer)
        bgImage = findViewById(R.id.bg_image)
        topImage = findViewById(R.id.top_image)
        topLottie = findViewById(R.id.top_right_lottie)
        gradientOverlay = findViewById(R.id.gradient_overlay)
        centerLottie = findViewById(R.id.center_lottie)
        centerImage = findViewById(R.id.center_image)

        // The container starts with the same transparent rounded background that setData uses when
        // no border colour is given.
        setBackgroundRounded(
            context.resources.getDimension(R.dimen.sushi_spacing_extra),
            ColorUtils.getColor(context, R.color.color_transparent),
            imageContainer
        )
        // Clipping to the outline makes the images and overlay inside follow the rounded corners.
        imageContainer.clipToOutline = true

        // A tap on the card reports the current data, which is still null before the first
        // setData.
        setOnClickListener({ interaction?.onType24SnippetClicked(data) })
        // Both buttons report through the same callback. The last lambda lets the button data be
        // read when the button is clicked, not now.
        setTrackedClickListenerLazy({ interaction?.onType24ButtonClicked(data) }, leftButton, { data?.leftButton })
        setTrackedClickListenerLazy({ interaction?.onType24ButtonClicked(data) }, rightButton, { data?.rightButton })

        // The top lottie shows the top-right toggle; a tap reports it, and does nothing without one.
        topLottie.setOnClickListener { data?.getToggleButtonData()?.let { interaction?.onToggleChanged(it, it.uniqueId) } }
        // Animation events of the toggle lottie go to an AnimationStateListener that holds this
        // snippet.
        topLottie.addAnimatorListener(AnimationStateListener(this))

        // A center lottie failure is forwarded only when the error has a message. A null error or
        // a null message is dropped.
        centerLottie.setFailureListener { it?.message?.let { msg -> interaction?.onLottieLoadFailure(msg) } }
    }

    override fun setData(data: V3ImageTextSnippetDataType24?) {
        // Null input returns at once without touching the views, so the last bound content stays.
        this.data = data ?: return

        // With a border colour, the container gets a transparent fill, the extra spacing radius
        // and a half-point stroke, which falls back to transparent if the colour cannot be
        // resolved. Without one, the init background is set again, which clears a border from an
        // earlier bind.
        this.data?.borderColor?.let { strokeColor ->
            val bgColor = ColorUtils.getColor(context, R.color.color_transparent)
            val radius = context.resources.getDimension(R.dimen.sushi_spacing_extra)
            val borderColor = context.getColorFromData(strokeColor)
                ?: ColorUtils.getColor(context, R.color.color_transparent)
            val borderWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            imageContainer.setShapeBackgroundDefault(bgColor, radius, borderColor, borderWidth, null)
        } ?: setBackgroundRounded(
            context.resources.getDimension(R.dimen.sushi_spacing_extra),
            ColorUtils.getColor(context, R.color.color_transparent),
            imageContainer
        )

        // The title and subtitle default to white text, with view types 48 and 14.
        title.bindTextDataDefaults(
            ZTextData.create(
                eZTextViewType = 48,
                textData = data?.titleData,
                color = R.color.sushi_white
            )
        )

        subtitle.bindTextDataDefaults(
            ZTextData.create(
                eZTextViewType = 14,
                textData = data?.subtitleData,
                color = R.color.sushi_white
            )
        )

        // Each button is bound even when its data is null; the null is passed on to
        // bindButtonData.
        rightButton.bindButtonData(data?.rightButton, R.dimen.sushi_spacing_micro)
        leftButton.bindButtonData(data?.leftButton, R.dimen.sushi_spacing_micro)

        // The media payload is used only when it is ImageData. Any other payload type is bound as
        // null.
        bgImage.bindImage(data?.media?.payload as? ImageData, 0.75f)

        // The top image is sized to at most size_220 wide and size_39 high before it loads.
        topImage.setImageViewSize(
            data?.topImage,
            maxWidth = R.dimen.size_220,
            height = R.dimen.size_39
        )
        topImage.loadImageWithCallback(data?.topImage)

        // The container's end margin is the top image's leading offset in pixels, or mini spacing
        // when no offset is set.
        imageContainer.setMarginsDefaultsLast(
            end = data?.topImage?.imageLeadingOffset?.toPixelsSystem()
                ?: context.getPixelOffset(R.dimen.sushi_spacing_mini)
        )

        // This uses this.data, which cannot be null here after the early return.
        ButtonBookmarkHelper.bindAnimationState(topLottie, this.data)

        // Animation data in the center image wins: the static image is hidden, and the lottie is
        // sized to size_68 and given the animation. Otherwise the lottie is hidden and the image
        // is loaded within the same bound.
        data?.image
            ?.animationData
            ?.let {
                centerImage.visibility = View.GONE
                centerLottie.setLottieSize(it, R.dimen.size_68, R.dimen.size_68)
                centerLottie.setAnimationData(it)
            } ?: run {
            centerLottie.visibility = View.GONE
            centerImage.setImageViewSize(
                data?.image,
                maxWidth = R.dimen.size_68,
                height = R.dimen.size_68
            )
            centerImage.loadImageWithCallback(data?.image)
        }

        // Gradient data from the snippet is drawn bottom to top. Without it, a default black,
        // transparent and translucent black gradient is used, also bottom to top.
        data?.gradientColorData?.let { gradientData ->
            gradientOverlay.setGradientBackground(gradientData, orientation = GradientDrawable.Orientation.BOTTOM_TOP)
        } ?: run {
            gradientOverlay.setGradientColors(
                colorArr = intArrayOf(
                    R.color.color_black.resolveColor(),
                    R.color.color_transparent.resolveColor(),
                    R.color.color_black_alpha_twenty_five.resolveColor()
                ),
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            )
        }
    }
}
