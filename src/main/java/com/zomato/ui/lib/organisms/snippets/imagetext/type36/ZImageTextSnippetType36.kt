/*
 * Turns one ImageTextSnippetDataType36 into a card: an image with a bottom bar, a title, several
 * subtitles, a struck-through subtitle, a description, a rating, a stepper, text tags and a
 * coloured border. setData does all the binding. It reads the top container data for the image,
 * veg tag, rating and top tap, and the bottom container data for the texts, stepper, tags, colours
 * and text-area tap. Taps on either container go through ImageTextClickListener, and stepper
 * events go to the optional Interaction. A second set of mock text views receives the same text
 * but stays invisible.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ZImageTextSnippetType39
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView
import unnamed.AnalyticsHelper
import unnamed.CarouselActionHandler
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.ImageTextSnippetClickListener
import unnamed.bindImageDataDefaults
import unnamed.bindMarkdownTextDefaults
import unnamed.bindSequence
import unnamed.bindTextDataDefaults
import unnamed.bindTextViewData
import unnamed.getColorFromData
import unnamed.getDimensionValue
import unnamed.getScreenWidthPixels
import unnamed.setAlphaExcluding
import unnamed.setShapeBackgroundDefault
import unnamed.setTopRoundedOutline
import unnamed.TrackingEventSender

/**
 * defStyle defaults to DEFAULT_FLAG (0). Every call on interaction is null-checked, so with no
 * interaction, taps and stepper presses only do their tracking and logging work.
 */
