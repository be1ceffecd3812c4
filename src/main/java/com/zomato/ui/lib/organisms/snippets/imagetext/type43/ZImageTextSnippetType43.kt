/*
 * Binds an ImageTextSnippetDataType43 into a card made of an image, a Lottie animation or a
 * decoded bitmap, four text views, up to two tags and a button. Construction inflates the layout,
 * looks up the child views and installs click listeners. Those listeners read the stored data
 * field, so they do nothing until setData has run once. setData restyles every part on each call
 * and stores the data as its last step. The alignment passed at construction decides how the
 * button and container are laid out.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZImageTagView
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.TrackingRegistry
import unnamed.SnippetInteractionListener
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getButtonSizeIndex
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getScreenWidth
import unnamed.normalizeInteger
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setButtonIconTextDefaults
import unnamed.setImageCornerRadius
import unnamed.setMarginsFromLayoutConfig
import unnamed.setMarginsFromResources
import unnamed.setMarginsOrKeep
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

/**
 * Alignment is fixed per instance and is read on every setData call. The interaction listener is a
 * var, so it can be replaced after construction, and both click listeners pick up the current
 * value.
 */
class ZImageTextSnippetType43 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: SnippetInteractionListener? = null,
    val alignment: TextData.ALIGNMENT? = null,
) : FrameLayout(context, attrs, defStyle),
    DataBindable<ImageTextSnippetDataType43> {

    companion object {
        /**
         * Used as the start offset when the whole decoded byte array is turned into a bitmap.
         */
        const val ZERO = 0
    }

    /**
     * Aspect ratio passed to bindImageVisibility when the data has no imageAspectRatio.
     */
    private val defaultScale = 1f
    /**
     * Holds the last object bound by setData, and the click listeners read it. A call with null
     * data returns early, so the previous value and the views stay as they were.
     */
    @JvmField
    var data: ImageTextSnippetDataType43? = null
    /**
     * Applied to all four sides of each bound tag.
     */
    private val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    /**
     * horizontalMargin is used only for the left and right margins of title and subtitle1 in the
     * animation branch. verticalMargin is used there for the top and bottom, and on all four sides
     * in the plain image branch.
     */
    private val horizontalMargin = resources.getDimensionPixelOffset(R.dimen.size_24)
    private val verticalMargin = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    // The layout has to be inflated before the views below are looked up.
    init {
        inflate(context, R.layout.layout_image_text_snippet_type_43, this)
    }

    /**
     * These lookups must come after the inflating init block, because property initializers and
     * init blocks run in declaration order.
     */
    private val button: ZButton = findViewById(R.id.button)
    private val container: LinearLayout = findViewById(R.id.container)
    private val image: ZRoundedImageView = findViewById(R.id.image)

    private val imageCard: CardView = findViewById(R.id.imageCard)
    private val rightTitle: ZTextView = findViewById(R.id.rightTitle)
    private val subtitle1: ZTextView = findViewById(R.id.subtitle1)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    private val title: ZTextView = findViewById(R.id.title)
    private val tag1: ZImageTagView = findViewById(R.id.tag1)
    private val tag2: ZImageTagView = findViewById(R.id.tag2)
    private val tagLayout: LinearLayout = findViewById(R.id.tagLayout)
    private val lottieView: ZLottieAnimationView = findViewById(R.id.lottie_view)
    /**
     * Used on each image axis that has no size in the data. Half of it becomes the minHeight for
     * the corner radius when no width was resolved.
     */
    private val defaultSize = resources.getDimensionPixelSize(R.dimen.size_44)


    /**
     * A click on the whole snippet sends data.clickAction, and a click on the button sends
     * data.button?.clickAction. Both send the full data object along with the action.
     */
    init {
        setOnClickListener {
            val data = data ?: return@setOnClickListener
            interaction?.onSnippetInteraction(actionItemData = data.clickAction, data = data)
        }

        button.setOnClickListener {
            val data = data ?: return@setOnClickListener
            interaction?.onSnippetInteraction(actionItemData = data.button?.clickAction, data = data)

        }

        // Lets child views draw outside their own bounds instead of being clipped by this layout.
        clipChildren = false
    }

    /**
     * Binds and pads the tag only when both the data and the view are present. Otherwise it hides
     * the view, if there is one.
     */
    private fun bindTag(data: TagData?, tag: ZImageTagView?) {
        when {
            data != null && tag != null -> {
                ZImageTagView.bindCenteredTagData(tag, data)
                tag.setPadding(padding, padding, padding, padding)
            }

            else -> {
                tag?.visibility = View.GONE
            }
        }
    }

    /**
     * A null argument is ignored entirely: the tracking flag, the views and the stored data are
     * all left untouched.
     */
    override fun setData(data: ImageTextSnippetDataType43?) {
        if (data == null) {
            return
        }

        // Report the snippet only once.
        if (!data.isTracked) {
            // The isTracked flag is set even when getTracker returns null, so a later bind with
            // the same object reports nothing.
            TrackingRegistry.getTracker()?.reportFailure(data, null)
            data.isTracked = true
        }

        // With centre alignment, the container fills the width and centres its children. The
        // button is then styled by hand: its size comes from the button type, its text colour from
        // the data or else themeColor500, and it is hidden when there is no button. Any other
        // alignment, including null, goes through ZButton.setButtonData instead.
        when (alignment) {
            TextData.ALIGNMENT.center -> {
                container.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                container.gravity = Gravity.CENTER

                button.setButtonType(getButtonSizeIndex(data.button?.type))
                val buttonTextColor = context.getColorFromData(data.button?.color)
                button.setButtonIconTextDefaults(
                    text = data.button?.text,
                    textColor = buttonTextColor ?: context.resolveThemeColor(R.attr.themeColor500),
                    rightIconCode = data.button?.suffixIcon?.code,
                    leftIconCode = data.button?.prefixIcon?.code,
                    textSize = context.getPixelOffset(R.dimen.sushi_textsize_300).toFloat()
                )
                button.visibility = if (data.button != null) View.VISIBLE else View.GONE
            }

            else -> {
                ZButton.setButtonData(button, data.button)
            }
        }

        // When layoutConfigData is missing, an empty LayoutConfigData is passed instead of
        // skipping the call.
        container.setPaddingFromLayoutConfigOrKeep(data.layoutConfigData ?: LayoutConfigData())
        // The explicit imageWidth and imageHeight take priority over the sizes in imageData, and
        // each axis falls back to defaultSize on its own. For example, imageWidth 80 with no
        // height gives an image of 80 by defaultSize. The new LayoutParams carry no margins, which
        // is why the image margins are set further down, after this line.
        val width = data.imageWidth ?: data.imageData?.width?.normalizeInteger()
        val height = data.imageHeight ?: data.imageData?.height?.normalizeInteger()
        image.layoutParams = FrameLayout.LayoutParams(width ?: defaultSize, height ?: defaultSize)
        image.scaleType = data.imageScaleType ?: ImageView.ScaleType.FIT_CENTER


        // Pre-decoded bytes win over the animation and the remote image.
        val byteArray = data.decodedData
        val length = byteArray?.size
        // This branch needs both a non-blank encodedData and a non-empty decodedData. The
        // animation is cancelled and hidden so that a reused view does not keep playing an earlier
        // Lottie.
        if (data.imageData?.encodedData.isNullOrBlank().not() && byteArray != null && byteArray.isNotEmpty() && length != null) {
            image.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, ZERO, length))
            lottieView.cancelAnimation()
            lottieView.visibility = View.GONE
            image.visibility = View.VISIBLE
        } else if (data.imageData?.animationData != null) {
            val lp = lottieView.layoutParams
            lp.width = data.imageData?.animationData?.width?.toIntOrNull()?.toPixelsSystem()
                ?: getScreenWidth()
            lp.height = data.imageData?.animationData?.height?.toIntOrNull()?.toPixelsSystem()
                ?: (getScreenWidth() / (data.imageData?.animationData?.heightRatio ?: 1f)).toInt()
            lottieView.visibility = View.VISIBLE
            lottieView.setAnimationFromUrl(data.imageData?.animationData?.url)
            lottieView.setRepeatMode(LottieDrawable.RESTART)
            lottieView.setRepeatCount(data.imageData?.animationData?.repeatCount ?: -1)
            lottieView.playAnimation()
            title.setMarginsOrKeep(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            subtitle1.setMarginsOrKeep(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            image.visibility = View.GONE
        } else {
            // In the plain image branch, subtitle1 gets a top margin of sushi_spacing_nano, while
            // its other three sides use verticalMargin.
            title.setMarginsOrKeep(verticalMargin, verticalMargin, verticalMargin, verticalMargin)
            subtitle1.setMarginsOrKeep(verticalMargin, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                verticalMargin, verticalMargin)
            lottieView.visibility = View.GONE
            image.bindImageVisibility(data.imageData, data.imageAspectRatio ?: defaultScale)
        }

        // An explicit imageLayoutConfigData wins. Without one, elevation gives micro margins on
        // all sides, and otherwise an empty config is applied.
        when (val layoutConfig = data.imageLayoutConfigData) {
            null -> {
                if (data.shouldShowElevation == true) {
                    image.setMarginsFromResources(R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_micro)
                } else {
                    image.setMarginsFromLayoutConfig(LayoutConfigData())
                }
            }

            else -> {
                image.setMarginsFromLayoutConfig(layoutConfig)
            }
        }


        // The corner radius is applied only when imageData exists. minHeight is given the resolved
        // width, not the height.
        data.imageData?.let { imageData ->
            imageData.setImageCornerRadius(
                imageView = image,
                radius = context.resources.getDimension(R.dimen.sushi_spacing_femto),
                maxRadius = context.resources.getDimension(R.dimen.sushi_spacing_macro),
                minHeight = width?.toFloat() ?: (defaultSize / 2).toFloat(),
                minWidth = context.resources.getDimension(R.dimen.sushi_spacing_femto),
            )
        }

        // Each of the four text views is rebuilt on every bind from its own field, with a fixed
        // text type and a fallback colour resource.
        title.bindMarkdownTextDefaults(
            data = ZTextData.create(
                textType = 23,
                textData = data.titleData,
                textColorRes = R.color.sushi_black

            )
        )
        subtitle1.bindMarkdownTextDefaults(
            data = ZTextData.create(
                textType = 12,
                textData = data.subtitleData,
                textColorRes = R.color.sushi_grey_600,
            )
        )
        subtitle2.bindMarkdownTextDefaults(
            data = ZTextData.create(
                textType = 11,
                textData = data.subtitle2Data,
                textColorRes = R.color.sushi_grey_500,
            )
        )

        rightTitle.bindMarkdownTextDefaults(
            data = ZTextData.create(
                textType = 21,
                textData = data.rightTitle,
                textColorRes = R.color.sushi_grey_800,
            )
        )

        // tagLayout is hidden only when both tags are null. If just one tag is present, bindTag
        // hides the view of the missing one.
        when {
            data.tag1Data == null && data.tag2Data == null -> tagLayout.visibility = View.GONE
            else -> {
                tagLayout.visibility = View.VISIBLE
                bindTag(
                    data.tag1Data,
                    tag1
                )
                bindTag(
                    data.tag2Data,
                    tag2
                )
            }
        }

        // When shouldUseDecoration is null or false, the container gets a shape background. The
        // colour defaults to white, the corner radius to corner_radius_base and the border to
        // transparent, and the stroke is dimen_point_five wide. When it is true, any background is
        // removed.
        if (data.shouldUseDecoration != true) {
            val backgroundColor = context.resolveColorData(data.backgroundColor)
                ?: ColorUtils.getColor(context, R.color.sushi_white)
            val backgroundRadius = data.backgroundCornerRadius
                ?: (context.getPixelOffset(R.dimen.corner_radius_base)).toFloat()
            val borderColor =
                context.getColorFromData(data.borderColor) ?: ColorUtils.getColor(context, R.color.color_transparent)
            container.setShapeBackgroundDefault(
                bgColor = backgroundColor,
                cornerRadius = backgroundRadius,
                strokeColor = borderColor,
                strokeWidth = context.getPixelOffset(R.dimen.dimen_point_five)
            )
        } else {
            container.background = null
        }


        // Only the bottom margin depends on borderColor: sushi_spacing_page_side when a border
        // colour is set, and femto when it is not.
        if (data.borderColor != null) {
            button.setMarginsFromResources(
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side
            )
        } else {
            button.setMarginsFromResources(
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_femto
            )
        }
        // With elevation on, the card gets nano elevation and a macro corner radius, and the title
        // is top-centred. titleMinLines is applied only when the title text is non-empty. The else
        // branch does not touch minLines, so a value set here stays on a reused view.
        if (data.shouldShowElevation == true) {
            imageCard.elevation = context.resources.getDimension(R.dimen.sushi_spacing_nano)
            imageCard.radius = context.resources.getDimension(R.dimen.sushi_spacing_macro)
            imageCard.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_nano
            )
            if (data.titleData?.text.isNullOrEmpty().not()) {
                title.minLines = data.titleMinLines
            }
            title.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        } else {
            imageCard.elevation = context.resources.getDimension(R.dimen.sushi_spacing_femto)
            imageCard.radius = context.resources.getDimension(R.dimen.sushi_spacing_femto)
            imageCard.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            title.gravity = Gravity.CENTER
        }

        // The data is stored last, so the click listeners only see an object after all its views
        // have been updated.
        this.data = data
    }
}
