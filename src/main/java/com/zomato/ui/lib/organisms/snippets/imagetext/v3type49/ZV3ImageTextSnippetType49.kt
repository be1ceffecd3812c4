/*
 * A card snippet that inflates its layout once and then restyles itself from a
 * V3ImageTextSnippetDataType49 on each setData call. The constructor caches the child views,
 * clones the root layout's constraints into constraintSet, and wires the stepper and the card
 * click to listeners built around this view. setData then sets, in order, the shadow, the border,
 * the title's end constraint, six text views, the top-left image and tag, the rating row, the main
 * image size, the stepper and the root height.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.PlayVideoClickListener
import unnamed.RatingSnippetItemData
import unnamed.StepperInteractionListener
import unnamed.V3ImageTextSnippetInteraction
import unnamed.bindImageVisibility
import unnamed.bindZText
import unnamed.setImageSizeFromData
import unnamed.setMarginsDefaults
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

class ZV3ImageTextSnippetType49 @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val interaction: V3ImageTextSnippetInteraction? = null) : CardView(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType49> {

    /**
     * Holds the last non-null data passed to setData, because a null argument returns before this
     * field or any view changes.
     */
    var data: V3ImageTextSnippetDataType49? = null
        private set
    /**
     * Filled once in init from rootLayout. setData only rewrites the title's END connection before
     * applying it, so every other constraint stays as inflated.
     */
    val constraintSet = ConstraintSet()
    private val stepper: ZStepper?
    private val titleText: StaticTextView?
    private val subtitle1Text: StaticTextView?
    private val subtitle2Text: StaticTextView?
    private val subtitle3Text: StaticTextView?
    private val subtitle4Text: StaticTextView?
    private val subtitle5Text: StaticTextView?
    private val mainImage: ZRoundedImageView?
    private val topLeftImage: ZRoundedImageView?
    private val topLeftTag: ZTag?
    private val rootLayout: ConstraintLayout
    private val ratingItem: RatingSnippetItem?
    private val imageWidth = R.dimen.size_112
    private val fallbackImageHeight = R.dimen.size_124

    init {
        // Must run before the findViewById calls below, which look up views inside the layout this
        // call attaches to the card.
        inflate(getContext(), R.layout.v3_image_text_snippet_type_49, this)
        topLeftImage = findViewById(R.id.top_left_image)
        topLeftTag = findViewById(R.id.top_left_tag)
        titleText = findViewById(com.razorpay.R.id.title)
        subtitle1Text = findViewById(R.id.subtitle1)
        subtitle2Text = findViewById(R.id.subtitle2)
        subtitle3Text = findViewById(R.id.subtitle3)
        subtitle4Text = findViewById(R.id.subtitle4)
        subtitle5Text = findViewById(R.id.subtitle5)
        val rightBarrier = findViewById<Barrier>(R.id.rightBarrier)
        ratingItem = findViewById(R.id.rating_snippet_item)
        rootLayout = findViewById(R.id.root_container)
        // Runs after rootLayout is found, so the snapshot reflects the constraints exactly as
        // inflated.
        constraintSet.clone(rootLayout)
        mainImage = findViewById(com.razorpay.R.id.image)
        stepper = findViewById(R.id.stepper)

        stepper?.activateStepper()

        stepper?.setStepperInterface(StepperInteractionListener(this))

        setOnClickListener(PlayVideoClickListener(this, 6))
    }

    override fun setData(data: V3ImageTextSnippetDataType49?) {

        this.data = data ?: return

        // Only an explicit true removes the outline and so the elevation shadow. Null or false
        // uses the background outline and a radius taken from cornerRadius in pixels, else
        // res_card_corner_radius.
        if (data.shouldHideShadow == true) {
            outlineProvider = null
        } else {
            outlineProvider = ViewOutlineProvider.BACKGROUND
            val radius = this.data?.cornerRadius?.toPixelsSystem()?.toFloat() ?: resources.getDimension(R.dimen.res_card_corner_radius)
            this.radius = radius
            cardElevation = cardElevation
        }

        // Only an explicit false gives the thicker sushi_spacing_pico stroke; true or null gives
        // sushi_spacing_femto. Both use a white fill and grey_200 stroke with the same radius rule
        // as the shadow branch.
        if (this.data?.shouldUseDefaultBorder == false) {
            setShapeBackgroundDefault(
                this,
                ColorUtils.getColor(context, R.color.sushi_white),
                this.data?.cornerRadius?.toPixelsSystem() ?: context.resources.getDimension(R.dimen.res_card_corner_radius),
                ColorUtils.getColor(context, R.color.sushi_grey_200),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
        } else {
            setShapeBackgroundDefault(
                this,
                ColorUtils.getColor(context, R.color.sushi_white),
                this.data?.cornerRadius?.toPixelsSystem() ?: context.resources.getDimension(R.dimen.res_card_corner_radius),
                ColorUtils.getColor(context, R.color.sushi_grey_200),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
        }

        // With imageData present the title ends at the right barrier's start, otherwise at the
        // parent's end. The set is applied on every call so a rebind can switch between the two.
        this.data?.imageData.let {

            if (it != null) {
                constraintSet.connect(com.razorpay.R.id.title, ConstraintSet.END, R.id.rightBarrier, ConstraintSet.START)
                constraintSet.applyTo(rootLayout)
            } else {
                constraintSet.connect(com.razorpay.R.id.title, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.applyTo(rootLayout)
            }
        }

        // Each text view gets its own numeric type and default colour. Values from the bound text
        // data can override these where ZTextData.create takes them from it.
        titleText?.bindZText(ZTextData.create(
            33,
            this@ZV3ImageTextSnippetType49.data?.titleData,
            textColor = R.color.sushi_grey_900
        ))
        subtitle1Text?.bindZText(ZTextData.create(
            11,
            this@ZV3ImageTextSnippetType49.data?.subtitleData,
            textColor = R.color.sushi_grey_700
        ))
        subtitle2Text?.bindZText(ZTextData.create(
            33,
            this@ZV3ImageTextSnippetType49.data?.subtitle2Data,
            textColor = R.color.sushi_grey_900
        ))
        subtitle3Text?.bindZText(ZTextData.create(
            33,
            this@ZV3ImageTextSnippetType49.data?.subtitle3Data,
            textColor = R.color.sushi_grey_600,
            markDownVersion = this@ZV3ImageTextSnippetType49.data?.subtitle3Data?.markDownVersion ?: 1
        ))
        subtitle4Text?.bindZText(ZTextData.create(
            10,
            this@ZV3ImageTextSnippetType49.data?.subtitle4Data,
            textColor = R.color.sushi_blue_500
        ))
        // With no subtitle5Data the view still binds a single space, and text is capped at four
        // lines.
        subtitle5Text?.bindZText(ZTextData.create(
            11,
            this@ZV3ImageTextSnippetType49.data?.subtitle5Data,
            defaultTextCharSequence = " ",
            textColor = R.color.sushi_grey_600,
            maxLines = 4
        ))

        topLeftImage?.bindImageVisibility(this@ZV3ImageTextSnippetType49.data?.zImageData, null)
        topLeftTag?.setTagData(this@ZV3ImageTextSnippetType49.data?.tagData)

        // When ratingData is present, the row is shown with a micro end margin. For type "bar" the
        // inner data is cast to BarRatingData, and a failed cast passes null inside a new "bar"
        // item. Every other type is passed through unchanged.
        this.data?.ratingData?.let {
            var containerBgColor: ColorData? = null
            var containerBorderColor: ColorData? = null
            ratingItem?.visibility = VISIBLE
            if (it.ratingType == "bar") {
                if (ratingItem != null) {
                    val barData = it.ratingData as? BarRatingData
                    // Bar ratings fall back to yellow container colours when none are set
                    if (barData != null) {
                        containerBgColor = barData.containerBackgroundColor
                        containerBgColor = containerBgColor ?: ColorData("yellow", "100")
                        // The yellow defaults are written back into the bound BarRatingData, so
                        // the data object itself keeps them after this call.
                        barData.containerBackgroundColor = containerBgColor
                        containerBorderColor = barData.containerBorderColor
                        containerBorderColor = containerBorderColor ?: ColorData("yellow", "300")
                        barData.containerBorderColor = containerBorderColor
                    }
                    ratingItem.setRatingSnippetItem(RatingSnippetItemData("bar", barData))
                }
            } else {
                ratingItem?.setRatingSnippetItem(it)
            }
            ratingItem?.setMarginsDefaults(end = R.dimen.sushi_spacing_micro)
        } ?: run {
            ratingItem?.setMarginsDefaults(end = R.dimen.dimen_0)
            ratingItem?.visibility = GONE
        }


        var aspectRatio = this@ZV3ImageTextSnippetType49.data?.imageData?.aspectRatio
        // A null or empty URL still sizes the image, using femto as the height, and then uses
        // INVISIBLE rather than GONE so the image keeps its layout space.
        if (TextUtils.isEmpty(this@ZV3ImageTextSnippetType49.data?.imageData?.url)) {
            mainImage.setImageSizeFromData(this@ZV3ImageTextSnippetType49.data?.imageData, imageWidth, R.dimen.sushi_spacing_femto)
            mainImage?.visibility = INVISIBLE
        } else {
            // A zero ratio is excluded so the division never runs with it. For example, if
            // size_112 resolves to 336 px and the ratio is 1.5, the computed height is 224 px.
            if (aspectRatio != null && aspectRatio != 0f) {
                val calculatedAspectRatioHeight = (resources.getDimensionPixelSize(imageWidth) / aspectRatio).toInt()
                mainImage.setImageSizeFromData(this@ZV3ImageTextSnippetType49.data?.imageData, imageWidth, fallbackImageHeight)
                // A height given in the image data is kept; the ratio height only replaces the fallback.
                if (this@ZV3ImageTextSnippetType49.data?.imageData?.height == null) {
                    mainImage?.let { image ->
                        image.layoutParams?.let { lp ->
                            lp.height = calculatedAspectRatioHeight
                            image.layoutParams = lp
                        }
                    }
                }
            } else {
                mainImage.setImageSizeFromData(this@ZV3ImageTextSnippetType49.data?.imageData, imageWidth, fallbackImageHeight)
            }
            // Visibility is bound after sizing, so the image's layout params are set before it is
            // shown.
            mainImage?.bindImageVisibility(this@ZV3ImageTextSnippetType49.data?.imageData, null)
        }

        // Only an explicit shouldHide of true hides the stepper. Otherwise it is shown with the
        // data's size type, or 4 when none is given.
        if (this.data?.stepperData?.shouldHide == true) {
            stepper?.visibility = GONE
        } else {
            stepper?.visibility = VISIBLE
            stepper?.setZStepperSizeType(this.data?.stepperData?.sizeType ?: 4)
        }

        // Int.MIN_VALUE forces wrap content. If layoutHeight already equals the current height,
        // for example 400 against 400, the method returns without calling setLayoutParams. A null
        // layoutHeight keeps the current height but still reassigns the params.
        val layoutHeight = this.data?.layoutHeight
        val layoutParams = rootLayout.getLayoutParams()
        // Int.MIN_VALUE marks a wrap-content height
        if (this.data?.layoutHeight == Int.MIN_VALUE) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            if (layoutHeight != null && layoutParams.height == layoutHeight) {
                return
            }
            if (layoutHeight != null) {
                layoutParams.height = layoutHeight
            }
        }
        rootLayout.setLayoutParams(layoutParams)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
