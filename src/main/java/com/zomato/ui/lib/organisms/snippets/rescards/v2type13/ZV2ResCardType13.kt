/*
 * Card view that inflates its layout and, on setData, binds a rating block (left or right
 * aligned), a sized top image, a row of info items with dividers, an optional background image and
 * a bottom strip that can cycle through several items. Views are looked up once after inflation,
 * and click listeners are attached once; they read the currently bound data when fired. The bottom
 * strip rotates with two animator sets built by prepareAnimators: a fade-out ends by binding the
 * next item and starting a fade-in, whose end schedules the next fade-out. onShow starts the
 * cycle, while onHide and rebinding without bottom items stop it.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import com.zomato.ui.lib.utils.setGradientBackgroundRadius
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.ResourceUtils2
import unnamed.TrackingEventSender
import unnamed.ViewAnimations2
import unnamed.ViewCallbacks
import unnamed.ZInfoItemData
import unnamed.ZV2ResCardType13Data
import unnamed.TextIconBinder.applyDimensionUnit
import unnamed.bindImageVisibility
import unnamed.dpToPxSystem
import unnamed.getIconTextViewType
import unnamed.ListUtils.getSafely
import unnamed.getTextViewTypeFromSize
import unnamed.resolveColorData
import unnamed.setIconData
import unnamed.setLayoutWeight
import unnamed.setMarginsDefaults
import unnamed.setOutlineClipDefault
import unnamed.setOutlineShadowColors
import unnamed.setPaddingDefaults
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.setStrokedGradientBackground
import unnamed.setTextData
import unnamed.setTrackedClickListenerLazy
import unnamed.setViewGravity
import unnamed.toPixelsSystem

/**
 * Implements DataBindable for binding and ViewCallbacks so the host can start and stop the bottom
 * rotation through onShow and onHide; interaction receives click and tooltip callbacks and may be
 * null, in which case clicks reach no handler.
 */
