/*
 * Binds a ZV3ImageTextSnippetDataType45 item onto a ConstraintLayout card with tags, markdown
 * titles and subtitles, a truncated subtitle with a read-more tail, an optional rating row, a
 * bookmark Lottie and a quantity stepper. The init block inflates the layout, caches each child
 * view and places a player container inside the player frame. setData stores the item first and
 * then runs setUpMedia, setTitleSubtitleData, the stepper bind and the rating bind in that order.
 * Several of these steps read the stored data field instead of their argument, so data must be
 * assigned before they run. Click and attach callbacks read data when they fire, so they see the
 * latest bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.MarginLayoutParamsCompat

import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.snippets.CurvedTextViewType1
import com.zomato.ui.lib.snippets.CurvedTextViewType2

import unnamed.DataBindable
import unnamed.PlaybackAware
import unnamed.BannerClickRouter
import unnamed.ButtonBookmarkHelper
import unnamed.StepperHelper
import unnamed.VideoTextSnippetData
import unnamed.ZV3ImageTextSnippetDataType45
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getPixelOffset
import unnamed.loadImageView
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline
import unnamed.setMarginsDefaults
import unnamed.setPaddingDefaults
import unnamed.toPixelsSystem
import unnamed.resolveThemeColor

class ZV3VideoTextSnippetType45 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: VideoTextInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<ZV3ImageTextSnippetDataType45>,
    PlaybackAware {

    /**
     * Created eagerly so init can add it to playerContainerLayout; playerView is looked up inside
     * it and stays null if the container has no R.id.playerView child.
     */
    private val playerContainer: ZPlayerViewContainer = ZPlayerViewContainer(getContext())
    private val playerView: PlayerView? = playerContainer.findViewById(R.id.playerView)

    /**
     * Holds the last item passed to setData, including null; listeners and onAttachedToWindow read
     * it later rather than capturing an item at bind time.
     */
    var data: ZV3ImageTextSnippetDataType45? = null

        private set
    val interaction: VideoTextInteraction? = interaction
    /**
     * Passed to the stepper both as decrementDrawable and as greaterThanZeroColor; its first three
     * colours are white and the other three come from theme attributes.
     */
    private val primaryStepperStyle =
        ZStepperV2.ColorConfig(
            context.resources.getColor(R.color.sushi_white),
            context.resources.getColor(R.color.sushi_white),
            context.resources.getColor(R.color.sushi_white),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor400)
        )
    /**
     * Passed as the stepper's zeroColor and built only from theme colours.
     */
    private val secondaryStepperStyle =
        ZStepperV2.ColorConfig(
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor050)
        )
    /**
     * Fallback bottom corner radius, used when the item carries no cornerRadius of its own.
     */
    private val cornerRadius =
        context.getPixelOffset(R.dimen.sushi_corner_radius_huge).toFloat()
    /**
     * Horizontal and vertical paddings are applied to topTag on every bind.
     */
    private val paddingHorizontal =
        context.getPixelOffset(R.dimen.sushi_spacing_mini)

    private val paddingVertical =
        context.getPixelOffset(R.dimen.sushi_spacing_nano)
    private val bottomPadding =
        context.getPixelOffset(R.dimen.sushi_spacing_loose)

    /**
     * Assigned in init right after inflation, so the helper is built once the layout's children
     * exist.
     */
    val stepperHelper: StepperHelper

    private var title: ZTextView? = null
    private var subtitle1: ZTextView? = null
    private var additionalInfoContainer: LinearLayout? = null
    private var topRightLottie: ZLottieAnimationView? = null
    private var ratingValue: ZTextView? = null
    private var ratingCount: ZTextView? = null
    private var subtitle3: ZTruncatedTextView? = null
    private var subtitle4: ZTextView? = null
    private var subtitle5: ZTextView? = null
    private var subtitle5Image: ZRoundedImageView? = null
    private var subtitle5ImageBorder: View? = null
    private var curvedTextView1: CurvedTextViewType1? = null
    private var curvedTextView2: CurvedTextViewType2? = null
    private var startGuideline: Guideline? = null
    private var image1: ZRoundedImageView? = null
    private var stepperContainer: LinearLayout? = null

    private var topTag: ZTag? = null
    private var topLeftTag: ZTag? = null

    private var playerContainerLayout: FrameLayout? = null

    companion object {
        /**
         * Index passed to onCustomAction by the read-more tail and to setBottomRoundedOutline.
         */
        const val DEFAULT_INDEX = 0
    }

    init {
        // Inflation must come before every findViewById below; attachToRoot true makes this view
        // the parent of the layout's children.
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
        curvedTextView1 = findViewById(R.id.curved_tv)
        curvedTextView2 = findViewById(R.id.curved_tv_type2)
        startGuideline = findViewById(R.id.start_guideline)
        image1 = findViewById(R.id.image1)
        stepperContainer = findViewById(R.id.stepper_container)
        topTag = findViewById(R.id.top_tag)
        topLeftTag = findViewById(R.id.top_left_tag)

        elevation = context.getPixelOffset(R.dimen.elevation_small).toFloat()
        playerContainerLayout = findViewById(R.id.player_container_layout)
        // The player container fills the frame; setUpMedia hides this frame again whenever
        // playerView was found.
        playerContainerLayout?.apply {
            visibility = VISIBLE
            addView(
                playerContainer,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        setBackgroundColor(context.resources.getColor(R.color.sushi_white))
        ratingCount?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        ratingValue?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        setOnClickListener(BannerClickRouter(this, 2))
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        subtitle3?.apply {
            // The listener reads data at click time, so it reports the subtitle3Data of the latest
            // bind, or null when nothing is bound.
            setTailClickListener {
                interaction?.onCustomAction(DEFAULT_INDEX, data?.subtitle3Data)
            }
            setTailText(resources.getString(R.string.read_more_all_small))
        }

        topRightLottie?.apply {
            setOnClickListener(VideoTextType45ClickListener(this@ZV3VideoTextSnippetType45))
        }
        // Gives the subtitle5 image border a white rounded background; the border itself is shown
        // only when rightImageData is present.
        subtitle5ImageBorder?.let {
            setBackgroundRounded(
                resources.getDimension(R.dimen.size_40),
                resources.getColor(R.color.sushi_white),
                it
            )
        }
    }

    /**
     * Computes the width subtitle3 cannot use: stepper width, subtitle3's start margin (0 when its
     * params carry no margins) and four base spacings. For example a 100 px stepper, 12 px margin
     * and 16 px spacing give 100 + 12 + 64 = 176 px, which is passed as extraWidth to
     * setTruncatedText.
     */
    private fun getSubtitle3Padding(): Float {
        val layoutParams = subtitle3?.layoutParams
        val margin = if (layoutParams is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginStart(layoutParams)
        } else {
            0
        }
        return resources.getDimension(R.dimen.v2_stepper_width_medium) +
                margin +
                (resources.getDimension(R.dimen.sushi_spacing_base) * 4)
    }

    /**
     * Tag data is set first so that the title margin check below reads topTag visibility after the
     * new tag data is applied.
     */
    private fun setTitleSubtitleData(item: ZV3ImageTextSnippetDataType45?) {
        topTag?.setTagData(item?.topTagData)
        topLeftTag?.setTagData(item?.topLeftTagData)

        topTag?.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )

        // Uses micro top spacing when the top tag is visible and base spacing otherwise.
        title?.setMarginsDefaults(
            top = if (topTag?.visibility == View.VISIBLE) R.dimen.sushi_spacing_micro else R.dimen.sushi_spacing_base
        )

        title?.bindMarkdownTextDefaults(item?.titleData)
        subtitle1?.bindMarkdownTextDefaults(item?.subtitle1Data)
        subtitle3?.bindMarkdownTextDefaults(item?.subtitle3Data)
        subtitle3?.setTailColor(
            item?.subtitle3Data?.getTextColor(context)
                ?: resources.getColor(R.color.sushi_grey_600)
        )
        // Falls back to empty text when subtitle3Data or its text is null, and to one line when no
        // truncation count is given.
        subtitle3?.setTruncatedText(
            text = item?.subtitle3Data?.text?.toString() ?: "",
            maxLines = item?.subtitle3Data?.truncationMaxLineCount ?: 1,
            extraWidth = getSubtitle3Padding()
        )
        subtitle4?.bindMarkdownTextDefaults(item?.subtitle4Data)
        subtitle5?.bindMarkdownTextDefaults(item?.subtitle5Data)

        // Reads the stored data, not item; setData passes data so both match there. An item
        // cornerRadius is converted to pixels, otherwise the huge corner radius dimension is used.
        val roundingRadius =
            data?.cornerRadius?.toPixelsSystem()?.toFloat() ?: cornerRadius
        setBottomRoundedOutline(roundingRadius, DEFAULT_INDEX, this)

        // Anchors the stepper's top to title when subtitle1 is not visible and to subtitle3
        // otherwise; cloning first keeps every other constraint, and applyTo writes the set back.
        if (stepperContainer != null && subtitle3 != null && subtitle1 != null) {
            val set = ConstraintSet()
            set.clone(this)
            if (subtitle1?.visibility != View.VISIBLE) {
                set.connect(stepperContainer!!.id, ConstraintSet.TOP, title!!.id, ConstraintSet.TOP)
            } else {
                set.connect(stepperContainer!!.id, ConstraintSet.TOP, subtitle3!!.id, ConstraintSet.TOP)
            }
            set.applyTo(this)
        }

        // Returns when any of these views is missing, so subtitle5 keeps the layout and visibility
        // from the previous bind.
        if (subtitle5 == null || subtitle5Image == null || curvedTextView1 == null) return
        val set = ConstraintSet()
        set.clone(this)
        // With a right image, subtitle5 starts after that image with nano spacing; without one it
        // starts at startGuideline with a negative micro offset.
        if (data?.rightImageData != null) {
            set.connect(
                subtitle5!!.id,
                ConstraintSet.START,
                subtitle5Image!!.id,
                ConstraintSet.END,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            )
        } else {
            set.connect(
                subtitle5!!.id,
                ConstraintSet.START,
                startGuideline!!.id,
                ConstraintSet.END,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro_negative)
            )
        }
        set.applyTo(this)
        subtitle5Image?.bindImageVisibility(data?.rightImageData, null)
        // With a right image the type2 curved view and the border are shown and subtitle5 gets
        // femto start padding; without one the type1 curved view is shown, the border hidden, and
        // subtitle5 gets loose start padding.
        if ((data?.rightImageData ?: null) != null){
            curvedTextView1?.visibility = GONE
            curvedTextView2?.visibility = VISIBLE
            subtitle5ImageBorder?.visibility = VISIBLE
            subtitle5?.setPaddingDefaults(start = R.dimen.sushi_spacing_femto)
        }
        else {
            curvedTextView1?.visibility = VISIBLE
            curvedTextView2?.visibility = GONE
            subtitle5ImageBorder?.visibility = GONE
            subtitle5?.setPaddingDefaults(start = R.dimen.sushi_spacing_loose)
        }
    }

    /**
     * Clears the container's view model interaction, hides the player frame when playerView
     * exists, and loads image1 from the item.
     */
    private fun setUpMedia(item: ZV3ImageTextSnippetDataType45) {
        playerContainer.videoViewVMInteraction?.let { }
        playerContainer.viewModelInteraction = null
        // RESIZE_MODE_FILL stretches the video to the view bounds without keeping its aspect
        // ratio.
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        if (playerView != null) {
            playerContainerLayout?.visibility = GONE
        }
        image1?.loadImageView(item.image1Data)
    }

    override fun resumePlayback() {
    }

    override fun pausePlayback() {
    }

    /**
     * Sends a view event on each attach while the stored item has isTracked false; a null item or
     * an isTracked of null or true sends nothing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (data?.isTracked == false) {
            interaction?.onMetdataInterfaceItemViewed(data)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override
    /**
     * A null item is stored but returns before any binding, so the views keep the previous item's
     * content.
     */
    fun setData(item: ZV3ImageTextSnippetDataType45?) {
        data = item
        if (item == null) {
            return
        }

        setUpMedia(item)
        setTitleSubtitleData(data)
        // apply sets size to medium on the item's own stepperData before conversion, so the stored
        // item is changed too.
        stepperHelper.bind(
            metadataInterface = data,
            data = ZStepperData.getFromNetworkData(data?.stepperData?.apply { size = "medium" }),
            interaction = interaction,
            decrementDrawable = primaryStepperStyle,
            zeroColor = secondaryStepperStyle,
            greaterThanZeroColor = primaryStepperStyle,
        )

        // This local shadows the data property to the end of setData, which is why the bookmark
        // call uses this.data; it is null when ratingData is not a ZStarRatingData.
        val data = data?.ratingSnippetItem?.ratingData as? ZStarRatingData
        // The rating row is hidden only when both value and count text are null or blank; a null
        // rating gives true because both checks see null.
        val shouldHideAdditionalInfo =
            data?.ratingValue?.text.isNullOrBlank() && data?.ratingCount?.text.isNullOrBlank()
        val additionalInfoContainer = additionalInfoContainer
        if (shouldHideAdditionalInfo) {
            additionalInfoContainer?.visibility = GONE
        } else {
            additionalInfoContainer?.visibility = VISIBLE
            ratingValue?.bindMarkdownTextDefaults(data?.ratingValue)
            ratingCount?.bindMarkdownTextDefaults(data?.ratingCount)
        }
        ButtonBookmarkHelper.bindAnimationState(topRightLottie, this.data)
    }

    /**
     * Callbacks from this card; onCustomAction receives DEFAULT_INDEX and subtitle3Data from the
     * read-more tail.
     */
    interface VideoTextInteraction : MetadataInterfaceInteraction {
        fun onPrimaryAction(data: ZV3ImageTextSnippetDataType45?)
        fun onSecondaryAction(data: ZV3ImageTextSnippetDataType45?)
        fun onCustomAction(index: Int, payload: Any?)
    }
}