class ZImageTextSnippetType36 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG,
    val interaction: Interaction? = null
) : FrameLayout(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType36> {

    /**
     * Holds the last non-null data passed to setData; the mock-view bindings and the one-time
     * tracking check at the end of setData read it back through this.data.
     */
    private var data: ImageTextSnippetDataType36? = null
    /**
     * Passed as the ratio when binding bgImage, so the image height follows from its width at 1.33
     * to 1.
     */
    private val aspectRatio: Float = 1.33f

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this inflate must
     * stay above the findViewById fields below; moved lower, those lookups would run before the
     * layout exists.
     */
    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_36_item, this)
    }

    private val bgImage: ZRoundedImageView = findViewById(R.id.bg_image)
    private val customisationText: ZTextView = findViewById(R.id.dish_customisation)
    private val descText: ZTruncatedTextView = findViewById(R.id.dish_desc)
    private val descMockText: ZTruncatedTextView = findViewById(R.id.dish_desc_mock)
    private val ratingAverage: ZMenuRating = findViewById(R.id.dish_rating_average)
    private val ratingCount: ZTextView = findViewById(R.id.dish_rating_count)
    private val stepper: ZStepper = findViewById(R.id.dish_stepper)
    private val titleText: ZTextView = findViewById(R.id.dish_title)
    private val titleMockText: ZTextView = findViewById(R.id.dish_title_mock)

    init {
        // the card container must be present in the inflated layout
        val heroRailContainer: LinearLayout = findViewById(R.id.hero_rail_snippet_container)
    }

    private val imageBottomLeftContainer: LinearLayout = findViewById(R.id.image_bottom_left_item_container)
    private val prevRatingContainer: LinearLayout = findViewById(R.id.prevRatingLayout)
    private val ratingContainer: LinearLayout = findViewById(R.id.rating_container)
    private val subtitle1: ZTextView = findViewById(R.id.subtitle1)
    private val subtitle1Mock: ZTextView = findViewById(R.id.subtitle1_mock)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    private val subtitle2Mock:  ZTextView = findViewById(R.id.subtitle2_mock)
    private val subtitle3: ZTextView = findViewById(R.id.subtitle3)
    private val subtitle3Mock: ZTextView = findViewById(R.id.subtitle3_mock)
    private val subtitle6: ZTextView = findViewById(R.id.subtitle6)
    private val subtitle6Mock: ZTextView = findViewById(R.id.subtitle6_mock)
    private val tagsContainer: FlexboxLayout = findViewById(R.id.textTagsContainer)
    private val textLayoutContainer: RelativeLayout = findViewById(R.id.text_layout_container)
    private val topContainer: FrameLayout = findViewById(R.id.top_container)
    private val vegNonVegIcon: ZImageTagView = findViewById(R.id.veg_non_veg_icon)

    /**
     * Card width is the screen width divided by the items-per-screen dimension, minus base spacing
     * on both sides. For example, a 1080 px screen, a value of 2.5 and 16 px spacing give 432 − 32
     * = 400 px. It is computed once, when the view is built.
     */
    var itemWidth =
        (getScreenWidthPixels(context) / getDimensionValue(context, R.dimen.items_per_screen_image_text_type_36)).toInt()
            .minus(context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 2)

    override fun setData(data: ImageTextSnippetDataType36?) {
        // Null data returns at once, so the views keep whatever the previous call bound.
        data ?: return
        this.data = data

        // This top container may be null; every read from it below uses ?., so missing data leaves
        // the image, tag and rating unbound or hidden.
        val type36ItemData = data.getTopContainerData()

        // image setup
        bgImage.bindImageDataDefaults(
            ZImageData.create(data = type36ItemData?.getImageData()),
            ratio = aspectRatio)

        setTopRoundedOutline(
            context.resources.getDimension(R.dimen.sushi_spacing_macro), 0, bgImage
        )

        // bottom bar containers
        val containerItems = type36ItemData?.getImageBottomContainer()?.items

        // The bottom bar is filled only when it has at least one item. Its width is set to
        // itemWidth before the items are bound, so the binder and the container agree on the card
        // width.
        if (containerItems?.isNotEmpty() == true) {
            var containerLayoutParams = imageBottomLeftContainer.layoutParams
            containerLayoutParams?.width = itemWidth
            imageBottomLeftContainer.layoutParams = containerLayoutParams
            ImageBottomContainerView.Binder2.bindItems(
                imageBottomLeftContainer,
                type36ItemData?.getImageBottomContainer(), itemWidth)
        } else {
            imageBottomLeftContainer.visibility = View.GONE
        }

        // top container click listener
        setTopContainerClickListener(data)

        // item data
        val bottomData = data.getBottomContainerData()

        // non-veg/veg image-tag
        val tagData = TagData()
        tagData.apply {
            image = data.getTopContainerData()?.getTagImage()
        }

        // A null mockDescriptionVisibility falls back to GONE.
        descMockText.visibility = data.mockDescriptionVisibility ?: View.GONE
        ZImageTagView.bindTagDataToView(vegNonVegIcon, tagData)

        // title line 1
        titleText.bindMarkdownTextDefaults(
            ZTextData.create(
                type = 34,
                textData = bottomData?.getTitleData(),
                textColor = R.color.sushi_black,
                maxLines = 3,
            )
        )

        // subtitle line 2
        subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(
                type = 24,
                textData = bottomData?.getSubtitle2Data(),
                textColor = R.color.sushi_black,
            )
        )

        // subtitle line 3
        subtitle3.bindMarkdownTextDefaults(
            ZTextData.create(
                type = 23,
                textData = bottomData?.getSubtitle3Data(),
                textColor = R.color.sushi_grey_500,
            )
        )

        // subtitle line 6
        subtitle6.bindMarkdownTextDefaults(
            ZTextData.create(
                type = 22,
                textData = bottomData?.getSubtitle6Data(),
                textColor = R.color.sushi_grey_600,
                maxLines = 1,
            )
        )

        // struck-through subtitle, shown only for non-blank text
        subtitle1.visibility = View.GONE
        // Blank or null subtitle text leaves subtitle1 GONE. Otherwise the strikethrough span runs
        // from 0 to the text's length, so it covers the whole string, which the SpannableString
        // was built from.
        bottomData?.getSubtitleData()?.text?.takeIf { !it.isBlank() }?.let { subtitleText ->
            val spannableLineThroughStr = SpannableString(bottomData.getSubtitleData()?.text)

            spannableLineThroughStr.setSpan(
                StrikethroughSpan(),
                0,
                subtitleText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            subtitle1.setTextColor(ContextCompat.getColor(subtitle1.context, R.color.sushi_grey_500))
            subtitle1.setTextViewType(23)
            subtitle1.text = spannableLineThroughStr
            subtitle1.visibility = View.VISIBLE
        }

        // Only an explicit true selects the truncated, tappable description; null or false gives
        // plain text.
        val isExpandable = bottomData?.showTruncatedDescription == true

        when {
            isExpandable -> {
                descText.setShowFullTextOnClick(false)
                descText.setOnClickListener(ImageTextSnippetClickListener(this, data))
                // Missing text becomes an empty string, and a missing line limit becomes 2 lines.
                descText.setTruncatedText(bottomData?.getSubtitle4Data()?.text ?: "", bottomData?.getSubtitle4Data()?.maxTruncationLineLimit ?: 2)
            }
            else -> {
                // Clearing the listener and clickability matters because the same view can be
                // rebound; without this, a plain description would keep the tap handler from an
                // earlier expandable binding.
                descText.setOnClickListener(null)
                descText.isClickable = false
                descText.bindTextDataDefaults(
                    ZTextData.create(
                        type = 23,
                        textData = bottomData?.getSubtitle4Data(),
                    )
                )
            }
        }

        // Checked after either branch has bound its text, so an empty description takes no space.
        descText.visibility = if (descText.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // ratings container
        ratingAverage.visibility = View.GONE
        val ratingDataType30 = data.getTopContainerData()

        // The rating pill shows only when ratingData is a RatingData with a non-null value. Any
        // other case, including a missing top container, hides ratingContainer.
        when (val ratingContainerData = ratingDataType30?.getRatingSnippetItemData()?.ratingData) {
            is RatingData -> {
                when {
                    ratingContainerData.value != null -> {
                        ratingAverage.visibility = View.VISIBLE
                        ratingCount.bindSequence(ratingContainerData.tagText?.text)
                        ratingAverage.setRating(ratingContainerData.value ?: 0.0)
                        ratingContainer.visibility = View.VISIBLE

                        ratingContainer.setShapeBackgroundDefault(
                            ContextCompat.getColor(context, R.color.sushi_yellow_100),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat(),
                            ContextCompat.getColor(context, R.color.sushi_yellow_300),
                            resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
                        )
                    }
                    else -> {
                        ratingContainer.visibility = View.GONE
                    }
                }
            }
            else -> {
                ratingContainer.visibility = View.GONE
            }
        }

        // The previous-rating row is hidden on every bind.
        prevRatingContainer.visibility = View.GONE

        // stepper bottom text
        customisationText.bindTextViewData(bottomData?.getStepperData()?.getBottomText())

        // stepper
        val shouldDisableStepper = bottomData?.isDisabled()

        when {
            // The stepper is disabled only when isDisabled() returns true. The parent is then
            // given alpha 0.3 through setAlphaExcluding and the stepper loses its listener. The
            // else branch passes 1f, so a view rebound with enabled data does not keep the
            // dimming.
            shouldDisableStepper != null && bottomData?.isDisabled() == true -> {
                (parent as? ViewGroup).setAlphaExcluding(0.3f)
                stepper.deactivateStepper()
                stepper.setOnClickListener(null)
            }
            else -> {
                (parent as? ViewGroup).setAlphaExcluding(1f)
                setStepperInteractions(data)
            }
        }

        // clear the add button's background
        stepper.findViewById<View>(R.id.button_add)?.setBackgroundResource(0)

        val tagDataList = bottomData?.getTags()

        // text tags
        when {
            // A null or empty tag list hides the whole tag row.
            tagDataList.isNullOrEmpty() -> tagsContainer.visibility = View.GONE
            else -> {
                tagsContainer.visibility = View.VISIBLE
                // The earlier null check makes the !! hold here.
                val tagDataList = bottomData?.getTags()!!
                tagsContainer.removeAllViews()
                val inflater = LayoutInflater.from(tagsContainer.context)

                var index = 0
                // At most two tags are added: the loop breaks right after adding the tag at index
                // 1. With 5 tags, tags 0 and 1 are added, then the block below adds "+3". With 1
                // or 2 tags, no "+n" tag appears.
                for (tagData in tagDataList) {
                    tagsContainer.addView(
                        ZImageTextSnippetType39.TagFactory.createTag(
                            tagData,
                            tagsContainer,
                            inflater
                        )
                    )
                    if (index == 1) break // show only first 2 max
                    index++
                }

                // last +n item
                if (tagDataList.size > 2) {
                    // The count tag is built from plain text with no image, using the same factory
                    // as the real tags so it looks the same.
                    tagsContainer.addView(
                        ZImageTextSnippetType39.TagFactory.createTag(
                            TagData(TextData("+${tagDataList.size - 2}"), null),
                            tagsContainer,
                            inflater
                        ),
                    )
                }
            }
        }

        // card background and border
        findViewById<LinearLayout>(R.id.hero_rail_snippet_container)?.let { container ->
            container.setShapeBackgroundDefault(
                getColorFromData(container.context, bottomData?.bgColor)
                    ?: ContextCompat.getColor(container.context, R.color.sushi_white),
                container.context.resources.getDimension(R.dimen.sushi_spacing_macro),
                getColorFromData(container.context, bottomData?.borderColor)
                    ?: ContextCompat.getColor(container.context, R.color.sushi_grey_200),
                container.context.resources.getDimensionPixelSize(R.dimen.sushi_stoke_width_small)
            )
        }

        // Bound late in setData, after the tags and background, but it depends only on data, not
        // on any view state set above.
        setBottomContainerClickListener(data)
        // Each mock view gets the same text, type and colour as its visible counterpart. They are
        // then forced INVISIBLE below; unlike GONE, this keeps the space they measure in the
        // layout.
        titleMockText.bindTextDataDefaults(
            ZTextData.create(
                type = 34,
                text = this.data?.mockTitleText,
                textColor = R.color.sushi_black,
            )
        )
        subtitle2Mock.bindMarkdownTextDefaults(
            ZTextData.create(
                type = 24,
                textData = this.data?.getBottomContainerData()?.getSubtitle2Data(),
                textColor = R.color.sushi_black,
            )
        )
        subtitle3Mock.bindMarkdownTextDefaults(
            ZTextData.create(
                type = 23,
                textData = this.data?.getBottomContainerData()?.getSubtitle3Data(),
                textColor = R.color.sushi_grey_500,
            )
        )
        subtitle6Mock.bindMarkdownTextDefaults(
            ZTextData.create(
                type = 22,
                textData = this.data?.getBottomContainerData()?.getSubtitle6Data(),
                textColor = R.color.sushi_grey_600,
                maxLines = 1,
            )
        )
        subtitle1Mock.visibility = View.GONE
        // Mirrors the struck-through subtitle1 logic, using the text read from this.data.
        this.data?.getBottomContainerData()?.getSubtitleData()?.text?.takeIf { !it.isBlank() }?.let { subtitleText ->
            val spannableLineThroughStr =
                SpannableString(
                    this.data?.getBottomContainerData()?.getSubtitleData()?.text ?: "")
            spannableLineThroughStr.setSpan(
                StrikethroughSpan(), 0,
                subtitleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            subtitle1Mock.apply {
                setTextColor(ContextCompat.getColor(subtitle1.context, R.color.sushi_grey_500))
                setTextViewType(23)
                text = spannableLineThroughStr
                visibility = View.VISIBLE
            }
        }

        // mock views stay invisible
        titleMockText.visibility = View.INVISIBLE
        // This overrides the VISIBLE set just above, so subtitle1Mock keeps its text and size but
        // is never drawn.
        subtitle1Mock.visibility = View.INVISIBLE
        subtitle2Mock.visibility = View.INVISIBLE
        subtitle3Mock.visibility = View.INVISIBLE
        subtitle6Mock.visibility = View.INVISIBLE

        // Only a data object whose isTracked is exactly false goes in here, and the flag is set to
        // true first. Rebinding the same object skips this block; the logger calls run only when
        // EventLoggerUtils.logger is set.
        if (this.data?.isTracked == false) {
            this.data?.isTracked = true
            EventLoggerUtils.logger?.let {
                it.onLoading()
                AnalyticsHelper.instance.reportFailure(this.data, null)
            }
        }
    }

    /**
     * The action is the top container's click action, or the card's action when that is null.
     */
    private fun setTopContainerClickListener(data: ImageTextSnippetDataType36) {
        val actionData = data.getTopContainerData()?.getClickAction() ?: data.getClickAction()

        // Tracking uses the top container only when its trackingDataList is non-empty. A null
        // container or an empty list falls back to the whole card data.
        val baseData = data.getTopContainerData().takeIf {
            !(it?.trackingDataList.isNullOrEmpty())
        } ?: data

        topContainer.setOnClickListener(ImageTextClickListener(baseData, this, actionData, data))
    }

    /**
     * Same fallback rules as the top listener, applied to the bottom container and attached to the
     * text area.
     */
    private fun setBottomContainerClickListener(data: ImageTextSnippetDataType36) {
        val actionData = data.getBottomContainerData()?.getClickAction() ?: data.getClickAction()

        val baseData = data.getBottomContainerData().takeIf {
            !(it?.trackingDataList.isNullOrEmpty())
        } ?: data

        textLayoutContainer.setOnClickListener(ImageTextClickListener(baseData, this, actionData, data))
    }

    /**
     * Re-activates the stepper and installs a fresh interface on each enabled bind, so the
     * callbacks always carry the data from the latest setData call.
     */
    private fun setStepperInteractions(snippetData: ImageTextSnippetDataType36) {
        stepper.apply {
            activateStepper()
            setStepperInterface(object : ZStepper.StepperInterface {
                // Forwards to the interaction before the logger calls. A null interaction still
                // lets the logging run.
                override fun onAddClicked() {
                    interaction?.onStepperAdd(snippetData)
                    EventLoggerUtils.logger?.let {
                        it.onLoading()
                        AnalyticsHelper.instance.reportFailure(snippetData)
                    }
                }

                override fun onRemoveClicked() {
                    interaction?.onStepperRemove(snippetData)
                }

                override fun onMaxCountReached() {
                    interaction?.onStepperMaxCountReached(snippetData)
                }
            })
        }
    }

    /**
     * Stepper events and container taps reach the host through these callbacks, each with the
     * card's data. The CarouselActionHandler members come from the parent interface.
     */
    interface Interaction : CarouselActionHandler {
        fun onStepperAdd(data: ImageTextSnippetDataType36?)
        fun onSnippetClicked(data: ImageTextSnippetDataType36?)
        fun onActionClicked(actionItemData: ActionItemData?, data: ImageTextSnippetDataType36?)
        fun onStepperRemove(data: ImageTextSnippetDataType36?)
        fun onStepperMaxCountReached(data: ImageTextSnippetDataType36?)
    }

    /**
     * A tap on a container: reports the tap for trackingItem (the container, or the whole card when
     * the container has no tracking data) and hands the container's action, with the card's data,
     * to the card's interaction.
     */
    class ImageTextClickListener(
        private val trackingItem: Any?,
        private val snippet: ZImageTextSnippetType36,
        private val actionData: ActionItemData?,
        private val data: ImageTextSnippetDataType36,
    ) : OnClickListener {
        /**
         * The tap is tracked before the action is handed on, so it is recorded even when the
         * interaction is null.
         */
        override fun onClick(v: View?) {
            TrackingEventSender.trackClick(trackingItem)
            snippet.interaction?.onActionClicked(actionData, data)
        }
    }

    companion object {
        /**
         * Used as the default defStyle in the constructor.
         */
        const val DEFAULT_FLAG = 0
    }
}
