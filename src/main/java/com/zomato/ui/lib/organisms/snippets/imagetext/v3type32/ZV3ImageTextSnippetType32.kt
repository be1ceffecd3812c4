/*
 * A card view that inflates a fixed layout, looks up its child views once, and fills them from an
 * ImageTextSnippetType32Data in setData. setData stores the data and sets the heights of the top
 * and bottom containers. It then repaints the bottom background and radio state through
 * updateBottomBackground, binds text, image and stepper, and rebuilds the two tag rows with
 * addTags. Clicks on the card and on the radio button read the stored data field when the click
 * happens and pass its clickAction to the optional interaction. The companion's trackStepperEvent
 * reads the same stored data to report the old stepper count beside a new one.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.sushilib.molecules.inputfields.SushiRadioButton
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.library.zomato.uikit.snippets.type55.ZGenericSeparatorView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.setGradientBackgroundRadiusWithStroke
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextSnippetInteraction
import unnamed.ImageTextSnippetType32Data
import unnamed.ImageTextTypeProvider
import unnamed.MapUtils
import unnamed.StepperInteractionHandler
import unnamed.TagViews
import unnamed.TrackingRegistry
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindStepper
import unnamed.createTag
import unnamed.getColorFromData
import unnamed.getOrientationFromData
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class ZV3ImageTextSnippetType32 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetInteraction? = null,
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<ImageTextSnippetType32Data> {
    /**
     * Scale for the top tag image. At 1f, resetTopSection sets the image width to exactly size_12.
     */
    private val imageScale = 1f
    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val imageTagHorizontalPadding = getPixelOffset(context, R.dimen.sushi_spacing_femto)
    private val tagVerticalPadding = getPixelOffset(context, R.dimen.sushi_spacing_nano)
    private val tagHorizontalPadding = getPixelOffset(context, R.dimen.sushi_spacing_micro)
    private val imageTagVerticalPadding = getPixelOffset(context, R.dimen.sushi_spacing_mini)
    init {
        // Looked up but not kept
        getPixelOffset(context, R.dimen.sushi_spacing_macro)
    }
    private val defaultImageSize = getPixelOffset(context, R.dimen.dimen_15)
    /**
     * Property initializers and init blocks run in declaration order. The inflate must therefore
     * run before the findViewById fields below, or those non-null fields would get no view.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_v3_image_text_snippet_type_32, this)

        // Full width and content height. A parent that adds this view with its own params replaces
        // these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
    val titleText: ZTextView = findViewById(com.razorpay.R.id.title)
    val imageView: ZRoundedImageView = findViewById(com.razorpay.R.id.image)
    val tagsLayout: FlexboxLayout = findViewById(R.id.tagsFlexBox)
    val secondaryTagsLayout: FlexboxLayout = findViewById(R.id.tagsFlexBox2)
    val subtitleText: ZTextView = findViewById(R.id.tv_subtitle)
    val subtitle1Text: ZTextView = findViewById(R.id.subtitle1)
    val subtitle2Text: ZTextView = findViewById(R.id.subtitle2)
    val subtitle3Text: ZTextView = findViewById(R.id.subtitle3)
    val subtitle4Text: ZTextView = findViewById(R.id.subtitle4)
    val topLayout: ConstraintLayout = findViewById(R.id.top_layout)
    val bottomLayout: ConstraintLayout = findViewById(R.id.bottom_layout)
    val bottomText: ZTextView = findViewById(R.id.bottom_text)
    val bottomText2: ZTextView = findViewById(R.id.bottom_text_2)
    val topTagImage: ZRoundedImageView = findViewById(R.id.image_top_tag)
    init {
        findViewById<ZLottieAnimationView>(R.id.top_lottie)
    }
    val topTag: ZTextView = findViewById(R.id.top_tag)
    val stepper: ZStepper = findViewById(R.id.stepper)
    val bottomSeparator: ZSeparator = findViewById(R.id.bottom_separator)
    val spacer: Space = findViewById(R.id.space)
    val topSeparator: ZGenericSeparatorView = findViewById(R.id.top_separator)
    val radioButton: SushiRadioButton = findViewById(com.razorpay.R.id.radio)
    val rightTag: ZTag = findViewById(R.id.right_tag)
    val sectionHeader : ZSectionHeaderType5 = findViewById(R.id.section_header)
    /**
     * Stored by setData. Read later by the click lambdas, updateBottomBackground and
     * trackStepperEvent, so these all see the most recently bound data, or null before the first
     * bind.
     */
    @JvmField
    var data: ImageTextSnippetType32Data? = null

    /**
     * Runs after every view field is assigned, so stepper and radioButton are ready here. The
     * click lambdas read data only when clicked, so a click before setData passes a null
     * clickAction.
     */
    init {
        elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
        setBackgroundRounded(cornerRadius, ColorUtils.getColor(context, R.color.sushi_white), this@ZV3ImageTextSnippetType32)
        stepper.setStepperInterface(StepperInteractionHandler(this))
        val d1 = ImageTextTypeProvider(this)
        setTrackedClickListenerLazy({ interaction?.onCheckedDataChanged(radioButton.isChecked,data?.clickAction) }, radioButton, d1)
        setOnClickListener { interaction?.onCtaClicked(data?.clickAction) }
        setBottomRoundedOutline(cornerRadius, 0, imageView)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * var5 is the stepper count held in the stored data, and var6 is the new count. For
         * example, a stored count of 2 stepped to 3 reports var5=2, var6=3. A missing data,
         * stepperData or count gives var5=0. Nothing is reported when no tracker is registered.
         */
        @JvmStatic
        fun trackStepperEvent(view: ZV3ImageTextSnippetType32, count: Int) {
            val map = MapUtils.linkedMapOfPairs(
                "var5" to (view.data?.stepperData?.count ?: DEFAULT_INDEX),
                "var6" to count
            )
            TrackingRegistry.getTracker()?.reportSuccess(view.data?.stepperData, map)
        }
    }

    /**
     * Border colour falls back to grey 100 and border width to pico spacing when data omits them.
     * The two identical white stops give a plain white gradient as the fallback.
     */
    fun updateBottomBackground() {

        val borderColor = getColorFromData(context, data?.borderColor)
            ?: ColorUtils.getColor(context, R.color.sushi_grey_100)
        val borderWidth = data?.borderWidth?.toInt() ?: getPixelOffset(context, R.dimen.sushi_spacing_pico)

        val listOfColors = mutableListOf<ColorData>().apply {
            add(ColorData("white", "500"))
            add(ColorData("white", "500"))
        }

        // With the radio shown, the selected state uses selectedBgGradient, or white if that is
        // absent. The unselected state is always white but still takes its orientation from
        // selectedBgGradient, defaulting to LEFT_RIGHT.
        if (data?.shouldShowRadioButton == true) {
            radioButton.visibility = View.VISIBLE

            if (data?.isSelected == true) {
                radioButton.isChecked = true
                setGradientBackgroundRadiusWithStroke(bottomLayout, data?.selectedBgGradient ?: GradientColorData(colors = listOfColors), cornerRadius, data?.selectedBgGradient.getOrientationFromData() ?: GradientDrawable.Orientation.LEFT_RIGHT, borderColor, borderWidth)
            } else {
                radioButton.isChecked = false
                setGradientBackgroundRadiusWithStroke(bottomLayout, GradientColorData(colors = listOfColors), cornerRadius, data?.selectedBgGradient.getOrientationFromData()?: GradientDrawable.Orientation.LEFT_RIGHT, borderColor, borderWidth)
            }

        } else {
            radioButton.visibility = View.GONE
            // Without a radio, the bottom gets a white fill and all eight radius entries equal
            // cornerRadius, so every corner is rounded the same.
            bottomLayout.setBackgroundWithStroke(
                ColorUtils.getColor(context, R.color.sushi_white),
                FloatArray(8) {cornerRadius},
                borderColor,
                borderWidth
            )
        }
    }

    /**
     * Clears the container first, so rebinding replaces old tags instead of appending to them.
     * Tags with an image become image tag views; all others become text tags styled by
     * isBottomTag.
     */
    fun addTags(tags: List<TagData>, container: FlexboxLayout, isBottomTag : Boolean) {
        container.removeAllViews()

        tags.forEach { tag ->
            val imageData = tag.image?.takeIf { !it.url.isNullOrBlank() }
            if (imageData != null) {
                // Use the actual dimensions from the image data or fallback to default
                val width = imageData.width?.toPixelsSystem() ?: defaultImageSize
                val height = imageData.height?.toPixelsSystem() ?: defaultImageSize
                val view = ZImageTagView(context)
                ZImageTagView.bindTagDataToView(view, tag, width, height)
                // Arguments are left, top, right, bottom, so left and bottom get femto spacing
                // while top and right get mini spacing.
                view.setPadding(imageTagHorizontalPadding, imageTagVerticalPadding, imageTagVerticalPadding, imageTagHorizontalPadding)
                container.addView(view)
            } else {
                // Bottom-row text tags get mini margins on all sides and page-side horizontal
                // padding. Top-row tags are inflated with flags 0 and no extra layout config.
                if(isBottomTag) {
                    container.addView(
                        context.createTag(
                            tagData = tag,
                            layoutConfig = LayoutConfigData(
                                marginStart = R.dimen.sushi_spacing_mini,
                                marginEnd = R.dimen.sushi_spacing_mini,
                                marginTop = R.dimen.sushi_spacing_mini,
                                marginBottom = R.dimen.sushi_spacing_mini,
                                paddingStart = R.dimen.sushi_spacing_page_side,
                                paddingEnd = R.dimen.sushi_spacing_page_side,
                            ))
                    )
                }else{
                    val layoutInflater = LayoutInflater.from(context)

                    container.addView(
                        TagViews.inflateZTag(
                            data = tag,
                            root = container,
                            inflater = layoutInflater,
                            containsOnlyText = false,
                            firstItem = false,
                            flags = 0
                        ))
                }
            }
        }
    }

    /**
     * Hides the top layout, spacer and separator, clears the top tag text and image, and resets
     * the tag image width. setData calls this twice, so the top section is always hidden after a
     * bind.
     */
    fun resetTopSection() {
        topLayout.visibility = View.GONE
        spacer.visibility = View.GONE
        topTag.bindMarkdownTextDefaults(null)
        topTagImage.bindImageVisibility(null, imageScale)
        topTagImage.layoutParams?.width = (resources.getDimensionPixelOffset(R.dimen.size_12) * imageScale).toInt()
        topSeparator.visibility = View.GONE
    }

    /**
     * A null argument stores null but changes no view, so the previous content stays on screen
     * while clicks now see null data.
     */
    override fun setData(data: ImageTextSnippetType32Data?) {
        this.data = data
        data?.let {

            // An unchanged height skips only its own layout's height setup
            run heights@{
                // Int.MIN_VALUE counts as no height and gives WRAP_CONTENT. Reassigning
                // layoutParams in also makes the view lay out again with the new height.
                bottomLayout.layoutParams.apply {
                    this@ZV3ImageTextSnippetType32.data?.bottomContainerHeight?.takeIf { it != Int.MIN_VALUE }?.let { height ->
                        if (this.height == height) return@heights
                        this.height = height
                    } ?: run { this.height = ViewGroup.LayoutParams.WRAP_CONTENT }
                }.also { bottomLayout.layoutParams = it }
            }

            // Same height rules as the bottom container, applied to the top container.
            run heights@{
                topLayout.layoutParams.apply {
                    this@ZV3ImageTextSnippetType32.data?.topContainerHeight?.takeIf { it != Int.MIN_VALUE }?.let { height ->
                        if (this.height == height) return@heights
                        this.height = height
                    } ?: run { this.height = ViewGroup.LayoutParams.WRAP_CONTENT }
                }.also { topLayout.layoutParams = it }
            }


            // Must follow the assignment to this.data, because updateBottomBackground reads the
            // field, not the argument.
            updateBottomBackground()
            resetTopSection()


            // Binds the main image with a null scale, unlike the top tag image, which uses
            // imageScale.
            imageView.bindImageVisibility(data.image, null)
            resetTopSection()

            titleText.bindMarkdownTextDefaults(data.titleData)
            subtitle1Text.bindMarkdownTextDefaults(data.subtitle1Data)
            subtitleText.bindMarkdownTextDefaults(data.subtitleData)
            subtitle2Text.bindMarkdownTextDefaults(data.subtitle2Data)
            subtitle3Text.bindMarkdownTextDefaults(data.subtitle3Data)
            subtitle4Text.bindMarkdownTextDefaults(data.subtitle4Data)
            // The bottom separator and both bottom texts are cleared on every bind whatever the
            // data holds.
            bottomSeparator.visibility = View.GONE
            bottomText.bindMarkdownTextDefaults(null)
            bottomText2.bindMarkdownTextDefaults(null)

            // The stepper is rebuilt from the network stepperData on each bind.
            stepper.bindStepper(ZStepperData.getFromNetworkData(data.stepperData))

            // The right tag is cleared and its micro horizontal and nano vertical padding
            // reapplied on every bind.
            rightTag.setTagData(null)
            rightTag.setBackgroundColorOrGradient(null)
            rightTag.setPadding(tagHorizontalPadding, tagVerticalPadding, tagHorizontalPadding, tagVerticalPadding)

            tagsLayout.apply {
                // A null or empty list hides the row. The views added by an earlier bind stay
                // inside the hidden container until tags are next added.
                val showTagsBelow = data?.topTagsData.takeUnless { it.isNullOrEmpty() }
                if (showTagsBelow != null) {
                    visibility = View.VISIBLE
                    addTags(showTagsBelow, this,false)
                } else {
                    visibility = View.GONE
                }
            }
            secondaryTagsLayout.apply {
                val showTagsBelow = data?.bottomTagsData.takeUnless { it.isNullOrEmpty() }
                if (showTagsBelow != null) {
                    visibility = View.VISIBLE
                    // The third argument is true for this row, so its text tags use createTag with
                    // spacing margins.
                    addTags(showTagsBelow, this,true)
                } else {
                    visibility = View.GONE
                }
            }

            // Inside apply, setData resolves to the section header's own method through the apply
            // receiver, not to this view's setData.
            sectionHeader.apply {
                val sectionHeaderData = data?.sectionHeader
                if (sectionHeaderData != null) {
                    visibility = VISIBLE
                    setData(sectionHeaderData)
                } else {
                    visibility = GONE
                }
            }
        }
    }
}