class ZV2ResCardType13
@JvmOverloads
constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    var interaction: ZV2ResCardType13.Interaction? = null,
) : ConstraintLayout(ctx, set, i),
    DataBindable<ZV2ResCardType13Data>,
    ViewCallbacks {
    // Fallback corner radius in pixels for the bottom container when bottomItemsConfig has no
    // border radius.
    private val defaultRadius = ResourceUtils2.getDimen(R.dimen.size_32).toFloat()
    // Used as the bottom container's elevation when a shadow is requested; otherwise elevation is
    // set to 0.
    private val shadowElevation: Float = SHADOW_ELEVATION_DP
    private val defaultImageRadius: Float = ResourceUtils2.getDimen(R.dimen.dimen_16).toFloat()
    // Slide distance for the bottom item animations when the item view has not been measured yet
    // (measuredHeight of 0).
    private val defaultViewHeight: Float = ResourceUtils2.getDimen(R.dimen.dimen_18).toFloat()
    // Width of each separator view created between info items.
    private val separatorWidth: Int = ResourceUtils2.getDimen(R.dimen.sushi_spacing_pico)
    // Fallback fill and border colour whenever a ColorData cannot be resolved.
    private val transparentColor: Int = context.resources.getColor(R.color.color_transparent)

    // Float spacing used as top image padding and as the corner radius of gradient info-item
    // separators.
    private val spacingExtra = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val spacingBase = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    // Must stay above the findViewById properties: Kotlin runs initializers in declaration order,
    // so the layout has to be inflated before those lookups run or they would get null.
    init {
        View.inflate(
            context,
            R.layout.v2_res_card_type_13,
            this,
        )
        // Lets children such as the shadowed bottom container draw outside their bounds and into
        // padding.
        clipToPadding = false
        clipChildren = false
    }

    private val ratingSnippet: RatingSnippetItem = findViewById(R.id.rating_snippet)
    // Nullable lookups are views the inflated layout may not contain; every use of them goes
    // through safe calls.
    private val rightRatingSnippet: RatingSnippetItem? = findViewById(R.id.right_rating_snippet)
    private val rightRatingSubtitle: StaticTextView? = findViewById(R.id.right_rating_subtitle)
    private val rightButton: ZButton = findViewById(R.id.right_button)
    private val topImage: ZRoundedImageView = findViewById(R.id.top_image)
    private val bottomContainer: FrameLayout = findViewById(R.id.bottom_container)
    private val bgImage: ZRoundedImageView = findViewById(R.id.bg_image)
    private val bottomItemView: View = findViewById(R.id.bottom_item_view)
    private val bottomTitleSubtitleContainer: View = findViewById(R.id.bottom_container_title_subtitle_container)
    private val lottieImageView: ZLottieImageView = findViewById(R.id.lottie_image_view)
    private val bottomTitle: StaticTextView = findViewById(R.id.bottom_container_title)
    private val bottomSubtitle: StaticTextView = findViewById(R.id.bottom_container_subtitle)
    private val bottomRightIcon: StaticIconView = findViewById(R.id.bottom_container_right_icon)
    private val bottomItemButton: ZButton? = findViewById(R.id.bottom_item_button)
    private val bottomItemSeparator: ZSeparator? = findViewById(R.id.bottom_item_separator)
    private val ratingContainer: LinearLayout = findViewById(R.id.rating_container)
    private val rightRatingContainer: LinearLayout? = findViewById(R.id.right_rating_container)
    private val ratingSeparator: View = findViewById(R.id.rating_separator)
    private val infoItemsContainer: LinearLayout = findViewById(R.id.info_items_container)
    private val container: ConstraintLayout = findViewById(R.id.container)
    private val itemContainerSeparator: View? = findViewById(R.id.item_container_separator)
    private val rightBlock: LinearLayout = findViewById(R.id.right_block)

    // Last bound model; click lambdas and the bottom item cycle read it when they run, so a rebind
    // changes what later clicks report.
    internal var data: ZV2ResCardType13Data? = null

    // Item currently shown in the bottom strip, set by setBottomItem and read by the bottom item
    // button's click listener.
    private var currentBottomItem: ImageTitleWithGradientData? = null

    // Fade-in/slide-up set for the incoming bottom item; built once by prepareAnimators and reused
    // for every cycle.
    private var primaryAnimator: AnimatorSet? = null
    // Fade-out/slide-down set for the outgoing bottom item.
    internal var secondaryAnimator: AnimatorSet? = null

    // Kept as fields so stopAnimators can remove exactly these posted callbacks from
    // bottomItemView.
    private val startSecondaryRunnable = Runnable { secondaryAnimator?.start() }
    // Makes the strip visible, then starts the fade-in for the item just bound.
    private val showNextRunnable = Runnable {
        bottomItemView.visibility = View.VISIBLE
        primaryAnimator?.start()
    }

    // Host callbacks: right button actions (also fired from the rating areas), bottom item
    // actions, and a hook to attach a tooltip to the bottom item button.
    interface Interaction {
        fun onRightButtonAction(action: ActionItemData?)

        fun onBottomItemAction(action: ActionItemData?)

        fun onButtonTooltip(
            button: ZButton?,
            tooltip: ZTooltipDataContainer?,
        )
    }

    companion object {
        /**
         * Fallback bottom container width and the first argument to applyDimensionUnit when sizing
         * prefix icons.
         */
        const val ZERO_VALUE = 0
        private const val SHADOW_ELEVATION_DP = 6f
    }

    // Runs after all view properties are initialised, so listeners can be attached to them.
    init {
        rightBlock.findViewById<StaticTextView?>(R.id.right_block_top_text)?.apply {
            compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        }
        setInteractionListeners()
    }

    // Attaches all click listeners once. The action lambdas read data when invoked rather than
    // capturing it now, so the listeners stay valid across setData calls.
    private fun setInteractionListeners() {
        // The rating snippet, right button, right block and right rating container all fire the
        // same right button click action; only the third argument, the object handed along with
        // the click, differs.
        setTrackedClickListenerLazy(
            { interaction?.onRightButtonAction(data?.ratingContainer?.rightButton?.clickAction) },
            ratingSnippet,
            { data?.ratingContainer?.ratingSnippetItemData },
        )

        setTrackedClickListenerLazy(
            { interaction?.onRightButtonAction(data?.ratingContainer?.rightButton?.clickAction) },
            rightButton,
            { data?.ratingContainer?.rightButton },
        )

        setTrackedClickListenerLazy(
            { interaction?.onRightButtonAction(data?.ratingContainer?.rightButton?.clickAction) },
            rightBlock,
            { data },
        )

        // This button reports the button action of the bottom item currently rotated in.
        bottomItemButton?.let { button ->
            setTrackedClickListenerLazy(
                { interaction?.onBottomItemAction(currentBottomItem?.button?.clickAction) },
                button,
                { data?.bottomItems },
            )
        }

        rightRatingContainer?.let { ratingView ->
            setTrackedClickListenerLazy(
                { interaction?.onRightButtonAction(data?.ratingContainer?.rightButton?.clickAction) },
                ratingView,
                { data?.ratingContainer },
            )
        }

        (bottomTitleSubtitleContainer.layoutParams as? LinearLayout.LayoutParams)
            ?.marginEnd = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

        // Transparent and grey shadow colours for the bottom container's outline, which show once
        // setData gives it a non-zero elevation.
        bottomContainer.setOutlineShadowColors(
            ColorUtils.getColor(
                context,
                R.color.color_transparent,
            ),
            ColorUtils.getColor(context, R.color.sushi_grey_700),
        )
    }

    // Right alignment shows the right rating container and hides the left one. Any other
    // alignment, including null, hides the right one and binds the left container, whose presence
    // also changes the top image and info row bottom margins.
    private fun setRatingContainerData(data: ZV2ResCardType13Data) {
        val alignment = data.ratingContainer?.alignment
        if (alignment == TextData.ALIGNMENT.right) {
            rightRatingContainer?.visibility = View.VISIBLE
            // Subtitle is wrapped as size 12 text data; this.data is the same object as the
            // parameter because setData stores it first.
            rightRatingSubtitle?.setTextData(
                ZTextData.Companion.create(
                    12,
                    this.data?.ratingContainer?.subtitle,
                ),
            )
            rightRatingSnippet?.setRatingSnippetItemWithVisibility(this.data?.ratingContainer?.ratingSnippetItemData)
            ratingContainer.visibility = View.GONE
        } else {
            rightRatingContainer?.visibility = View.GONE
            // With rating data the top image and info row get the smaller bottom margins; without
            // it they get sushi_spacing_alone and size_48.
            data.ratingContainer?.let { safeData ->
                ratingContainer.visibility = View.VISIBLE
                topImage.setMarginsDefaults(bottom = R.dimen.sushi_spacing_extra)
                infoItemsContainer.setMarginsDefaults(bottom = R.dimen.size_42)

                safeData.ratingSnippetItemData?.let { rsiData ->
                    ratingSnippet.visibility = View.VISIBLE
                    (rsiData.ratingData as? V2TagRatingData)?.let {
                        // Mutates the bound rating data in place, so the changed tag size and
                        // cleared title font remain on the model after binding.
                        it.tagSize = "300"
                        it.titleData?.font = null
                    }
                    ratingSnippet.setRatingSnippetItem(rsiData)
                } ?: run {
                    ratingSnippet.visibility = View.GONE
                }

                rightButton.setButtonData(safeData.rightButton)
                // The button only takes clicks when it has an action to report.
                rightButton.isClickable = data.ratingContainer?.rightButton?.clickAction != null
                // A separator colour shows the divider, falling back to grey 300 if it cannot be
                // resolved; no colour hides it.
                safeData.separatorColor?.let {
                    ratingSeparator.visibility = View.VISIBLE
                    ratingSeparator.setBackgroundColor(
                        resolveColorData(context, it) ?: context.resources.getColor(
                            R.color.sushi_grey_300,
                        ),
                    )
                } ?: run {
                    ratingSeparator.visibility = View.GONE
                }

                // A border draws a transparent shape with the first border colour and the dp width
                // converted to pixels and doubled. No border clears the background, so a previous
                // bind's border does not persist.
                safeData.border?.let { border ->
                    ratingContainer.setShapeBackgroundDefault(
                        transparentColor,
                        border.radius?.dpToPxSystem()?.toFloat() ?: 0f,
                        resolveColorData(context, getSafely(0, border.colors)) ?: transparentColor,
                        border.width?.dpToPxSystem()?.times(2) ?: 0,
                        null,
                    )
                } ?: ratingContainer.setBackground(null)
            } ?: run {
                ratingContainer.visibility = View.GONE
                topImage.setMarginsDefaults(bottom = R.dimen.sushi_spacing_alone)
                infoItemsContainer.setMarginsDefaults(bottom = R.dimen.size_48)
            }
        }
    }

    // Reuses the container's children across binds, growing the row or hiding surplus children to
    // fit the list; a null or empty list hides the whole row.
    private fun setupInfoItems(items: List<ZInfoItemData>?) {
        if (items.isNullOrEmpty()) {
            infoItemsContainer.visibility = View.GONE
            return
        }
        infoItemsContainer.visibility = View.VISIBLE

        // The outer item separator and the row background are cleared on every non-empty bind.
        itemContainerSeparator?.visibility = View.GONE
        infoItemsContainer.setBackground(null)
        // Children alternate item, separator, item, ... so n items need 2n - 1 children
        when {
            // Slots are (childCount + 1) / 2. Example: 3 children give 2 slots, so 4 items add 2
            // pairs of separator then item, giving 7 children. Appending pairs keeps items at even
            // indexes only while the count before appending is odd.
            items.size > (infoItemsContainer.childCount + 1) / 2 -> {
                for (i in 0 until items.size - (infoItemsContainer.childCount + 1) / 2) {
                    infoItemsContainer.addView(
                        View(context).apply {
                            // Height -1 is MATCH_PARENT; width is the pico spacing.
                            layoutParams = LinearLayout.LayoutParams(separatorWidth, -1)
                            setMarginsDefaults(
                                top = R.dimen.sushi_spacing_base,
                                bottom = R.dimen.sushi_spacing_base,
                            )
                        },
                    )
                    infoItemsContainer.addView(
                        ZV2ResCardType13Item(context).apply {
                            // Width 0 with weight 1 shares the row equally among items.
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                -1,
                                1f,
                            )
                        },
                    )
                }
            }
            // With fewer items than slots, every child from the separator after the last used item
            // onward is hidden. Example: 1 item with 5 children hides indexes 1 to 4.
            items.size < (infoItemsContainer.childCount + 1) / 2 -> {
                for (i in (items.size * 2) - 1..infoItemsContainer.childCount - 1) {
                    infoItemsContainer.getChildAt(i).setVisibility(View.GONE)
                }
            }
        }

        // Binds item k to child 2k and makes it visible, undoing any hiding left by an earlier,
        // shorter list.
        items.forEachIndexed { index, item ->
            val childView = infoItemsContainer.getChildAt(index * 2)
            (childView as? ZV2ResCardType13Item)?.setData(item)
            childView.setVisibility(View.VISIBLE)

            // The separator after an item shows only if that item asks for one: a gradient wins
            // over a plain colour (corn 300 if unresolvable), and with neither it is hidden. The
            // last item has no following separator, so its separator fields are ignored.
            if (index < items.size - 1) {
                val separatorView = infoItemsContainer.getChildAt(index * 2 + 1)
                item.separatorGradientColor?.let { gcd ->
                    setGradientBackgroundRadius(separatorView, gcd, spacingExtra)
                    separatorView.visibility = View.VISIBLE
                } ?: run {
                    item.separatorColor?.let { colorData ->
                        separatorView.setBackgroundColor(
                            resolveColorData(context, colorData)
                                ?: context.resources.getColor(R.color.sushi_corn_300),
                        )
                        separatorView.visibility = View.VISIBLE
                    } ?: run {
                        separatorView.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Removes both posted runnables, then strips listeners before cancelling, so cancelling cannot
    // fire end callbacks that would post the next step. It also keeps startBottomCycle from
    // stacking listeners on the reused sets.
    private fun stopAnimators() {
        bottomItemView.removeCallbacks(startSecondaryRunnable)
        bottomItemView.removeCallbacks(showNextRunnable)
        primaryAnimator?.removeAllListeners()
        primaryAnimator?.cancel()
        secondaryAnimator?.removeAllListeners()
        secondaryAnimator?.cancel()
    }

    // Binds one bottom item into the shared strip views. It re-registers the strip's click
    // listener and sets currentBottomItem, so both click paths report the item now shown. Radius,
    // border colour and width come from bottomItemsConfig and are the same for each item in a
    // cycle.
    private fun setBottomItem(
        imageTitleData: ImageTitleWithGradientData?,
        cornerRadius: Float,
        borderColor: ColorData?,
        borderWidth: Int?,
    ) {
        setTrackedClickListenerLazy(
            { interaction?.onBottomItemAction(imageTitleData?.button?.clickAction) },
            bottomItemView,
            { imageTitleData },
        )
        currentBottomItem = imageTitleData
        lottieImageView.setData(imageTitleData?.imageData)
        bottomTitle.setTextData(imageTitleData?.zTitleData)
        bottomSubtitle.setTextData(null)
        // Centred titles get larger vertical margins and wider gaps before the button and after
        // the lottie view; any other alignment gets the tighter macro spacing.
        if (imageTitleData?.titleData?.alignment == "center") {
            bottomItemView.setMarginsDefaults(
                top = R.dimen.dimen_10,
                bottom = R.dimen.dimen_10,
            )
            bottomItemButton?.setMarginsDefaults(
                start = R.dimen.size_9,
            )
            (lottieImageView.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.marginEnd = resources.getDimensionPixelOffset(R.dimen.size_7)
        } else {
            bottomItemView.setMarginsDefaults(
                top = R.dimen.sushi_spacing_macro,
                bottom = R.dimen.sushi_spacing_macro,
            )
            bottomItemButton?.setMarginsDefaults(
                start = R.dimen.sushi_spacing_mini,
            )
            (lottieImageView.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.marginEnd = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        }

        bottomSubtitle.setTextData(null)
        bottomRightIcon.setIconData(imageTitleData?.rightIcon)
        // The inner let returns Unit when the item has button data, so the elvis branch runs only
        // when the item or its button is missing, and then hides the button and separator. With
        // button data only the separator's visibility is set here.
        bottomItemButton.let { button ->
            bottomItemSeparator.let { separator ->
                imageTitleData?.button?.let { safeButtonData ->
                    separator?.setVisibility(View.VISIBLE)
                    val textViewType = getIconTextViewType(safeButtonData.prefixIcon)
                    // Overwrites the prefix icon size on the button data with the text size
                    // dimension for the icon's text view type, passed through applyDimensionUnit.
                    safeButtonData.prefixIcon?.size = applyDimensionUnit(
                        context,
                        ZERO_VALUE,
                        context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeDimen(textViewType)).toFloat(),
                    ).toInt()
                    button?.setButtonData(safeButtonData, R.dimen.dimen_0)
                    button?.compoundDrawablePadding =
                        resources.getDimensionPixelOffset(
                            R.dimen.size_7,
                        )
                    button?.setTextFontWeight(
                        ZTextView.Companion.getFontWeight(
                            safeButtonData.font?.getTextViewTypeFromSize() ?: 32,
                        ),
                    )

                    // The separator uses the item's colour, or grey 300 when that cannot be
                    // resolved.
                    resolveColorData(context, imageTitleData.separatorColor)?.let {
                        separator?.setSeparatorColor(it)
                    } ?: separator?.setSeparatorColor(
                        resources.getColor(
                            R.color.sushi_grey_300,
                        ),
                    )
                    EventLoggerUtils.logger?.let {
                        it.onLoading()
                        TrackingEventSender.instance.reportFailure(safeButtonData, null)
                    }

                    // Called for every bound item with a button, even when its tooltip data is
                    // null.
                    interaction?.onButtonTooltip(
                        button,
                        imageTitleData.toolTipDataContainer,
                    )
                    Unit
                }
            }
        } ?: run {
            bottomItemButton?.setVisibility(View.GONE)
            bottomItemSeparator?.setVisibility(View.GONE)
        }

        // A solid bgColor wins over gradientColorData, and the border falls back to a transparent
        // colour and femto width. If the item has neither, the container keeps the background set
        // for the previous item.
        imageTitleData?.bgColor?.let {
            bottomContainer.setShapeBackgroundDefault(
                resolveColorData(
                    context,
                    it,
                ) ?: transparentColor,
                cornerRadius,
                resolveColorData(context, borderColor) ?: transparentColor,
                borderWidth ?: context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                null,
            )
        } ?: imageTitleData?.gradientColorData?.let {
            // Writes radius and stroke into the item's own gradient data, so the model carries
            // these values after binding.
            it.apply {
                this.cornerRadius = cornerRadius
                this.strokeColor = ZColorData.Companion.create(borderColor)
                this.strokeWidth = borderWidth ?: context.resources.getDimensionPixelSize(
                    R.dimen.sushi_spacing_femto,
                )
            }
            bottomContainer.setStrokedGradientBackground(
                it,
                R.color.color_transparent,
                GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius.toInt(),
            )
        }
    }

    // Builds both animator sets only when neither exists, so later calls keep the old ones even if
    // height or config changed. Duration defaults to 300 ms; the slide distance is the measured
    // strip height, or defaultViewHeight before the first layout.
    internal fun prepareAnimators() {
        if (primaryAnimator == null && secondaryAnimator == null) {
            val configuration = data?.bottomItemsConfig?.animationConfig
            val duration = configuration?.duration?.toLong() ?: 300L
            val startH =
                if (bottomItemView.measuredHeight > 0) {
                    bottomItemView.measuredHeight.toFloat()
                } else {
                    defaultViewHeight
                }
            primaryAnimator =
                ViewAnimations2.Animations.fadeInSlideUp(bottomItemView, duration, startH)
            secondaryAnimator =
                ViewAnimations2.Animations.fadeOutSlideDown(bottomItemView, duration, startH)
        }
    }

    // Restarts the rotation from the first item: stops anything pending, then binds and shows item
    // 0. The following steps chain only through the animator sets from prepareAnimators; while
    // those are null, the safe calls do nothing and item 0 stays shown.
    private fun startBottomCycle() {
        stopAnimators()
        val hasData = data?.bottomItems?.isNotEmpty() == true
        if (hasData) {
            // Pause between an item appearing and its fade-out, 2500 ms by default.
            val duration = data?.bottomItemsConfig?.animationConfig?.repeatInterval?.toLong() ?: 2500L
            val radius = data?.bottomItemsConfig?.border?.radius?.dpToPxSystem()?.toFloat() ?: defaultRadius
            val borderColor = data?.bottomItemsConfig?.border?.colors?.let { getSafely(0, it) }
            val borderWidth = data?.bottomItemsConfig?.border?.width?.dpToPxSystem()

            setBottomItem(
                getSafely(0, data?.bottomItems),
                radius,
                borderColor,
                borderWidth,
            )
            bottomItemView.visibility = View.VISIBLE

            // Items rotate: hide the current one, swap in the next, show it, then wait for the interval
            var count = 1
            // count is the index of the next item and lives in this call, so each restart begins
            // again at 1. Example with 3 items: fade-outs bind items 1, 2, then 3 % 3 = 0, and so
            // on.
            val maxIndex = data?.bottomItems?.size ?: 1
            // A single item never animates; it just stays shown.
            if (maxIndex > 1) {
                // The first fade-out is posted after the interval, and each fade-in's end posts
                // the next one after the same interval.
                bottomItemView.postDelayed(startSecondaryRunnable, duration)
                primaryAnimator?.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}

                        override fun onAnimationEnd(p0: Animator) {
                            bottomItemView.postDelayed(
                                startSecondaryRunnable,
                                duration,
                            )
                        }

                        override fun onAnimationCancel(p0: Animator) {}

                        override fun onAnimationRepeat(p0: Animator) {}
                    },
                )
                secondaryAnimator?.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}

                        // Binds the next item while the strip is faded out, then posts
                        // showNextRunnable to make it visible and fade it in.
                        override fun onAnimationEnd(p0: Animator) {
                            val i = count++
                            setBottomItem(getSafely(i % maxIndex, data?.bottomItems), radius, borderColor, borderWidth)
                            bottomItemView.post(showNextRunnable)
                        }

                        override fun onAnimationCancel(p0: Animator) {}

                        override fun onAnimationRepeat(p0: Animator) {}
                    },
                )
            }
        } else {
            // With no items the strip is hidden; nothing is pending because stopAnimators has
            // already run.
            bottomItemView.visibility = View.GONE
        }
    }

    // Animators are built before the cycle starts, so the rotation chain exists.
    override fun onShow() {
        prepareAnimators()
        startBottomCycle()
    }

    // Cancels the rotation; the next onShow restarts it from the first item.
    override fun onHide() {
        stopAnimators()
    }

    // Null input is ignored and leaves the previous binding in place. Data is stored before
    // anything else because the helpers and listeners read this.data.
    override fun setData(data: ZV2ResCardType13Data?) {
        data ?: return
        this.data = data
        // Setting accessibility TTR
        contentDescription = data.contentDescription?.getAccessibilityTextToRead()
        // setting rating item
        setRatingContainerData(data)
        // setting image
        topImage.apply {
            // -2 is WRAP_CONTENT, used when the image gives no width or height.
            layoutParams?.width = this@ZV2ResCardType13.data?.imageData?.width?.toPixelsSystem() ?: -2
            layoutParams?.height = this@ZV2ResCardType13.data?.imageData?.height?.toPixelsSystem() ?: -2
        }
        topImage.bindImageVisibility(this@ZV2ResCardType13.data?.imageData, null)
        // With an image it is vertically centred, with smaller bottom padding when a rating
        // container exists. Without one, the bias aligns it to the top under a rating container
        // and centres it otherwise, with base start padding.
        if (this@ZV2ResCardType13.data?.imageData != null) {
            (topImage.layoutParams as? ConstraintLayout.LayoutParams)?.verticalBias = 0.5f
            topImage.setPaddingDefaults(
                start = 0,
                top = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                bottom =
                    if (this@ZV2ResCardType13.data?.ratingContainer != null) {
                        spacingExtra.toInt()
                    } else {
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                    },
            )
        } else {
            (topImage.layoutParams as? ConstraintLayout.LayoutParams)?.verticalBias =
                if (this@ZV2ResCardType13.data?.ratingContainer != null) {
                    0f // align top
                } else {
                    0.5f // align center
                }
            topImage.setPaddingDefaults(
                start = spacingBase,
                top = spacingExtra.toInt(),
                bottom = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
            )
        }

        // The right block is hidden on every bind.
        rightBlock.visibility = View.GONE
        // setting info items
        setupInfoItems(this@ZV2ResCardType13.data?.infoItems)

        // setting bg image
        val media = this@ZV2ResCardType13.data?.media
        // Only media of type "image" with an ImageData payload feeds the background image; any
        // other media hides it.
        if (media != null && media.type == "image") {
            bgImage.bindImageVisibility(media.payload as? ImageData, null)
        } else {
            bgImage.visibility = View.GONE
        }

        // setting bottom item
        this@ZV2ResCardType13.data
            ?.bottomItems?.takeIf { it.isNotEmpty() }
            ?.let {
                bottomContainer.setVisibility(View.VISIBLE)
                // Width is taken from the data as pixels, or ZERO_VALUE when absent.
                bottomContainer.layoutParams.width = this@ZV2ResCardType13.data?.bottomContainerWidth ?: ZERO_VALUE
                // The shadow flag sets both the container elevation and the card's own bottom
                // padding: nano when shadowed, femto otherwise.
                bottomContainer.elevation =
                    if (this@ZV2ResCardType13.data?.bottomItemsConfig?.shouldAddShadow == true) {
                        shadowElevation
                    } else {
                        0f
                    }
                setPaddingFromResources(
                    bottom =
                        if (this@ZV2ResCardType13.data?.bottomItemsConfig?.shouldAddShadow == true) {
                            R.dimen.sushi_spacing_nano
                        } else {
                            R.dimen.sushi_spacing_femto
                        },
                )

                // Only the first item's title alignment decides the strip layout, and it stays for
                // every item rotated in. Centred wraps both the item and its text container;
                // otherwise the item fills the width and the text takes the remaining space with
                // weight 1.
                val alignment = it.firstOrNull()?.titleData?.alignment
                if (alignment == "center") {
                    val itemParams = bottomItemView.layoutParams
                    itemParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomItemView.layoutParams = itemParams
                    bottomItemView.setViewGravity(Gravity.CENTER)
                    val containerParams = bottomTitleSubtitleContainer.layoutParams
                    containerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomTitleSubtitleContainer.setLayoutWeight(0f)
                    bottomTitleSubtitleContainer.layoutParams = containerParams
                } else {
                    val itemParams = bottomItemView.layoutParams
                    itemParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomItemView.layoutParams = itemParams
                    bottomItemView.setViewGravity(Gravity.CENTER_VERTICAL)
                    val containerParams = bottomTitleSubtitleContainer.layoutParams
                    containerParams.width = 0
                    bottomTitleSubtitleContainer.setLayoutWeight(1f)
                    bottomTitleSubtitleContainer.layoutParams = containerParams
                }
                // Each rebind with items restarts the rotation from item 0.
                startBottomCycle()
            }
            ?: run {
                // Without bottom items, any running rotation is stopped before the strip is
                // hidden.
                stopAnimators()
                bottomContainer.setVisibility(View.GONE)
            }
        // set corner radius
        val cornerRadius =
            data.radius?.toPixelsSystem()?.toFloat() ?: defaultImageRadius
        // Clips the background image outline to data.radius in pixels, or to defaultImageRadius.
        bgImage.setOutlineClipDefault(cornerRadius)
    }
}
