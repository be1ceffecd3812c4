/*
 * Renders one order-history card from OrderHistorySnippetType2Data. The card has a top section
 * with title, subtitles, a tag, images and a right button, then a list of item rows, then a bottom
 * section with rating UI, a feedback button, a gradient strip and a row of action buttons. setData
 * is the entry point: it stops any running flip, binds each section in turn, and calls
 * updateContainerSpacing, bindRatingSnippet and setupRatingButton. Those helpers read the shared
 * data field and the feedback button's current visibility to settle padding and margins. Taps and
 * rating changes are passed to the optional Interaction, and the two flip AnimatorSets are kept in
 * fields so a later bind can cancel them.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.animation.AnimatorSet
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.ui.lib.utils.setGradientBackgroundRadius
import com.calvizo.storeob.R
import unnamed.AnalyticsHelper
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.FeedbackRatingBarData
import unnamed.ViewAnimations2
import unnamed.bindIconData
import unnamed.applyTextData
import unnamed.bindTextData
import unnamed.loadImageData
import unnamed.bindZImageVisibility
import unnamed.setImageSizeAspectRatio
import unnamed.resolveColor
import unnamed.setMarginsDefaults
import unnamed.setPaddingFromResources

class OrderHistorySnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<OrderHistorySnippetType2Data> {

    /**
     * Bound model, replaced on every setData call; the click listeners read it when the tap
     * happens, so they always report the latest bind.
     */
    internal var data: OrderHistorySnippetType2Data? = null

    /**
     * Host callbacks for taps, star ratings and button actions; interaction is nullable, so with
     * no host every tap is ignored.
     */
    interface Interaction {
        fun onActionTapped(data: OrderHistorySnippetType2Data?, action: ActionItemData?)
        fun onSnippetTapped(data: OrderHistorySnippetType2Data?)
        fun onRatingSelected(action: ActionItemData?, rating: Int?)
        fun onItemAction(data: OrderHistorySnippetType2Data?, action: ActionItemData?)
        fun onActionWithPosition(data: OrderHistorySnippetType2Data?, action: ActionItemData?, position: Int)
        fun onSnippetViewed(data: OrderHistorySnippetType2Data?)
    }

    /**
     * Order History Snippet type 2
     * @constructor
     * @param context Context in which the view will be displayed.
     * @param attrs They are the set of attributes that you specify in XML for a view tag.
     * For default value pass null.
     * @param defStyleAttr If a view uses styling information, an attribute needs to be applied to the View’s constructor
     * so that you can read the values, local to the View’s Context.
     * For default pass 0.
     */
    init {
        // Must stay above the findViewById properties below: Kotlin runs initializers in
        // declaration order, and the lookups need the inflated layout to already be attached to
        // this view.
        inflate(context, R.layout.order_history_snippet_type_2, this)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        setLayoutParams(layoutParams)
    }

    /**
     * Read once at construction; used as corner radius and start margin for the dynamically added
     * bottom buttons.
     */
    private val spacingBetween = resources.getDimensionPixelSize(R.dimen.sushi_spacing_between)
    private val spacingBase = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    private val bottomButtonContainer: LinearLayout = findViewById(R.id.bottom_button_container)
    private val bottomContainer: ConstraintLayout = findViewById(R.id.bottom_container)
    private val bottomLeftImage: ZRoundedImageView = findViewById(R.id.bottom_left_image)
    private val image: ZRoundedImageView = findViewById(com.razorpay.R.id.image)
    private val tvLeftTitle: ZTextView = findViewById(R.id.tv_left_title)
    private val imageSecondary: ZRoundedImageView = findViewById(R.id.image_secondary)
    private val imageContainer: LinearLayout = findViewById(R.id.image_container)
    private val itemContainer: LinearLayout = findViewById(R.id.item_container)
    private val itemContainerDivider: ZSeparator = findViewById(R.id.item_container_divider)
    private val orderAnim: ZLottieAnimationView = findViewById(R.id.order_anim)
    private val orderTag: ZTag = findViewById(R.id.order_tag)
    private val tvRightTitle: ZTextView = findViewById(R.id.tv_right_title)
    private val ratingContainer: LinearLayout = findViewById(R.id.rating_container)
    private val ratingSnippetItem: RatingSnippetItem = findViewById(R.id.rating_snippet_item)
    val ratingStarBar: FeedbackRatingBar = findViewById(R.id.rating_star_bar)
    val maxRatingLottie: ZLottieAnimationView = findViewById(R.id.max_rating_lottie)
    private val ratingSubtitlesContainer: ConstraintLayout =
        findViewById(R.id.rating_subtitles_container)
    private val subtitle1: ZTextView = findViewById(R.id.subtitle1)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    private val subtitle4: ZTextView = findViewById(R.id.subtitle4)
    private val subtitle5: ZTextView = findViewById(R.id.subtitle5)
    private val subtitle6: ZTextView = findViewById(R.id.subtitle6)
    private val subtitle7: ZTextView = findViewById(R.id.subtitle7)
    private val subtitle7BottomDivider: ZSeparator = findViewById(R.id.subtitle7_bottom_divider)
    private val subtitle8: ZTextView = findViewById(R.id.subtitle8)
    private val title: ZTextView = findViewById(com.razorpay.R.id.title)
    private val topContainer: ConstraintLayout = findViewById(R.id.top_container)
    private val topContainerRightButton: ZButton = findViewById(R.id.top_container_right_button)

    private val clBottomContainer: ConstraintLayout = findViewById(R.id.cl_bottom_container)
    private val subtitle9: ZTextView = findViewById(R.id.subtitle9)
    private val subtitle9Icon: ZIconFontTextView = findViewById(R.id.subtitle9_icon)

    private val topLeftImage: ZRoundedImageView = findViewById(R.id.top_left_image)

    private val subtitle4TopDivider: ZSeparator = findViewById(R.id.subtitle4_top_divider)

    private val topContainerDivider: ZSeparator = findViewById(R.id.top_container_divider)
    private val subtitle10: ZTextView = findViewById(R.id.subtitle10)
    private val subtitle2Icon: ZIconFontTextView = findViewById(R.id.subtitle2_icon)
    private val feedbackButton: ZButton = findViewById(R.id.feedback_button)


    /**
     * Both sets are kept so setData and setupRatingButton can cancel a flip that is still running
     * before binding new content into the same recycled view.
     */
    private var flipAnimator: AnimatorSet? = null
    private var delayedAnimator: AnimatorSet? = null

    init {
        // Clips the top container's children to the outline from OrderHistorySnippetType2Outline.
        topContainer.outlineProvider = OrderHistorySnippetType2Outline(this)
        topContainer.clipToOutline = true
        setMarginsDefaults(start = R.dimen.sushi_spacing_base, end = R.dimen.sushi_spacing_base)

        // Taps on the card and on the top container both report a snippet tap with whatever data
        // is bound at that moment.
        setOnClickListener {
            interaction?.onSnippetTapped(data)
        }
        topContainer.setOnClickListener {
            interaction?.onSnippetTapped(data)
        }
        topContainerRightButton.setOnClickListener {
            interaction?.onActionTapped(data, data?.topContainer?.rightButton?.clickAction)
        }

        // Spacing for the star bar is configured once here; setData only changes its rating and
        // listener.
        ratingStarBar.setData(
            FeedbackRatingBarData(spacing = R.dimen.sushi_spacing_page_side))
    }


    /**
     * Every view is set on each call, including hiding what the new data lacks, so a recycled view
     * keeps no state from a previous bind; null data hides or blanks each section.
     */
    override fun setData(data: OrderHistorySnippetType2Data?) {
        this.data = data
        // Stopping both animators first keeps a flip from an earlier bind from swapping button
        // content after the new data is in place.
        flipAnimator?.cancel()
        delayedAnimator?.cancel()
        // A flip cancelled half way would leave the button turned edge-on.
        feedbackButton.rotationX = 0f

        topContainer.setBackgroundColor(
            context.resolveColor(data?.topContainer?.bgColor) ?: resources.getColor(
                R.color.sushi_grey_050
            )
        )
        // Only the type string "dashed" selects 4, and in that case the divider also gets dimen_12
        // horizontal margins; any other or missing type selects 0.
        topContainerDivider.setSeparatorType(if (data?.topContainer?.topContainerSeparator?.snippetConfigSeparatorType?.type == "dashed") {
            topContainerDivider.setMarginsDefaults(R.dimen.dimen_12, null, R.dimen.dimen_12, null)
            4
        } else {
            0
        })

        title.applyTextData(ZTextData.Companion.create(24, data?.topContainer?.titleData, colorId = R.color.sushi_grey_900, ellipsize = TextUtils.TruncateAt.END))
        subtitle1.applyTextData(ZTextData.Companion.create(21, data?.topContainer?.subtitleData, colorId = R.color.sushi_grey_900, ellipsize = TextUtils.TruncateAt.END))
        subtitle2.applyTextData(ZTextData.Companion.create(21, data?.topContainer?.subtitle2Data, colorId = R.color.sushi_grey_900, ellipsize = TextUtils.TruncateAt.END))

        // A null tag hides both the tag and its animation; a present tag always shows the tag with
        // a transparent fill and a blue border.
        data?.topContainer?.tag?.let { tag ->
            orderTag.visibility = VISIBLE
            orderTag.setZTagDataWithVisibility(
                ZTagData.create(
                    tag,
                    R.color.color_transparent,
                    borderColorRes = R.color.sushi_blue_500,
                    tagType = 2
                )
            )
            // The Lottie view is shown and started only when the tag's image carries an animation
            // URL.
            if (tag.image?.animationData?.url != null) {
                orderAnim.apply {
                    setAnimationFromUrl(tag.image?.animationData?.url)
                    playAnimation()
                    visibility = VISIBLE
                }
            } else {
                orderAnim.visibility = GONE
            }
        } ?: run {
            orderTag.visibility = GONE
            orderAnim.visibility = GONE
        }

        tvRightTitle.bindTextData(ZTextData.Companion.create(12, data?.topContainer?.leftTitleData))
        // The image container is shown if any one of these is set: a non-empty image URL,
        // right-title data, or a non-empty secondary image URL. Each let returns Unit rather than
        // null, so the chain stops at the first match, and only when all three are absent does it
        // fall through to GONE.
        data?.topContainer?.imageData?.url
            ?.takeIf { it.isNotEmpty() }?.let {
                imageContainer.visibility = VISIBLE
            }
            ?: data?.topContainer?.rightTitleData?.let {
                imageContainer.visibility = VISIBLE
            }
            ?: data?.topContainer?.secondaryImageData?.url
                ?.takeIf { it.isNotEmpty() }?.let {
                    imageContainer.visibility = VISIBLE
                }
            ?: run {
                imageContainer.visibility = GONE
            }
        image.loadImageData(data?.topContainer?.imageData, 1.0f)
        tvLeftTitle.bindTextData(ZTextData.Companion.create(24, data?.topContainer?.rightTitleData))
        imageSecondary.loadImageData(data?.topContainer?.secondaryImageData, 1.0f)

        topContainerRightButton.setButtonData(data?.topContainer?.rightButton)

        // imageTag (image_tag) is drawn into bottomLeftImage; a null or empty URL hides that view.
        data?.topContainer?.imageTag?.url
            ?.takeIf { it.isNotEmpty() }?.let {
                bottomLeftImage.apply {
                    setImageSizeAspectRatio(data?.topContainer?.imageTag, 2.5f, R.dimen.dimen_13)
                    bindZImageVisibility(ZImageData.Companion.create(data?.topContainer?.imageTag), 2.5f)
                }
            } ?: run {
                bottomLeftImage.visibility = GONE
            }

        // Same rule as imageTag above, applied to imageTag2 and topLeftImage at the same 2.5
        // ratio.
        data?.topContainer?.imageTag2?.url
            ?.takeIf { it.isNotEmpty() }?.let {
                topLeftImage.apply {
                    setImageSizeAspectRatio(data?.topContainer?.imageTag2, 2.5f, R.dimen.dimen_13)
                    bindZImageVisibility(ZImageData.Companion.create(data?.topContainer?.imageTag2), 2.5f)
                }
            } ?: run {
                topLeftImage.visibility = GONE
            }

        // Same "dashed" rule as the top divider, but without changing margins.
        itemContainerDivider.setSeparatorType(if (data?.bottomContainer?.separator?.snippetConfigSeparatorType?.type == "dashed") {
            4
        } else {
            0
        })
        itemContainer.apply {
            removeAllViews()
            /**
             * Check if any item in the list has a non-empty image URL
             */
            val hideItemImageUrl = data?.items?.any { !it.imageData?.url.isNullOrEmpty() } ?: false
            // A null list takes the run branch and collapses the container margins. An empty list
            // runs forEach zero times, which returns Unit, so neither branch runs: no rows are
            // added and the divider keeps its previous visibility.
            data?.items?.forEach {
                subtitle4TopDivider.visibility = VISIBLE
                setMarginsDefaults(R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
                // Every row gets the same hasStartMargin flag, so if even one item has an image
                // URL, all rows take that flag.
                addView(OrderHistoryItemView(context = context, hasStartMargin = hideItemImageUrl).apply {
                    setMarginsDefaults(R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base)
                    setItemDetails(it)
                })
            } ?: run {
                itemContainer.setMarginsDefaults(R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
                subtitle4TopDivider.visibility = GONE
            }
        }

        itemContainerDivider.apply {
            // The divider appears when any rating container, a buttons list (even an empty one) or
            // subtitle2 text exists.
            visibility = if (data?.bottomContainer?.ratingContainer != null ||
                data?.bottomContainer?.ratingContainerV2 != null ||
                data?.bottomContainer?.buttons != null ||
                data?.bottomContainer?.subtitle2Data?.text != null) {
                VISIBLE
            } else {
                GONE
            } }
        // Shown only when subtitle3 has text, i.e. when subtitle8 has something to separate.
        subtitle7BottomDivider.visibility = if (data?.bottomContainer?.subtitle3Data?.text == null) {
            GONE
        } else {
            VISIBLE
        }
        subtitle4.applyTextData(ZTextData.Companion.create(21, data?.bottomContainer?.titleData, colorId = R.color.sushi_grey_600, ellipsize = TextUtils.TruncateAt.END))
        subtitle5.applyTextData(ZTextData.Companion.create(32, data?.bottomContainer?.subtitleData, colorId = R.color.sushi_grey_900, ellipsize = TextUtils.TruncateAt.END))

        subtitle7.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        subtitle7.applyTextData(ZTextData.Companion.create(22, data?.bottomContainer?.subtitle2Data, colorId = R.color.sushi_green_600, ellipsize = TextUtils.TruncateAt.END))
        subtitle8.applyTextData(ZTextData.Companion.create(22, data?.bottomContainer?.subtitle3Data, colorId = R.color.sushi_grey_600, ellipsize = TextUtils.TruncateAt.END))
        subtitle10.applyTextData(ZTextData.Companion.create(11, data?.bottomContainer?.subtitle5Data, colorId = R.color.sushi_grey_600))
        subtitle2Icon.bindIconData(data?.bottomContainer?.subtitle2PrefixIconData)

        // The subtitles container is shown when any rating container exists, subtitle2 or
        // subtitle5 text is non-empty, or the buttons list is non-empty. Bottom padding is then
        // femto; with none of these the container is hidden and the bottom section gets the larger
        // base padding instead.
        when {
            data?.bottomContainer?.ratingContainer != null ||
                    data?.bottomContainer?.ratingContainerV2 != null ||
                    data?.bottomContainer?.subtitle2Data?.text.isNullOrEmpty().not() ||
                    data?.bottomContainer?.subtitle5Data?.text.isNullOrEmpty().not()||
                    (data?.bottomContainer?.buttons?.size ?: 0) > 0
                -> {
                ratingSubtitlesContainer.visibility = VISIBLE
                bottomContainer.setPaddingFromResources(
                    end = R.dimen.sushi_spacing_femto,
                    bottom = R.dimen.sushi_spacing_femto
                )
            }

            else -> {
                ratingSubtitlesContainer.visibility = GONE
                bottomContainer.setPaddingFromResources(
                    end = R.dimen.sushi_spacing_femto,
                    bottom = R.dimen.sushi_spacing_base
                )
            }
        }
        when {
            // Either rating container shows the rating block; with both absent the block and the
            // feedback button are hidden.
            data?.bottomContainer?.ratingContainer != null ||
                    data?.bottomContainer?.ratingContainerV2 != null -> {
                ratingContainer.visibility = VISIBLE

                // Dividing the pixel size by density turns it back into dp, so subtitle6 uses the
                // dimen's size. For example, at density 3 a 39 px dimension becomes 13 dp. At
                // density 1 or lower the size is left as it is.
                if (resources.displayMetrics.density > 1f) {
                    subtitle6.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        resources.getDimensionPixelSize(R.dimen.dimen_13).toFloat() / resources.displayMetrics.density) }

                // ratingContainerV2 wins over ratingContainer. Only V2 can show the feedback
                // button, and only when its bottomButtonVisible flag is true.
                data?.bottomContainer?.ratingContainerV2?.let {
                    bindRatingSnippet(data?.bottomContainer?.ratingContainerV2)
                    if (data?.bottomContainer?.ratingContainerV2?.bottomButtonVisible==true) {
                        setupRatingButton(data?.bottomContainer?.ratingContainerV2, data?.bottomContainer?.ratingContainerV2?.rating)
                    }else {
                        feedbackButton.visibility = GONE
                    }
                } ?: run {
                    data?.bottomContainer?.ratingContainer?.let {
                        bindRatingSnippet(it)
                    }
                    feedbackButton.visibility = GONE
                }

                // Runs after the branch above, so when V2 has a bottomButton its listener replaces
                // the one setupRatingButton set, and a null bottomButton hides the button even if
                // that branch showed it. setupRatingButton stores buttonData into bottomButton,
                // which is why this step usually finds one.
                data?.bottomContainer?.ratingContainerV2?.bottomButton?.let { bottomButton ->
                    setupFeedbackButtonVisibilityAndSpacing(bottomButton)
                    feedbackButton.setOnClickListener {
                        interaction?.onActionTapped(data, bottomButton.clickAction)
                    }
                } ?: run {
                    feedbackButton.visibility = GONE
                }

                // A missing rating resets the bar to 0. The listener is attached again on each
                // bind, replacing the earlier one.
                ratingStarBar.setRating(data?.bottomContainer?.ratingContainerV2?.rating ?: ZERO)
                ratingStarBar.setOnRatingChangeListener(OrderHistoryType2RatingListener(this))
            }

            else -> {
                ratingContainer.visibility = GONE
                feedbackButton.visibility = GONE
            }
        }

        clBottomContainer.apply {
            // The gradient only sets the background; visibility is decided just below by
            // subTitle4Data, which overrides the GONE set here.
            data?.bottomContainer?.gradientColorData?.let {
                setGradientBackgroundRadius(this, it, context.resources.getDimension(R.dimen.size_6))
            } ?: run {
                clBottomContainer.visibility = GONE
            }
        }
        // subTitle4Data alone decides whether the strip shows. When it is present the strip is
        // shown even without a gradient.
        data?.bottomContainer?.subTitle4Data?.let {
            clBottomContainer.visibility = VISIBLE
            subtitle9.applyTextData(
                ZTextData.Companion.create(34, it, colorId = R.color.sushi_blue_500)
            )
        } ?: run {
            clBottomContainer.visibility = GONE
            subtitle9.visibility = GONE
            subtitle9Icon.visibility = GONE
        }
        subtitle9Icon.bindIconData(data?.bottomContainer?.subtitle4IconData)


        // Called after the rating block so it sees the feedback button's final visibility.
        updateContainerSpacing()

        bottomButtonContainer.apply {
            removeAllViews()
            // The elvis binds tighter than the comparison, so a null list counts as size 0 and the
            // row is hidden.
            if (data?.bottomContainer?.buttons?.size ?: ZERO >0) {
                visibility = VISIBLE
                val buttonParams =
                    ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                data?.bottomContainer?.buttons?.forEachIndexed { index, buttonDetail ->
                    addView(ZButton(context).apply {
                        if (index == ZERO) {
                            buttonParams.marginStart = ZERO
                        } else {
                            buttonParams.marginStart = spacingBase
                        }
                        layoutParams = buttonParams
                        setButtonData(buttonDetail)
                        cornerRadius = spacingBetween
                        // Each button reports its own clickAction through onItemAction, together
                        // with the data bound at tap time.
                        setOnClickListener {
                            interaction?.onItemAction(data, buttonDetail?.clickAction)
                        }
                    })
                }
            } else {
                visibility = GONE
            }
        }
        // Runs once per data object: isTracked is set afterwards even when no logger exists, so
        // rebinding the same object skips this block.
        if (data != null && !data.isTracked) {
            EventLoggerUtils.logger?.let { logger ->
                logger.onLoading()
                AnalyticsHelper.instance.reportFailure(data, null)
            }
        }
        data?.isTracked = true

    }

    /**
     * The ratingContainer padding is femto on all sides except in one case. When a rating title
     * exists and buttons are present, the top padding is femto if the feedback button is visible
     * and micro if it is not.
     */
    fun updateContainerSpacing() {
        ratingContainer.apply {
            if (
                data?.bottomContainer?.ratingContainer?.titleData?.text.isNullOrEmpty() &&
                data?.bottomContainer?.ratingContainerV2?.titleData?.text.isNullOrEmpty()
            ) {
                setPaddingFromResources(
                    start = R.dimen.sushi_spacing_femto,
                    top = R.dimen.sushi_spacing_femto,
                    end = R.dimen.sushi_spacing_femto,
                    bottom = R.dimen.sushi_spacing_femto
                )

            } else if ((data?.bottomContainer?.buttons?.size ?: ZERO) > 0) {
                setPaddingFromResources(
                    start = R.dimen.sushi_spacing_femto,
                    top = if (feedbackButton.visibility == VISIBLE) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_micro,
                    end = R.dimen.sushi_spacing_femto,
                    bottom = R.dimen.sushi_spacing_femto
                )
            } else {
                setPaddingFromResources(
                    start = R.dimen.sushi_spacing_femto,
                    top = R.dimen.sushi_spacing_femto,
                    end = R.dimen.sushi_spacing_femto,
                    bottom = R.dimen.sushi_spacing_femto
                )
            }
        }
    }


    /**
     * When the snippet carries ratingSnippet data, the RatingSnippetItem replaces the star bar;
     * otherwise, including for a null snippet, the star bar is shown. subtitle6 gets the title
     * either way.
     */
    fun bindRatingSnippet(snippet: OrderHistoryType2RatingContainer?) {
        val snippetData = snippet?.ratingSnippet

        if (snippet != null && snippetData != null) {
            ratingSnippetItem.visibility = VISIBLE
            ratingStarBar.visibility = GONE
            ratingSnippetItem.bindRatingData("200", snippetData)
        } else {
            ratingSnippetItem.visibility = GONE
            ratingStarBar.visibility = VISIBLE
        }
        subtitle6.applyTextData(
            ZTextData.Companion.create(23, snippet?.titleData, colorId = R.color.sushi_grey_600, ellipsize = TextUtils.TruncateAt.END)
        )
    }

    /**
     * Sets the button content and then recomputes padding, which depends on feedbackButton's
     * visibility. The top margin is larger when the star bar is visible than when the rating
     * snippet item is shown instead.
     */
    private fun setupFeedbackButtonVisibilityAndSpacing(button: ButtonData?) {
        feedbackButton.setButtonData(button)
        updateContainerSpacing()
        if (ratingStarBar.visibility == View.VISIBLE) {
            feedbackButton.setMarginsDefaults(top = R.dimen.sushi_spacing_macro)
        } else {
            feedbackButton.setMarginsDefaults(top = R.dimen.sushi_spacing_nano)
        }
    }

    /**
     * Only the first secondary click action is read, and only when its actionData is an
     * AddBottomViewActionData; any other case hides the feedback button and clears
     * bottomButtonVisible.
     */
    fun setupRatingButton(ratingContainerInv2: OrderHistoryType2RatingContainer?, rating: Int?) {
        (ratingContainerInv2?.secondaryClickActions?.firstOrNull()?.actionData as? AddBottomViewActionData)?.let { data ->
            if ((data.buttonData!=null) &&
                (this.data?.bottomContainer?.ratingContainerV2?.rating!=null) &&
                (this.data?.bottomContainer?.ratingContainerV2?.rating!=0)
            ) {
                // With button data present and a bound rating that is neither null nor 0, the
                // button is shown directly without a flip. Its tap reports the first secondary
                // action and the rating passed in.
                setupFeedbackButtonVisibilityAndSpacing(data.buttonData)
                feedbackButton.setOnClickListener {
                    interaction?.onRatingSelected(ratingContainerInv2?.secondaryClickActions?.firstOrNull(), rating)
                }
            }else {
                // Cancelled again because this method can be called apart from setData.
                flipAnimator?.cancel()
                delayedAnimator?.cancel()

                // Setting this flag before the animation starts means a rebind of the same data
                // takes the bottomButtonVisible branch in setData again.
                ratingContainerInv2?.bottomButtonVisible = true

                // Shown after the first flip has finished
                delayedAnimator = ViewAnimations2.Animations.flipCard(feedbackButton, {
                    setupFeedbackButtonVisibilityAndSpacing(data.flipButton?.button)
                } , null)
                // The second flip waits 1000 ms after it is started; the first flip's third
                // argument is what starts it.
                delayedAnimator?.startDelay = 1000
                // The first flip swaps the button to flipButton.preTitle, then hands over to the
                // delayed flip, which swaps it to flipButton.button.
                flipAnimator = ViewAnimations2.Animations.flipCard(feedbackButton, {
                    setupFeedbackButtonVisibilityAndSpacing(data.flipButton?.preTitle)
                } , {
                    delayedAnimator?.start()
                })

                // A visible button runs both flips. A hidden one gets preTitle at once and runs
                // only the delayed flip.
                if (feedbackButton.visibility == VISIBLE) {
                    flipAnimator?.start()
                }else {
                    setupFeedbackButtonVisibilityAndSpacing( data.flipButton?.preTitle)
                    delayedAnimator?.start()
                }

                feedbackButton.setOnClickListener {
                    interaction?.onRatingSelected(ratingContainerInv2?.secondaryClickActions?.firstOrNull(), rating)
                }
            }
            // Writes the resolved button into the bound model so the bottomButton step in setData
            // picks it up. This happens in both branches, even when buttonData is null.
            this.data?.bottomContainer?.ratingContainerV2?.bottomButton = data.buttonData
            ratingContainerInv2?.bottomButtonVisible = true
        } ?: run {
            // Recorded in the model so a later bind of the same data skips setupRatingButton.
            ratingContainerInv2?.bottomButtonVisible = false
            feedbackButton.visibility = GONE
        }
    }

    companion object {
        private const val ZERO = 0

    }
}
