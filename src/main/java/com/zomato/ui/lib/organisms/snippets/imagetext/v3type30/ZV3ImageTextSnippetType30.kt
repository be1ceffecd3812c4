/*
 * A ConstraintLayout snippet view that inflates one fixed layout, caches its child views once in
 * init, and fills them from a V3ImageTextSnippetDataType30 each time setData is called. setData
 * first stores the data in currentData. The click listeners set up in init and the stepper
 * listener read currentData when a tap happens, so they report whatever item was bound last. Taps
 * reach the host only through the interaction field, so no callback fires until that field is
 * assigned. The end of setData depends on order: it picks the title's top margin from the
 * visibility that the rating and top-image bindings set just before.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.setImageViewSize
import com.zomato.ui.lib.utils.setTextViewDataWithColor
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.applyScaleType
import unnamed.applyScaleTypeDefault
import android.widget.ImageView
import unnamed.bindImageVisibility
import unnamed.bindStepper
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setBottomRoundedOutline
import unnamed.setImageSaturation
import unnamed.setMarginsDefaultsLast
import unnamed.setOutlineClipDefault
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListener
import unnamed.toPixelsSystem

class ZV3ImageTextSnippetType30 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType30> {

    /**
     * onImageClicked is called only with non-null data. The two button callbacks receive
     * currentData as it is, which is null before the first setData call or after setData(null).
     */
    interface Interaction {
        fun onImageClicked(data: V3ImageTextSnippetDataType30)

        fun onSubtitleClicked(data: V3ImageTextSnippetDataType30)

        fun onRightButtonClicked(data: V3ImageTextSnippetDataType30?)

        fun onLeftButtonClicked(data: V3ImageTextSnippetDataType30?)

        fun onRatingClicked(data: V3ImageTextSnippetDataType30)

        fun onBottomTitleClicked(data: V3ImageTextSnippetDataType30)
    }

    private val bgImage: ZRoundedImageView
    private val bgView: View
    private val topImage: ZRoundedImageView
    private val title: ZTextView
    private val topLeftImage: ZRoundedImageView
    private val imageGradient: View
    private val bottomTitle: ZTextView
    private val subtitle1View: ZImageWithTextView
    private val subtitle2View: ZImageWithTextView
    private val subtitle3View: ZTextView
    private val subtitle4View: ZImageWithTextView
    private val subtitle5View: ZImageWithTextView
    private val ratingSnippet: RatingSnippetItem
    private val rightRatingSnippet: RatingSnippetItem
    private val stepper: ZStepper
    /**
     * Both buttons are declared nullable, so init attaches their listeners only when the view was
     * found, and setData binds them through safe calls.
     */
    val rightButton: ZButton?
    val leftButton: ZButton?

    private val guidelineLeft: View


    /**
     * This value serves as the corner radius for the bottom title clip and the gradient's bottom
     * rounding. It is also the bgView corner radius when the container data gives none.
     */
    private val spacingBase: Float =
        context.resources.getDimension(R.dimen.sushi_spacing_base)

    /**
     * This is the default pixel size for both the width and the height of bgView when bgImageData
     * supplies no dimensions.
     */
    private val imageWidth = context.getPixelOffset(R.dimen.size_142)
    /**
     * setData sets this before any other step, including when the data is null. The click and
     * stepper listeners read it at callback time.
     */
    var currentData: V3ImageTextSnippetDataType30? = null

    /**
     * The title's top margin uses this value when the rating snippet or the top image is visible,
     * and collapsedTopMargin when both are hidden.
     */
    private val expandedTopMargin = context.getPixelOffset(R.dimen.sushi_spacing_mini)
    private val collapsedTopMargin = context.getPixelOffset(R.dimen.sushi_spacing_femto)
    private val spacingMicroPx: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    /**
     * The snippet is padded on all four sides with borderPadding when the data has a border, and
     * with this value otherwise.
     */
    private val defaultPadding = context.getPixelOffset(R.dimen.sushi_spacing_femto)
    private val borderPadding = context.getPixelOffset(R.dimen.dimen_12)


    init {
        // The layout is inflated into this view itself, so the findViewById calls below search the
        // newly added children.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_30, this)

        bgImage = findViewById(R.id.bg_image)
        bgView = findViewById(R.id.bg_view)
        topImage = findViewById(R.id.top_image)
        title = findViewById(com.razorpay.R.id.title)
        topLeftImage = findViewById(R.id.top_left_image)
        imageGradient = findViewById(R.id.imageGradient)
        bottomTitle = findViewById(R.id.bottom_title)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle4View = findViewById(R.id.subtitle4)
        subtitle5View = findViewById(R.id.subtitle5)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        rightRatingSnippet = findViewById(R.id.right_rating_snippet)
        stepper = findViewById(R.id.stepper)
        rightButton = findViewById(R.id.right_button)
        leftButton = findViewById(R.id.left_button)

        guidelineLeft = findViewById(R.id.guideline_left)
        // The clip and rounded outline are set once here, and setData never changes them
        // afterwards.
        bottomTitle.setOutlineClipDefault(spacingBase)
        setBottomRoundedOutline(spacingBase, 0, imageGradient)


        // The stepper starts out active with a listener. setData reactivates it and installs a new
        // listener on every bind where the item is not disabled.
        stepper.activateStepper()
        stepper.setStepperInterface(StepperInteractionListener(this))

        // A tap on the snippet outside any child that consumes clicks calls onImageClicked, but
        // only after non-null data has been bound.
        setOnClickListener {
            currentData?.let { interaction?.onImageClicked(it) }
        }
        if (leftButton != null) {
            // The last argument is a lambda, so the button data is looked up from currentData each
            // time it is called rather than captured here.
            setTrackedClickListener({
                interaction?.onLeftButtonClicked(currentData)
            }, leftButton, { currentData?.leftButton })
        }
        if (rightButton != null) {
            setTrackedClickListener({
                interaction?.onRightButtonClicked(currentData)
            }, rightButton, { currentData?.rightButton })
        }


    }

    companion object {
        const val defaultValue = 0
    }

    var interaction: Interaction? = null

    /**
     * Add and remove taps are ignored here. Only an add at the stepper's max count reaches the
     * host, and it is reported as a left-button click.
     */
    private class StepperInteractionListener internal constructor(private val host: ZV3ImageTextSnippetType30) :
        ZStepper.StepperInterface {

        override fun onAddClicked() {
        }

        override fun onRemoveClicked() {
        }

        override fun onMaxCountReached() {
            host.interaction?.onLeftButtonClicked(host.currentData)
        }
    }

    /**
     * After storing a null, the method returns at once, which leaves every child view as the
     * previous call left it.
     */
    override fun setData(type: V3ImageTextSnippetDataType30?) {
        currentData = type

        if (type == null) return

        // Border
        val borderApplied = type.border?.let { b ->
            setShapeBackgroundDefault(
                bgColor = context.resources.getColor(R.color.sushi_white),
                cornerRadius = (b.radius?.dpToPxSystem() ?: context.getPixelOffset(R.dimen.dimen_16)).toFloat(),
                strokeColor = context.getColorFromData(getItemOrNull(0, b.colors)) ?: context.resources.getColor(R.color.sushi_grey_400),
                strokeWidth = b.width?.dpToPxSystem() ?: context.getPixelOffset(R.dimen.sushi_spacing_pico)
            )
            // The let block ends in setPadding, so its result is Unit. borderApplied is therefore
            // null only when type.border is null. Missing border values fall back to the dimen_16
            // radius, the grey_400 stroke and the pico stroke width.
            val p = borderPadding
            setPadding(p, p, p, p)
        }

        // Fallback if no border
        if (borderApplied == null) {
            // The background is cleared so that a border shape drawn by an earlier setData call
            // does not stay when the new data has no border.
            background = null
            val p = defaultPadding
            setPadding(p, p, p, p)
        }
        // leftContainerData may be null, and every access below uses safe calls. bgView still gets
        // the default grey_100 fill, spacingBase corners and a transparent zero-width stroke, even
        // though it is then hidden.
        type.leftContainerData.let { tc ->
            // Background visuals
            bgView.setShapeBackgroundDefault(
                bgColor = context.getColorFromData(tc?.bgColorData) ?: ColorUtils.getColor(context, R.color.sushi_grey_100),
                cornerRadius  = tc?.cornerRadius?.dpToPxSystem()?.toFloat() ?: this@ZV3ImageTextSnippetType30.spacingBase,
                strokeColor = context.getColorFromData(getItemOrNull(0, tc?.bgImageData?.border?.colors)) ?: ColorUtils.getColor(context, R.color.color_transparent),
                strokeWidth = tc?.bgImageData?.border?.width?.dpToPxSystem() ?: 0
            )

            // Defaults
            var bgImageWidth  = this@ZV3ImageTextSnippetType30.imageWidth
            // bgView is square by default. For example, if only bgImageData.width is given, the
            // width becomes that value in pixels and the height stays imageWidth.
            var bgImageHeight = this@ZV3ImageTextSnippetType30.imageWidth

            bgImage.visibility = View.VISIBLE
            tc?.let {
                // Override dims if provided
                tc.bgImageData?.width?.let  { w -> bgImageWidth  = w.toPixelsSystem() }
                tc.bgImageData?.height?.let { h -> bgImageHeight = h.toPixelsSystem() }

                // Apply only if changed
                if (bgView.layoutParams.width  != bgImageWidth)  bgView.layoutParams.width  = bgImageWidth
                if (bgView.layoutParams.height != bgImageHeight) bgView.layoutParams.height = bgImageHeight

                bgView.visibility = View.VISIBLE
            } ?: run {
                // With no container data, bgView is hidden while bgImage stays VISIBLE here, and
                // the bindImageVisibility calls below then decide whether it shows.
                bgView.visibility = View.GONE
            }

            // currentData is the same object as type at this point, so the guideline follows the
            // same null check as tc.
            guidelineLeft.visibility = if (currentData?.leftContainerData != null) View.VISIBLE else View.GONE

            // An empty url counts as absent. For example, a url of "" sends the code to the else
            // branch, which shows imageData instead.
            val usePrimaryImg = !tc?.bgImageData?.url.isNullOrEmpty()
            // With a url, the background image defaults to CENTER_CROP with size_142 bounds.
            // Without one, imageData is shown with FIT_XY and size_120 bounds.
            if (usePrimaryImg) {
                // Scale
                bgImage.applyScaleType(
                    tc?.bgImageData?.scaleType, ImageView.ScaleType.CENTER_CROP
                )

                bgImage.setImageViewSize(
                    data = tc?.bgImageData,
                    maxWidth = R.dimen.size_142,
                    height = R.dimen.size_142
                )

                bgImage.bindImageVisibility(tc?.bgImageData, null)

            } else {
                // Fallback image shown when there is no background image url
                bgImage.bindImageVisibility(tc?.imageData, null)

                bgImage.setImageViewSize(
                    data = tc?.imageData,
                    maxWidth = R.dimen.size_120,
                    height = R.dimen.size_120
                )
                bgImage.applyScaleType(
                    tc?.imageData?.scaleType, ImageView.ScaleType.FIT_XY
                )
            }
        }
        // ---- Right cluster image (topImage) ----
        topImage.setImageViewSize(
            data = currentData?.imageData,
            maxWidth = R.dimen.dimen_18,
            height = R.dimen.dimen_18
        )

        // The visibility set here is read again at the end of setData to choose the title's top
        // margin.
        topImage.bindImageVisibility(currentData?.imageData, null)

        // --- Title ---
        val titleData = ZTextData.Companion.create(
            44,
            currentData?.titleData,
            textColorRes = R.color.sushi_color_black,
            maxLines = currentData?.titleData?.maxLines ?: 2
        )
        // The title keeps at most two lines unless titleData gives its own maxLines, and
        // sushi_color_black is passed as the default text color.
        title.bindTextDataDefaults(titleData)


        // bottom title
        bottomTitle.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_micro)
        // The bottom title is shown only when leftContainerData.bottomContainerData.titleData
        // exists, and it is drawn in white by default. Otherwise it is set to GONE.
        currentData?.leftContainerData?.bottomContainerData?.titleData?.let { titleData ->
            bottomTitle.setTextViewDataWithColor(titleData, 13, R.color.sushi_color_white)
            bottomTitle.isVisible = true
        } ?: run {
            bottomTitle.isGone = true
        }

        // The background falls back to transparent when no color resolves, so a color from an
        // earlier bind does not remain.
        context.getColorFromData(currentData?.leftContainerData?.bottomContainerData?.bgColorData)?.let {
            bottomTitle.setBackgroundColor(it)
        } ?: run {
            bottomTitle.setBackgroundColor(Color.TRANSPARENT)
        }

        // A plain let runs even when the value is null, so the gradient is hidden whenever there
        // is no top-left image.
        currentData?.leftContainerData?.topLeftImageData.let { imageData ->
            topLeftImage.bindImageVisibility(imageData, null)
            imageGradient.isVisible = imageData != null
        }

        // Subtitles
        run {
            // Subtitles 1, 2, 4 and 5 are built the same way: a grey_700 default color, a prefix
            // image taken from the same data, and spacingMicroPx between the icon and the text.
            val dataDefault = currentData?.subtitleData
            val sub1 = ZTextData.Companion.create(
                32,
                dataDefault,
                textColorRes = R.color.sushi_grey_700
            )
            val prefixImage = dataDefault?.prefixImage

            subtitle1View.bindData(

                sub1,
                prefixImage,
                drawablePadding = spacingMicroPx
            )
        }

        run {
            val dataDefault = currentData?.subtitle2Data
            val sub2 = ZTextData.Companion.create(
                32,
                dataDefault,
                textColorRes = R.color.sushi_grey_700
            )

            val prefixImage = currentData?.subtitle2Data?.prefixImage
            subtitle2View.bindData(
                sub2,
                prefixImage,
                drawablePadding = spacingMicroPx
            )
        }

        run {
            val dataDefault = currentData?.subtitle3Data
            val sub3 = ZTextData.Companion.create(
                34,
                dataDefault,
                textColorRes = R.color.sushi_color_black
            )
            // Subtitle 3, unlike the others, is a plain text view with a black default color and
            // no prefix image.
            subtitle3View.bindTextDataDefaults(sub3)
        }

        run{
            val dataDefault = currentData?.subtitle4Data
            val sub4 = ZTextData.Companion.create(
                32,
                dataDefault,
                textColorRes = R.color.sushi_grey_700
            )

            val prefixImage = currentData?.subtitle4Data?.prefixImage
            subtitle4View.bindData(
                sub4,
                prefixImage,
                drawablePadding = spacingMicroPx
            )
        }

        run{
            val dataDefault = currentData?.subtitle5Data
            val sub5 = ZTextData.Companion.create(
                32,
                dataDefault,
                textColorRes = R.color.sushi_grey_700
            )

            val prefixImage = currentData?.subtitle5Data?.prefixImage
            subtitle5View.bindData(
                sub5,
                prefixImage,
                drawablePadding = spacingMicroPx
            )
        }
        // buttons
        rightButton?.setButtonData( type.rightButton, R.dimen.sushi_spacing_micro )
        // The safe calls skip any button that the layout does not contain. Each button is passed
        // its own data from type, even when that data is null.
        leftButton?.setButtonData( type.leftButton, R.dimen.sushi_spacing_micro )

        // ratings (bind only if present, else hide)
        currentData?.ratingSnippetItemData?.let {
            // Each rating view is bound only when its data exists and is hidden otherwise, so a
            // rating from an earlier item does not linger.
            ratingSnippet.visibility = View.VISIBLE
            ratingSnippet.setRatingSnippetItem(it)
        } ?: run { ratingSnippet.visibility = View.GONE }

        currentData?.rightRatingSnippetItemData?.let {
            rightRatingSnippet.visibility = View.VISIBLE
            rightRatingSnippet.setRatingSnippetItem(it)
        } ?: run { rightRatingSnippet.visibility = View.GONE }

        // stepper
        val stepperData = ZStepperData.Companion.getFromNetworkData(type.stepperData)
        // The stepper data is converted from the network model and bound on every call, before the
        // disabled check below sets whether the stepper is active.
        stepper.bindStepper(stepperData)

        // A disabled item gets a fully desaturated background image (0f) and an inactive stepper.
        // The else branch restores saturation 1f, undoing an earlier disabled bind.
        if (currentData?.isDisabled == true) {
            setImageSaturation(bgImage, 0f)
            stepper.deactivateStepper()
            stepper.setOnClickListener(null)
        } else {
            setImageSaturation(bgImage, 1f)
            stepper.activateStepper()
            // The new listener holds this view, not the data, so it reads currentData when the
            // stepper reports its max count.
            stepper.setStepperInterface(StepperInteractionListener(this))
        }
        // Smaller title top margin when neither the rating nor the top image is shown
        val isEmpty = !(ratingSnippet.isVisible || topImage.isVisible)
        val newMarginPx = if (isEmpty) collapsedTopMargin else expandedTopMargin
        val lp = title.layoutParams as? ViewGroup.MarginLayoutParams
        // A missing MarginLayoutParams counts as a top margin of 0, and setMarginsDefaultsLast
        // runs only when the margin actually has to change.
        if ((lp?.topMargin ?: 0) != newMarginPx) {
            title.setMarginsDefaultsLast( top = newMarginPx)
        }
    }
}
