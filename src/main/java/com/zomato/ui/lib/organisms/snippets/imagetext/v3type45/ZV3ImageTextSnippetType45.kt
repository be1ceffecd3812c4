/*
 * A card view that renders one snippet data object. setData stores the object in `data` and then
 * sets up the images, the tags and texts (rewiring two groups of constraints), the stepper, the
 * rating row and the lottie state, in that order. The helpers read the stored `data` field rather
 * than their argument, so setData must assign it first. Card clicks, subtitle3 tail clicks and
 * lottie clicks all read `data` at click time and pass it to the optional Interaction.
 * onAttachedToWindow reports a view while isTracked is false.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.snippets.CurvedTextViewType1
import com.zomato.ui.lib.snippets.CurvedTextViewType2
import com.zomato.ui.lib.utils.setAspectRatioSize

import unnamed.ButtonBookmarkHelper
import unnamed.DataBindable
import unnamed.StepperHelper
import unnamed.ZV3ImageTextSnippetDataType45
import unnamed.bindImageVisibility
import unnamed.ImageDimensionUtils
import unnamed.getPixelOffset
import unnamed.loadImageWithCallback
import unnamed.resolveThemeColor
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline
import unnamed.setMarginsDefaults
import unnamed.bindMarkdownTextDefaults
import unnamed.setPaddingDefaults
import unnamed.toPixelsSystem

class ZV3ImageTextSnippetType45 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, set, i), DataBindable<ZV3ImageTextSnippetDataType45> {
    /**
     * Holds the last value given to setData, and is null before the first bind. Listeners capture
     * the property rather than a copy, so a click reports whatever was bound most recently.
     */
    var data: ZV3ImageTextSnippetDataType45? = null
        private set
    /**
     * The colors are resolved once from resources and the theme, then passed unchanged to
     * stepperHelper.bind on every setData.
     */
    private val stepperColors: ZStepperV2.ColorConfig
    /**
     * This is the fallback outline radius when the bound data has no cornerRadius.
     */
    private val defaultCornerRadius: Float
    /**
     * Padding applied to the top tag on each bind: horizontal on left and right, vertical on top
     * and bottom.
     */
    private val horizontalPadding: Int
    private val verticalPadding: Int
    /**
     * Created right after inflation, so the helper is given this view with its children already in
     * place.
     */
    val stepperHelper: StepperHelper

    /**
     * Every child reference is looked up once in init, after inflation, and kept nullable.
     */
    private val title: ZTextView?
    private val subtitle1: ZTextView?
    private val additionalInfoContainer: LinearLayout?
    val topRightLottie: ZLottieAnimationView?
    private val ratingValue: ZTextView?
    private val ratingCount: ZTextView?
    private val subtitle3: ZTruncatedTextView?
    private val subtitle4: ZTextView?
    private val subtitle5: ZTextView?
    private val subtitle5Image: ZRoundedImageView?
    private val subtitle5ImageBorder: View?
    private val curvedText: CurvedTextViewType1?
    private val curvedTextType2: CurvedTextViewType2?
    private val startGuideline: Guideline?
    private val image: ZRoundedImageView?
    private val image1: ZRoundedImageView?
    private val rightImage: ZRoundedImageView?
    private val stepperContainer: LinearLayout?
    private val topTag: ZTag?
    private val topLeftTag: ZTag?


    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Colors and dimensions are resolved first. Inflation has to come before any findViewById, and
     * before StepperHelper is created.
     */
    init {
        stepperColors = ZStepperV2.ColorConfig(
            context.resources.getColor(R.color.sushi_white),
            context.resources.getColor(R.color.sushi_white),
            context.resources.getColor(R.color.sushi_white),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor400)
        )
        defaultCornerRadius = context.getPixelOffset(R.dimen.sushi_corner_radius_huge).toFloat()
        horizontalPadding = context.getPixelOffset(R.dimen.sushi_spacing_mini)
        verticalPadding = context.getPixelOffset(R.dimen.sushi_spacing_nano)

        // attachToRoot is true, so the layout's views become direct children of this
        // ConstraintLayout. The ConstraintSet clone/applyTo calls later rely on that.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_45, this, true)
        stepperHelper = StepperHelper(this)

        title = findViewById(com.razorpay.R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        additionalInfoContainer = findViewById(R.id.additional_info_container)
        topRightLottie = findViewById(R.id.top_right_lottie)
        ratingValue = findViewById(R.id.rating_value)
        ratingCount = findViewById(R.id.rating_count)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitle5Image = findViewById(R.id.subtitle5_image)
        subtitle5ImageBorder = findViewById(R.id.subtitle5_image_border)
        curvedText = findViewById(R.id.curved_tv)
        curvedTextType2 = findViewById(R.id.curved_tv_type2)
        startGuideline = findViewById(R.id.start_guideline)
        image = findViewById(com.razorpay.R.id.image)
        image1 = findViewById(R.id.image1)
        rightImage = findViewById(R.id.right_image)
        stepperContainer = findViewById(R.id.stepper_container)
        topTag = findViewById(R.id.top_tag)
        topLeftTag = findViewById(R.id.top_left_tag)

        elevation = context.getPixelOffset(R.dimen.elevation_small).toFloat()
        setBackgroundColor(context.resources.getColor(R.color.sushi_white))

        ratingCount?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        ratingValue?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // The card click sends the current data, which may be null before setData.
        setOnClickListener { interaction?.onSnippetClicked(data) }


        // The animator is loaded from a resource and plays on this view's state changes, such as
        // pressing.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // A tap on the truncated text's tail is reported as a click on the whole card.
        subtitle3?.setTailClickListener { interaction?.onSnippetClicked(data) }

        subtitle3?.tailText = resources.getString(R.string.read_more_all_small)

        // A lottie tap reports onItemUpdated with index 0 and the current data.
        topRightLottie?.setOnClickListener {
            interaction?.onItemUpdated(0, data)
        }

        // The border view gets a white rounded background whose radius comes from the size_40
        // dimension.
        subtitle5ImageBorder?.let {
            setBackgroundRounded(resources.getDimension(R.dimen.size_40), resources.getColor(R.color.sushi_white), it)
        }
    }

    interface Interaction : MetadataInterfaceInteraction {
        fun onSnippetClicked(snippet: ZV3ImageTextSnippetDataType45?)
        fun onItemUpdated(index: Int, payload: Any?)
        fun onSnippetRendered(data: ZV3ImageTextSnippetDataType45?)
    }

    /**
     * The result is the stepper width, plus subtitle3's start margin (0 when its params are not
     * MarginLayoutParams), plus four base spacings. For example, 100 + 16 + 4 × 12 = 164 px, which
     * is handed to setTruncatedText.
     */
    private fun getSubtitle3Padding(): Float {
        return resources.getDimension(R.dimen.v2_stepper_width_medium) +
            ((subtitle3?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) + 4 * resources.getDimension(R.dimen.sushi_spacing_base)
    }

    /**
     * Binds the tags, then the title margin, texts and truncation, then the outline. Two
     * ConstraintSet passes follow that read the visibility the bindings just set.
     */
    private fun setTitleSubtitleData(snippetData: ZV3ImageTextSnippetDataType45?) {
        // apply returns topTag itself, so updatedTopTag is the same view, now holding the new tag
        // data.
        val updatedTopTag = topTag.apply {
            this?.setZTagData(ZTagData.create(snippetData?.topTagData))
        }
        topLeftTag.apply {
            this?.setZTagData(ZTagData.create(snippetData?.topLeftTagData))
        }

        updatedTopTag?.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        // Visibility is read after setZTagData, so it reflects this bind: micro spacing when the
        // tag shows, base spacing otherwise.
        title?.setMarginsDefaults(top = when (updatedTopTag?.visibility == View.VISIBLE) {
            true -> {
                R.dimen.sushi_spacing_micro
            }
            else -> {
                R.dimen.sushi_spacing_base
            }
        })

        title?.bindMarkdownTextDefaults(snippetData?.titleData)

        subtitle1?.bindMarkdownTextDefaults(snippetData?.subtitle1Data)

        subtitle3?.bindMarkdownTextDefaults(snippetData?.subtitle3Data)
        subtitle4?.bindMarkdownTextDefaults(snippetData?.subtitle4Data)

        subtitle5?.bindMarkdownTextDefaults(snippetData?.subtitle5Data)

        // The tail color falls back to grey_600 when subtitle3Data is null or yields no color.
        subtitle3?.setTailColor(snippetData?.subtitle3Data?.getTextColor(context) ?: resources.getColor(R.color.sushi_grey_600))

        // A missing text becomes an empty string, and the line limit defaults to 1.
        subtitle3?.setTruncatedText(snippetData?.subtitle3Data?.text?.toString() ?: "", snippetData?.subtitle3Data?.truncationMaxLineCount
            ?: 1, getSubtitle3Padding())

        // The radius comes from this.data, which setData assigned before calling here, converted
        // by toPixelsSystem. Otherwise defaultCornerRadius is used.
        val cornerRadius = data?.cornerRadius?.toPixelsSystem() ?: defaultCornerRadius
        setBottomRoundedOutline(cornerRadius, 0, this@ZV3ImageTextSnippetType45)
        // This runs only when the container, subtitle3 and subtitle1 views all exist. Cloning
        // keeps the current constraints and replaces only the container's top link. It must follow
        // the subtitle1 binding above, because it reads subtitle1's visibility.
        stepperContainer?.also { container ->
            subtitle3?.also { subtitle3 ->
                subtitle1?.also { subtitle1 ->
                    ConstraintSet().apply {
                        this.clone(this@ZV3ImageTextSnippetType45)
                        // When subtitle1 is not visible, the container's top aligns with the
                        // title's top. Otherwise it aligns with subtitle3's top.
                        if (subtitle1.visibility != View.VISIBLE) {
                            this.connect(container.id, ConstraintSet.TOP, title!!.id, ConstraintSet.TOP)
                        } else {
                            this.connect(container.id, ConstraintSet.TOP, subtitle3.id, ConstraintSet.TOP)
                        }
                        this.applyTo(this@ZV3ImageTextSnippetType45)
                    }
                }
            }
        }

        // This runs only when subtitle5, its image and curvedText all exist. subtitle5's start
        // links to the image's end with nano spacing when an image is given, or to the guideline's
        // end with a negative micro margin when none is.
        subtitle5?.also { subtitle5 ->
            subtitle5Image?.also { subtitle5Image ->
                curvedText?.also { curvedText ->
                    ConstraintSet().apply {
                        this.clone(this@ZV3ImageTextSnippetType45)
                        when (data?.subtitle5Image != null) {
                            true -> {
                                this.connect(subtitle5.id, ConstraintSet.START, subtitle5Image.id, ConstraintSet.END, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano))
                            }
                            false -> {
                                this.connect(subtitle5.id, ConstraintSet.START, startGuideline!!.id, ConstraintSet.END, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro_negative))
                            }
                        }
                        this.applyTo(this@ZV3ImageTextSnippetType45)
                    }

                    // The image is bound from the same subtitle5Image value that chose the
                    // constraint above and the curved-text variant below.
                    subtitle5Image.bindImageVisibility(data?.subtitle5Image, null)

                    // Without an image, subtitle5 sits on the plain curved text instead of the bordered image variant
                    when (data?.subtitle5Image != null) {
                        true -> {
                            curvedText.visibility = View.GONE
                            curvedTextType2?.visibility = View.VISIBLE
                            subtitle5ImageBorder?.visibility = View.VISIBLE
                            subtitle5.setPaddingDefaults(R.dimen.sushi_spacing_femto)
                        }
                        false -> {
                            curvedText.visibility = View.VISIBLE
                            curvedTextType2?.visibility = View.GONE
                            subtitle5ImageBorder?.visibility = View.GONE
                            subtitle5.setPaddingDefaults(R.dimen.sushi_spacing_loose)
                        }
                    }

                }

            }
        }
    }
    /**
     * The dimension check uses the stored data's visibleCards, or 1f when that is null. That
     * stored data is the same object setData just assigned.
     */
    private fun setUpImages(data: ZV3ImageTextSnippetDataType45) {
        data.imageData?.let { ImageDimensionUtils.checkDimensions(it, this@ZV3ImageTextSnippetType45.data?.visibleCards ?: 1f, null) }
        image?.bindImageVisibility(data.imageData, null)

        image1?.loadImageWithCallback(data.image1Data)

        rightImage?.loadImageWithCallback(data.rightImageData)
        // rightImage is given its image data, 1f and the size_100 dimension for sizing.
        rightImage.setAspectRatioSize(data.rightImageData, 1f, R.dimen.size_100)
    }

    /**
     * A report happens only when isTracked is exactly false; null data or a null flag skips it.
     * Nothing here changes isTracked, so each attach while it stays false reports again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (data?.isTracked == false) {
            interaction?.onMetdataInterfaceItemViewed(data)
        }
    }
    /**
     * Null data is stored, but the views keep their previous contents because the apply block is
     * skipped.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType45?) {
        this.data = data

        data?.apply {
            setUpImages(this)
            setTitleSubtitleData(this@ZV3ImageTextSnippetType45.data)
            // apply sets size to "medium" on the data's own stepper object before converting it. A
            // null stepperData is passed on as null.
            stepperHelper.bind(
                this,
                ZStepperData.getFromNetworkData(
                    stepperData?.apply { size = "medium" }),
                interaction,
                stepperColors)
            // Rating data of any other type casts to null, which hides the container.
            val ratingdata = ratingSnippetItem?.ratingData as? ZStarRatingData
            when {
                // The container is shown when either the value or the count it binds is
                // non-blank. When hidden, those views keep their
                // earlier text.
                !ratingdata?.ratingValue?.text.isNullOrBlank() ||
                    !ratingdata?.ratingCount?.text.isNullOrBlank() -> {
                    additionalInfoContainer?.visibility = View.VISIBLE
                    ratingValue?.bindMarkdownTextDefaults(ratingdata?.ratingValue)
                    ratingCount?.bindMarkdownTextDefaults(ratingdata?.ratingCount)
                }
                else -> {
                    additionalInfoContainer?.visibility = View.GONE
                }
            }
            // This runs last, binding the lottie's animation state from the data just stored.
            ButtonBookmarkHelper.bindAnimationState(topRightLottie, this@ZV3ImageTextSnippetType45.data)
        }

    }
}
