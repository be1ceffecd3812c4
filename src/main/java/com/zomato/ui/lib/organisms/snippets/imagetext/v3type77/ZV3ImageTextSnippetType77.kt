/*
 * A ConstraintLayout snippet that inflates a two-part layout and fills it from
 * V3ImageTextSnippetDataType77 in setData. The top part holds a title, a subtitle and a right
 * image; the bottom part holds a left image or Lottie animation, two text lines and a right-side
 * button with a progress loader. Click listeners are registered once in init with lazy suppliers
 * that read snippetData, so each click uses the data bound most recently. setLoading swaps the
 * button text for the loader and, when loading ends, rebuilds the button from the stored data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setTextViewData
import unnamed.DataBindable
import unnamed.LoadingStatePayload
import unnamed.TextViewUtils
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setImageSizeFromData
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class ZV3ImageTextSnippetType77 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null,
) :
    ConstraintLayout(ctx, attrs, defStyle), DataBindable<V3ImageTextSnippetDataType77> {

    /**
     * Used as the radius of every corner of the button background in setUpBottomButton, where a
     * local of the same name shadows it.
     */
    private val cornerRadius = 20f
    /**
     * Bottom outline radius for the Lottie view, applied only when the left image type is ROUNDED.
     */
    private val roundedImageRadius =
        resources.getDimensionPixelOffset(R.dimen.size_6).toFloat()
    /**
     * Last value passed to setData, kept even when null; the click handlers and setLoading read it
     * rather than taking data as a parameter.
     */
    var snippetData: V3ImageTextSnippetDataType77? = null

    /**
     * This block must stay above the findViewById properties: Kotlin runs initializers in
     * declaration order, so moving it below would leave them null, and the non-null loaderView
     * would throw.
     */
    init {
        inflate(ctx, R.layout.layout_v3_image_text_snippet_type_77, this)
    }

    private val titleView: ZTextView? = findViewById(R.id.top_title)
    val subtitleView: ZTextView? = findViewById(R.id.top_subtitle)
    private val topRightImage: ZRoundedImageView? = findViewById(R.id.right_top_image)
    private val lottieView: ZLottieAnimationView? = findViewById(R.id.lottie)
    private val leftImage: ZRoundedImageView? = findViewById(R.id.left_image)
    private val bottomTitle: ZTextView? = findViewById(R.id.bottom_title)
    private val bottomSubtitle: ZTextView? = findViewById(R.id.bottom_subtitle)
    val buttonContainer: FrameLayout? = findViewById(R.id.button)
    private val rightTitle: ZTextView? = findViewById(R.id.right_title)
    private val rightSubtitle: ZTextView? = findViewById(R.id.right_subtitle)
    private val backgroundImage: ZRoundedImageView? = findViewById(R.id.bg_image)
    /**
     * Declared non-null, so the inflated layout must contain right_button_loader.
     */
    private val loaderView: ProgressBar = findViewById(R.id.right_button_loader)
    private val buttonText: ZTextView? = findViewById(R.id.button_text)

    init {
        // Lets the button label shrink to fit, bounded by the text sizes for levels 10 and 11.
        buttonText?.let { textView ->
            TextViewUtils.setAutoSizeTextRange(
                textView,
                context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(10)),
                context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(11))
            )
        }
        leftImage?.setBottomRoundedOutline(
            resources.getDimensionPixelOffset(R.dimen.size_6).toFloat()
        )

        if (buttonContainer != null) {
            // The trailing lambda supplies the button data at click time, not at registration, so
            // later setData calls are picked up.
            setTrackedClickListenerLazy(
                { onButtonClick() },
                buttonContainer,
            ) { snippetData?.bottomContainer?.rightContainer?.buttonData }
        }

        // A tap anywhere on the snippet outside the button takes the base click path.
        setTrackedClickListenerLazy(
            { onBaseClick() },
            this,
        ) { snippetData }
    }

    /**
     * Writes the loading flag back into the bound data. While loading, the loader shows and the
     * label is blanked. Afterwards setUpBottomButton restores the label, or hides the button if
     * there is no button data.
     */
    fun setLoading(loadingStatePayload: LoadingStatePayload) {
        snippetData?.isLoading = loadingStatePayload.shouldShowLoader
        if (loadingStatePayload.shouldShowLoader) {
            loaderView.visibility = View.VISIBLE
            buttonText?.text = ""
        } else {
            loaderView.visibility = View.GONE
            setUpBottomButton(snippetData?.bottomContainer?.rightContainer?.buttonData)
        }
    }

    /**
     * The loader is hidden before the null check, so a null bind still clears a running loader but
     * leaves the other views showing the previous data.
     */
    override fun setData(data: V3ImageTextSnippetDataType77?) {
        snippetData = data
        loaderView.visibility = View.GONE
        data ?: return

        backgroundImage?.bindImageVisibility(data.bgImageData, null)
        titleView?.bindMarkdownTextDefaults(
            ZTextData.create(
                43,
                data.topContainer?.titleData,
                topColorAttr = R.attr.themeColor600
            )
        )

        subtitleView?.bindMarkdownTextDefaults(
            ZTextData.create(
                22,
                data.topContainer?.subtitleData,
                topColorResId = R.color.sushi_blue_500
            )
        )
        // Falls back to size_24 for both dimensions when the image data gives no size.
        topRightImage.setImageSizeFromData(
            data.topContainer?.rightImage,
            R.dimen.size_24,
            R.dimen.size_24
        )
        topRightImage?.bindImageVisibility(data.topContainer?.rightImage, null)

        // The let block ends in an assignment, so its value is Unit. The result is therefore
        // non-null only when a left image with a non-blank url was bound, and acts as a flag.
        val availableImageData =
            data.bottomContainer?.leftImageData?.takeUnless { it.url.isNullOrBlank() }?.let {
                leftImage.setImageSizeFromData(
                    it,
                    R.dimen.size_70,
                    R.dimen.size_88
                )
                leftImage?.bindImageVisibility(it, null)
                lottieView?.visibility = View.GONE
            }
        // With no usable image url, the left slot falls back to the animation, and is left empty
        // if the animation also has no url.
        if (availableImageData == null) {
            val animationData = data.bottomContainer?.leftImageData?.animationData
                ?.takeUnless { it.url.isNullOrBlank() }
            if (animationData != null) {
                // Without a usable aspect ratio the height is taken as given, else derived from width / aspect ratio
                val lottieHeight = if ((snippetData?.bottomContainer?.leftImageData?.aspectRatio?.toInt() == 0) ||
                    (snippetData?.bottomContainer?.leftImageData?.aspectRatio == null)
                ) {
                    // This branch is also taken for ratios under 1, since for example 0.75
                    // truncates to 0; the height then comes from the data or size_88.
                    snippetData?.bottomContainer?.leftImageData?.height?.let {
                        it.toPixelsSystem()
                    } ?: resources.getDimensionPixelOffset(R.dimen.size_88)
                } else {
                    // Example: a width that converts to 210 px with aspect ratio 1.5 gives a
                    // height of 210 / 1.5 = 140 px.
                    val lottieWidth =
                        snippetData?.bottomContainer?.leftImageData?.width?.let {
                            it.toPixelsSystem()
                        } ?: resources.getDimensionPixelOffset(R.dimen.size_70)
                    (lottieWidth.toFloat() / (snippetData?.bottomContainer?.leftImageData?.aspectRatio
                        ?: 1f)).toInt()
                }

                if (lottieView != null) {
                    // Same width rule as in the height calculation: the data width, else size_70.
                    val lottieWidth = snippetData?.bottomContainer?.leftImageData?.width?.let {
                        it.toPixelsSystem()
                    } ?: resources.getDimensionPixelOffset(R.dimen.size_70)
                    // New FrameLayout params replace the existing ones entirely, so any margins or
                    // gravity from the XML are dropped.
                    lottieView.layoutParams = FrameLayout.LayoutParams(
                        lottieWidth,
                        lottieHeight
                    )
                }
                // The outline is reset to 0 in the non-rounded case, so a rounded outline from an
                // earlier bind does not persist on a recycled view.
                if (snippetData?.bottomContainer?.leftImageData?.type == ImageType.ROUNDED) {
                    lottieView?.setBottomRoundedOutline(roundedImageRadius)
                } else {
                    lottieView?.setBottomRoundedOutline(0f)
                }
                lottieView?.setAnimationData(animationData)
                // Only one of the left image and the animation stays visible: each branch hides
                // the other view.
                leftImage?.visibility = View.GONE
            } else {
                lottieView?.visibility = View.GONE
            }
        }
        bottomTitle?.bindMarkdownTextDefaults(
            ZTextData.create(
                33,
                data.bottomContainer?.titleData,
                topColorResId = R.color.sushi_grey_900
            )
        )
        bottomSubtitle?.bindMarkdownTextDefaults(
            ZTextData.create(22, data.bottomContainer?.subtitleData, topColorResId = R.color.sushi_grey_700)
        )
        // Reads snippetData, which setData has just set to data, so it is the same button data.
        setUpBottomButton(snippetData?.bottomContainer?.rightContainer?.buttonData)
        rightTitle?.bindMarkdownTextDefaults(
            ZTextData.create(
                21,
                data.bottomContainer?.rightContainer?.titleData,
                topColorAttr = R.attr.themeColor600
            )
        )
        rightSubtitle?.bindMarkdownTextDefaults(
            ZTextData.create(
                23,
                data.bottomContainer?.rightContainer?.subtitleData,
                topColorResId = R.color.sushi_grey_500
            )
        )

        // Radius precedence is topRadius, then bottomRadius, then the sushi_spacing_extra
        // dimension.
        setBottomRoundedOutline(
            radius = data.topRadius ?: data.bottomRadius ?: resources.getDimension(
                R.dimen.sushi_spacing_extra
            )
        )
    }

    private fun onButtonClick() {
        // Nothing happens unless both a click action and an Interaction are present.
        snippetData?.bottomContainer?.rightContainer?.buttonData?.clickAction?.let {
            interaction?.onPrimaryAction(it)
        }
    }

    private fun onBaseClick() {
        // Whole-snippet taps report the snippet's own click action as the secondary action.
        snippetData?.clickAction?.let {
            interaction?.onSecondaryAction(it)
        }
    }

    /**
     * Shows and styles the button when data is present and the container exists; otherwise the
     * code after the if hides the button and the loader and removes its background.
     */
    private fun setUpBottomButton(data: ButtonData?) {
        if (data != null) {
            buttonContainer?.visibility = View.VISIBLE
            // Clears the font on the passed object itself, which is the same instance held in
            // snippetData.
            data.font = null
            buttonText?.bindMarkdownTextDefaults(
                ZTextData.create(
                    11,
                    TextData(text = data.text, color = data.color),
                    topColorAttr = R.attr.themeColor600
                )
            )
            // A second pass over the same label that also carries the prefix and suffix icons.
            buttonText?.setTextViewData(
                TextData(
                    text = data.text,
                    color = data.color,
                    prefixIcon = data.prefixIcon,
                    suffixIcon = data.suffixIcon
                ),
                11,
                R.color.sushi_color_white,
                Int.MIN_VALUE
            )
            if (buttonContainer != null) {
                // The background falls back to sushi_grey_050 when bgColor is absent or does not
                // resolve.
                val bgColor =
                    context.resolveColorData(data.bgColor) ?: resources.getColor(
                        R.color.sushi_grey_050
                    )
                // Eight entries, an x and a y radius for each of the four corners, all set to the
                // field value 20f.
                val cornerRadius =
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                // The stroke color tries strokeColor, then the text color, then sushi_grey_200.
                buttonContainer.setBackgroundWithStroke(
                    bgColor = bgColor,
                    cornerRadii = cornerRadius,
                    strokeWidth = resources.getDimensionPixelOffset(R.dimen.dimen_one_point_two),
                    strokeColor = context.resolveColorData(data.strokeColor ?: data.color)
                        ?: resources.getColor(R.color.sushi_grey_200)
                )
                // Returning here skips the hiding steps below, which run only for null data or a
                // missing container.
                return
            }
        }
        buttonContainer?.visibility = View.GONE
        loaderView.visibility = View.GONE
        buttonContainer?.background = null
    }

    /**
     * Callers receive click actions that are always non-null, although the parameters are declared
     * nullable.
     */
    interface Interaction {
        fun onPrimaryAction(actionItemData: ActionItemData?)
        fun onSecondaryAction(actionItemData: ActionItemData?)
    }

}
