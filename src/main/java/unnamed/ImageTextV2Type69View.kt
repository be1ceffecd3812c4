/*
 * Renders a card with an aspect-ratio image under a gradient overlay, a title, rows of subtitles,
 * an image tag and a quantity stepper, all bound from V2ImageTextSnippetDataType69. setData stores
 * currentData and rebuilds every part. The click listener, the stepper listener and
 * onAttachedToWindow all read that shared field and report through Interaction. Stepper events
 * first log the count through TrackingRegistry and then call the matching Interaction method. The
 * stepper switches between full width and wrapped width depending on whether the count is above
 * zero, and resetCount zeroes both the data and the stepper when given a StepperResetPayload.
 */
package unnamed

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * Has no XML inflation constructor; it must be created in code with an Interaction.
 */
@SuppressLint("ViewConstructor")
class ImageTextV2Type69View @JvmOverloads constructor(
    context: Context,
    var interaction: Interaction
) : ConstraintLayout(context, null, defaultValue), DataBindable<V2ImageTextSnippetDataType69> {

    /**
     * Used when imageData carries no aspect ratio.
     */
    private val defaultAspectRatio = 1.23F
    private val image: ZRoundedImageView
    private val imageTag: ZImageTagView
    private val textContainer: LinearLayout
    private val title: ZTextView
    private val spannableText = SpannableStringBuilder()
    val stepper: ZStepperV3
    private val gradientView: View
    var currentData: V2ImageTextSnippetDataType69? = null
    private val verticalSubtitles: LinearLayout
    /**
     * Corner radius in pixels; it starts at the sushi_corner_radius dimension and is set again on
     * every bind from data.cornerRadius, or from that same dimension.
     */
    var cornerRadius: Float

    /**
     * Installed on the stepper in init. Taps on a disabled button only call onStepperCountChanged.
     * Add and remove first log the count and then pass currentData to Interaction, and they skip
     * that callback while no data is bound.
     */
    private val stepperInteraction =
        object : ZStepperV3.StepperListener {

            override fun onDisabledAddClicked() {
                interaction.onStepperCountChanged(currentData)
            }

            override fun onDisabledRemoveClicked() {
                interaction.onStepperCountChanged(currentData)
            }

            // Writes the new count back into currentData (-1 when stepperData is null) before
            // notifying Interaction, then sizes the stepper for that count.
            fun onStepperUpdated(stepperData: StepperData?) {
                // Runs before the write-back, so the value logged is the count held before this
                // update.
                trackStepperCount(this@ImageTextV2Type69View, currentData?.stepperData?.count ?: 0)
                currentData?.apply {
                    this.stepperData?.count = stepperData?.count ?: -1
                    interaction.onStepperCountChanged(this)
                }
                setStepperConstraints(stepperData?.count)
            }
            override fun onAddClicked() {
                trackStepperCount(this@ImageTextV2Type69View, currentData?.stepperData?.count ?: 0)
                currentData?.apply {
                    interaction.onAddClicked(this)
                }
            }
            override fun onRemoveClicked() {
                trackStepperCount(this@ImageTextV2Type69View, currentData?.stepperData?.count ?: 0)
                currentData?.apply {
                    interaction.onRemoveClicked(this)
                }
            }
        }

    init {
        // The animator from R.animator.scale_animator runs on view state changes such as press.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        inflate(context, R.layout.layout_v2_image_text_snippet_type_69, this)
        stepper = findViewById(R.id.dish_stepper)
        gradientView = findViewById(R.id.gradient_view)
        image = findViewById(com.razorpay.R.id.image)
        imageTag = findViewById(R.id.image_tag)
        textContainer = findViewById(R.id.textContainer)
        title = findViewById(com.razorpay.R.id.title)
        verticalSubtitles = findViewById(R.id.verticalSubtitlesLL)
        // Default until setData supplies a radius.
        cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
        elevation = resources.getDimensionPixelOffset(R.dimen.elevation_small).toFloat()
        setOnClickListener { interaction.onSnippetClicked(currentData) }
        setBackgroundColor(ColorUtils.getColor(context, R.color.sushi_white))
        // Bottom padding of sushi_spacing_micro; with clipToPadding false, children can still draw
        // into that padded strip.
        setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
        clipToPadding = false
        stepper.setStepperInterface(stepperInteraction)

    }

    /**
     * Applies data.containerHeight to textContainer. If the height is 120 and the current height
     * is 80, the height becomes 120 and the params are reassigned; an equal height skips the
     * reassignment. A null height or null data leaves the height as it is, but still reassigns the
     * params. Nothing happens when textContainer has no layout params.
     */
    private fun setContainerHeight(type: V2ImageTextSnippetDataType69?) {
        // Int.MIN_VALUE marks a container that wraps its content
        val containerHeight = if (type?.containerHeight == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else type?.containerHeight
        textContainer.run {
            layoutParams?.apply {
                if (containerHeight == null || this.height != containerHeight) {
                    if (containerHeight != null) {
                        this.height = containerHeight
                    }
                    this@run.layoutParams = this
                }
            }
        }
    }

    /**
     * A count above zero (e.g. 2) stretches the stepper to MATCH_PARENT and anchors its start to
     * the id of rootView. Zero, a negative count (the -1 from onStepperUpdated) or null make it
     * WRAP_CONTENT and clear the start constraint. The params are edited in place and are ignored
     * unless they are ConstraintLayout params.
     */
    private fun setStepperConstraints(count: Int?) {
        val noOfItems = count ?: 0
        val stepperLP = stepper.layoutParams as? LayoutParams
        stepperLP?.apply {
            if (noOfItems > 0) {
                width = LayoutParams.MATCH_PARENT
                startToStart = rootView.id
            } else {
                width = LayoutParams.WRAP_CONTENT
                startToStart = LayoutParams.UNSET
            }
        }
    }

    /**
     * Shows the gradient overlay and hides it only when the load succeeds, so a failed load leaves
     * the placeholder under the gradient. The image comes from currentData and everything else
     * comes from the parameter; setData passes currentData, so the two agree.
     */
    private fun setTitleImage(type: V2ImageTextSnippetDataType69?) {
        image.setAspectRatio(type?.imageData?.aspectRatio ?: defaultAspectRatio)
        gradientView.visibility = View.VISIBLE
        image.loadImageView(
            data = currentData?.imageData,
            listener = object : ImageLoadHelper.ImageLoadListener {
                override fun onLoadSucceeded(bitmap: Bitmap?) {
                    gradientView.visibility = View.GONE
                    image.setImageBitmap(bitmap)
                }

                override fun onLoadStarted() {}
                override fun onLoadFailed() {}
            },
            defaultPlaceHolderDrawableId = ColorUtils.DrawableLoader.getDrawable(context, R.drawable.img_placeholder),
        )
        title.bindTextDataDefaults(
            ZTextData.create(
                type = 33,
                textData = type?.titleData,
                colorResId = R.color.sushi_black,
            ),
        )
        // The title is limited to one line when the data gives no limit.
        title.maxLines = currentData?.titleMaxLines ?: 1
        cornerRadius = type?.cornerRadius?.toPixelsSystem()?.toFloat()
            ?: resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
    }

    /**
     * Converts the network stepper data with ZStepperData.getFromNetworkData, and a null result
     * hides the stepper. Only an EnabledState activeState enables it, with no message. Any other
     * state, including one that is neither enabled nor disabled, disables it, and only
     * DisabledState supplies the message text.
     */
    private fun setupStepperData(type: V2ImageTextSnippetDataType69?) {
        val stepperData = ZStepperData.getFromNetworkData(type?.stepperData)
        stepper.run {
            if (stepperData != null) {

                visibility = VISIBLE
                val count = stepperData.count
                val activeState = stepperData.activeState
                val isDisabled = activeState is StepperState.DisabledState
                val isEnabled = activeState is StepperState.EnabledState

                val disabledTextData: TextData? =
                    if (isDisabled) activeState.title else null

                val zTextData = disabledTextData?.let {
                    // The message falls back to DISABLED_MESSAGE_DEFAULT_TEXT_VIEW_TYPE and
                    // DISABLED_MESSAGE_DEFAULT_MAX_LINES when the stepper data or the text leave
                    // them out.
                    ZTextData.create(
                        type = stepperData.disabledMessageTextViewType
                            ?: DISABLED_MESSAGE_DEFAULT_TEXT_VIEW_TYPE,
                        maxLines = it.maxLines ?: DISABLED_MESSAGE_DEFAULT_MAX_LINES,
                        textData = it,
                    )
                }

                size = ZStepperV3.StepperSize.MEDIUM
                refresh()
                this.count = count
                stepperData.limitConfigData?.apply {
                    // setMaxCount is called only when maxQuantity is present; otherwise the
                    // stepper's max is left untouched here.
                    maxQuantity?.let { this@run.setMaxCount(it) }
                }
                setStepperType(stepperData.countType)
                if (isEnabled) {
                    stepperState = ZStepperV3.StepperState2.ENABLED
                    textData = null
                } else {
                    stepperState = ZStepperV3.StepperState2.DISABLED
                    textData = zTextData
                }
                refresh()
            } else {
                visibility = GONE
            }
        }
        // The width follows the raw network count even when the stepper is hidden.
        setStepperConstraints(type?.stepperData?.count)
    }

    /**
     * Appends one centered, grey, type-21 markdown ZTextView per entry to layout. With
     * isAddMargin, each entry except the last gets dimen_2 in the third margin slot as well as the
     * second; the last entry, and every entry when isAddMargin is false, gets dimen_2 only in the
     * second. With three entries and the flag set, the first two are spaced and the third is not.
     */
    fun addSubtitleViews(
        layout: LinearLayout,
        list: List<TextData>,
        isAddMargin: Boolean
    ) {
        list.forEachIndexed { index, textData ->
            layout.run {
                addView(
                    ZTextView(context).apply {
                        layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        gravity = Gravity.CENTER
                        bindMarkdownTextDefaults(
                            ZTextData.create(
                                type = 21,
                                textData = textData,
                                colorResId = R.color.sushi_grey_500
                            )
                        )
                        if (isAddMargin && index != list.lastIndex) {
                            setMarginsFromResources(
                                R.dimen.dimen_0,
                                R.dimen.dimen_2,
                                R.dimen.dimen_2,
                                R.dimen.dimen_0
                            )
                        } else {
                            setMarginsFromResources(
                                R.dimen.dimen_0,
                                R.dimen.dimen_2,
                                R.dimen.dimen_0,
                                R.dimen.dimen_0
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Other payload types are ignored. Zeroes the count in both the bound data and the stepper and
     * switches the stepper to wrapped width, without calling Interaction.
     */
    fun resetCount(payload: Any) {
        if (payload is StepperResetPayload) {
            this.currentData?.stepperData?.count = 0
            stepper.count = 0
            setStepperConstraints(0)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reported on every attach, but only when the bound data has a non-null trackingDataList;
        // an empty list still counts.
        currentData?.trackingDataList?.let { interaction.onImpression(currentData) }
    }

    /**
     * Null data is ignored and keeps the previous binding; the subtitle views are removed and
     * rebuilt on each call.
     */
    override fun setData(data: V2ImageTextSnippetDataType69?) {
        data ?: return
        this.currentData = data
        spannableText.clear()
        setTitleImage(this.currentData)
        val list = data.subtitleListings
        verticalSubtitles.run {
            removeAllViews()
            // Visible whenever subtitleListings has entries, even if every row is then skipped for
            // having empty horizontalSubtitles.
            visibility =
                if (list != null && list.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Rows with null or empty horizontalSubtitles are skipped. For rows [[a],[b,c]], a goes
        // straight into verticalSubtitles, while b and c share a new centered horizontal
        // LinearLayout with spacing between them.
        list?.filter { it.horizontalSubtitles?.isNotEmpty() == true }?.forEach {
            if (it.horizontalSubtitles?.size == 1) {
                addSubtitleViews(
                    layout = verticalSubtitles,
                    list = it.horizontalSubtitles ?: emptyList(),
                    isAddMargin = false
                )
            } else {
                val horizontalListingLayout = LinearLayout(context).apply {
                    layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.HORIZONTAL
                }
                addSubtitleViews(horizontalListingLayout, it.horizontalSubtitles ?: emptyList(), true)
                verticalSubtitles.addView(horizontalListingLayout)
            }
        }
        outlineProvider = CornerRadiusOutlineProvider(this)
        setContainerHeight(data)
        setupStepperData(data)
        // The tag image is drawn at dimen_16 for both its width and height.
        val imageSize = context.getPixelOffset(R.dimen.dimen_16)
        ZImageTagView.bindTagDataToView(imageTag, 
            TagData(
                image = data.tagImageData
            ),
            imageSize,
            imageSize
        )
    }

    /**
     * Sends the stored stepper count as var5 and the passed count as var6 through the tracker's
     * reportFailure, keeping that order (linkedMapOf); nothing is sent when getTracker returns
     * null. Every caller in this class passes the stored count, so the two entries are equal.
     */
    private fun trackStepperCount(view: ImageTextV2Type69View, count: Int) {
        val map = linkedMapOf(
            "var5" to (view.currentData?.stepperData?.count ?: 0),
            "var6" to count
        )
        TrackingRegistry.getTracker()?.reportFailure(view.currentData?.stepperData, map)
    }

    /**
     * Callbacks receive the bound data, which is null only before the first bind; the snippet
     * click and disabled-button taps can fire then.
     */
    interface Interaction {
        fun onImpression(data: V2ImageTextSnippetDataType69?)
        fun onStepperCountChanged(data: V2ImageTextSnippetDataType69?)
        fun onRemoveClicked(data: V2ImageTextSnippetDataType69?)
        fun onSnippetClicked(data: V2ImageTextSnippetDataType69?)
        fun onAddClicked(data: V2ImageTextSnippetDataType69?)
    }

    companion object {
        /**
         * Passed as the defStyleAttr argument; 0 means no default style attribute.
         */
        const val defaultValue = 0
    }
}
