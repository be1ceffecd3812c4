/*
 * A card view that inflates a fixed layout and binds one ActionSnippetData into images, text rows,
 * a tag, a separator, a quantity stepper and a two-state button. setData is the entry point: it
 * stores the data, paints a rounded background, chooses between a single image and a paged image
 * carousel with an indicator, binds the texts and rounds the outlines. The click listeners set in
 * init read snippetData lazily, so they act on whatever setData stored last. The button moves from
 * its unselected to its selected state through buttonState, and handleDishButtonClick runs
 * fade-and-scale animations that onHide cancels. Carousel auto-scroll is posted on the view's
 * handler when onItemSelected reports the item visible, and is removed when it reports it hidden
 * or when the view detaches.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.data.button.State
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import unnamed.ActionInteractionListener
import unnamed.ActionSnippetData
import unnamed.AutoScrollRunnable2
import unnamed.ColorUtils
import unnamed.CompletelyVisiblePayload
import unnamed.DataBindable
import unnamed.DishButtonClickListener
import unnamed.ItemSelectionCallback
import unnamed.SnippetInteractionListener2
import unnamed.ClickHandler7
import unnamed.PageChangeListener2
import unnamed.SnippetPagerAdapter
import unnamed.SnippetTouchListener
import unnamed.StepperHelper
import unnamed.ClickDispatcher2
import unnamed.TextIconBinder
import unnamed.TopRightIconClickListener
import unnamed.ViewCallbacks
import unnamed.VisibilityAnimatorListener3
import unnamed.setImageSizeFromData
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline
import unnamed.setOutlineShadowColors
import unnamed.setSeparatorType
import unnamed.setShapeBackgroundDefault
import unnamed.setTopRoundedOutline
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * The interaction listener is fixed at construction; click handling, view tracking and the stepper
 * all report to it, and it may be null, in which case those calls are skipped.
 */
class ZV3ImageTextSnippetType57 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @get:JvmName("interaction") val interaction: ActionInteractionListener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<ActionSnippetData>,
    ItemSelectionCallback,
    ViewCallbacks {

    companion object {
        const val initialOffset = 0

        /**
         * Scales and fades [view] in (for [View.VISIBLE]) or out (for any other visibility),
         * applying the target visibility once the animation ends.
         */
        fun animateVisibility(view: View?, visibility: Int): AnimatorSet? {
            if (view == null) return null
            // Only the horizontal scale is animated, from 0 to 1 when showing and from 1 to 0
            // otherwise, so the view's pivotX decides which edge it grows from or collapses
            // towards.
            val scaleAnimator: Animator = ObjectAnimator.ofFloat(
                view,
                "scaleX",
                if (visibility != View.VISIBLE) 1f else 0f,
                if (visibility != View.VISIBLE) 0f else 1f
            )
            scaleAnimator.interpolator = AccelerateDecelerateInterpolator()
            // Alpha follows the same direction as the scale: 0 to 1 for VISIBLE, 1 to 0 for any
            // other target.
            val alphaAnimator: Animator = ObjectAnimator.ofFloat(
                view,
                "alpha",
                if (visibility != View.VISIBLE) 1f else 0f,
                if (visibility == View.VISIBLE) 1f else 0f
            )
            alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleAnimator, alphaAnimator)
            animatorSet.duration = 200L
            animatorSet.addListener(VisibilityAnimatorListener3(view, visibility))
            animatorSet.start()
            // The set is returned already started so the caller can keep it and cancel it later,
            // as onHide does.
            return animatorSet
        }
    }

    /**
     * Last data passed to setData, or null before the first bind; buttonState and isTracked are
     * written back into this object by the view.
     */
    var snippetData: ActionSnippetData? = null
    /**
     * These dimensions are read once at construction and reused for paddings, button borders and
     * outline radii.
     */
    private val nanoSpacing =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    private val picoSpacing =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    private val defaultRadius = resources.getDimension(R.dimen.dimen_18)
    private val baseSpacing = resources.getDimension(R.dimen.sushi_spacing_base)
    private val fallbackMargin = resources.getDimension(R.dimen.dimen_20)

    /**
     * Posted and removed on the view's handler by onItemSelected and removed again in
     * onDetachedFromWindow.
     */
    val autoScrollRunnable = AutoScrollRunnable2(this)

    @get:JvmName("stepperHelper") val stepperHelper: StepperHelper

    private val imageContainer: FrameLayout?
    private val image: ZRoundedImageView?
    private val leftImage: ZRoundedImageView
    private val rightImage: ZRoundedImageView
    private val tag: ZTag?
    private val topRightIcon: ZIconFontTextView?
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val subtitle3View: StaticTextView?
    private val subtitle4View: ZTruncatedTextView?
    private val subtitle5View: StaticTextView?
    private val subtitle6View: StaticTextView?
    @get:JvmName("viewPager") @set:JvmName("viewPager") var viewPager: EnhancedViewPager?
    private val viewPagerIndicator: OverflowPagerIndicatorV2?
    private val separator: ZSeparator?
    private val dishStepper: ZStepper?
    private val dishButton: StaticTextView?
    private val dishButtonIcon: StaticIconView?
    private var buttonShowAnimator: AnimatorSet? = null
    /**
     * Kept only so that onHide can cancel a button animation that is still running.
     */
    private var buttonHideAnimator: AnimatorSet? = null
    /**
     * Created in init with an empty list; setData replaces its items whenever the data has two or
     * more usable images.
     */
    @get:JvmName("viewPagerAdapter") @set:JvmName("viewPagerAdapter") var viewPagerAdapter: SnippetPagerAdapter?

    init {
        // The layout must be inflated before the findViewById calls below, or they would find
        // nothing.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_57, this)
        stepperHelper = StepperHelper(this)
        // The card takes the full parent width and wraps its height.
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        imageContainer = findViewById(R.id.imageContainer)
        image = findViewById(com.razorpay.R.id.image)
        leftImage = findViewById(R.id.image1)
        rightImage = findViewById(R.id.right_image)
        tag = findViewById(R.id.tag)
        topRightIcon = findViewById(R.id.top_right_icon)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle4View = findViewById(R.id.subtitle4)
        subtitle5View = findViewById(R.id.subtitle5)
        subtitle6View = findViewById(R.id.subtitle6)
        viewPager = findViewById(R.id.viewPager)
        viewPagerIndicator = findViewById(R.id.viewPagerIndicator)
        separator = findViewById(R.id.separator)
        dishStepper = findViewById(R.id.dish_stepper)
        dishButton = findViewById(R.id.dish_button)
        dishButtonIcon = findViewById(R.id.dish_button_icon)

        setOutlineShadowColors(
            this,
            ColorUtils.getColor(
                context,
                R.color.sushi_grey_400
            ),
            ColorUtils.getColor(
                context,
                R.color.sushi_grey_600
            )
        )
        elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()

        // The lambda reads snippetData at click time, so rebinding new data needs no new listener.
        setTrackedClickListenerLazy({ snippetData }, this, ClickHandler7(3, this))

        topRightIcon?.let {
            setTrackedClickListenerLazy({ snippetData }, it, TopRightIconClickListener(this))
        }

        dishButton?.let {
            setTrackedClickListenerLazy({ snippetData }, it, DishButtonClickListener(this))
        }

        // The truncated subtitle shows a "read more" tail but does not expand itself; taps on it
        // go to its own tracked click handler instead.
        subtitle4View?.apply {
            setTailText(resources.getString(R.string.read_more_all_small))
            setTailColor(resources.getColor(R.color.sushi_grey_600))
            setShowFullTextOnClick(false)
            setTailClickListener(null)
            setTrackedClickListenerLazy({ snippetData }, this, ClickDispatcher2(5, this@ZV3ImageTextSnippetType57))
        }

        // With clipToPadding off the pager draws neighbouring pages inside its padding; looping is
        // disabled so paging stops at the first and last image.
        viewPager?.clipToPadding = false
        viewPager?.infiniteLoopEnabled = false

        viewPagerAdapter =
            SnippetPagerAdapter(ArrayList(), SnippetInteractionListener2(this))

        setCustomScrollDuration(300)
        viewPager?.addOnPageChangeListener(PageChangeListener2(this))
    }

    /**
     * Marks the button as selected: hides the text button and reveals the icon with the selected state.
     */
    fun handleDishButtonClick() {
        // The listener is told before any state changes, so it still sees the unselected
        // buttonState.
        interaction?.onDishButtonClicked(snippetData)
        val button = dishButton
        if (button != null) {
            // Putting the pivot at the measured width makes the scaleX hide collapse the button
            // towards its end edge; if it has not been measured yet the width is 0 and it
            // collapses towards the start.
            button.pivotX = button.measuredWidth.toFloat()
        }
        // Stored in the data so a later setData with the same object binds the selected state
        // instead of the unselected one.
        snippetData?.buttonState = 1
        buttonHideAnimator = animateVisibility(button, View.INVISIBLE)
        // The icon gets the selected state's colours and icon before it fades in.
        setButtonIconData(snippetData?.button?.selectedState)
        buttonShowAnimator = animateVisibility(dishButtonIcon, View.VISIBLE)
    }

    /**
     * Horizontal space the truncated subtitle gives up, worked out from two base spacings plus the
     * title's start margin and the stepper's end margin. For example, baseSpacing 16, marginStart
     * 12 and marginEnd 8 give 16*2+12+8 = 52; a view without margin params adds 0.
     */
    private fun getSubtitle4Padding(): Float {
        var padding = baseSpacing * 2
        padding += (titleView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart.toFloat() } ?: 0f
        padding += (dishStepper?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginEnd.toFloat() } ?: 0f
        return padding
    }

    /**
     * A null state leaves the icon untouched; missing background or border colours fall back to
     * white.
     */
    private fun setButtonIconData(icon: State?) {
        icon ?: return
        dishButtonIcon?.apply {
            setShapeBackgroundDefault(
                getColorFromData(context, icon.bgColor) ?: resources.getColor(R.color.sushi_white),
                baseSpacing,
                getColorFromData(context, icon.borderColor) ?: resources.getColor(R.color.sushi_white),
                picoSpacing,
                null
            )
            TextIconBinder.bindZIcon(this, ZTextData.create(23, icon.title)?.iconStart)
        }
    }

    /**
     * Four outcomes: a null state or a missing button view hides both button and icon; a state
     * with blank text shows the button plus the icon in the same colours; a state with text shows
     * only the button.
     */
    private fun setButtonState(state: State?) {
        val button = dishButton
        val buttonIcon = dishButtonIcon
        if (state != null) {
            // bound is null only when the button view is missing, because every path inside the
            // let ends in Unit.
            val bound: Unit? = button?.let {
                it.visibility = View.VISIBLE
                it.setShapeBackgroundDefault(
                    getColorFromData(context, state.bgColor) ?: resources.getColor(R.color.sushi_white),
                    baseSpacing,
                    getColorFromData(context, state.borderColor) ?: resources.getColor(R.color.sushi_white),
                    picoSpacing,
                    null
                )
                val textData = ZTextData.create(23, state.title)
                TextIconBinder.bindZText(it, textData)
                // Without text the button is shown as an icon only
                if (textData?.text.isNullOrBlank()) {
                    buttonIcon?.visibility = View.VISIBLE
                    buttonIcon?.setShapeBackgroundDefault(
                        getColorFromData(context, state.bgColor) ?: resources.getColor(R.color.sushi_white),
                        baseSpacing,
                        getColorFromData(context, state.borderColor) ?: resources.getColor(R.color.sushi_white),
                        picoSpacing,
                        null
                    )
                    // The icon comes from the iconStart of the same text data built from the
                    // state's title.
                    buttonIcon?.let { iconView ->
                        TextIconBinder.bindZIcon(iconView, textData?.iconStart)
                        Unit
                    }
                } else {
                    buttonIcon?.visibility = View.GONE
                    Unit
                }
            }
            if (bound == null) {
                button?.visibility = View.GONE
                buttonIcon?.visibility = View.GONE
            }
        } else {
            button?.visibility = View.GONE
            buttonIcon?.visibility = View.GONE
        }
    }

    private fun setCustomScrollDuration(duration: Int) {
        viewPager?.setCustomScrollDuration(duration)
    }

    /**
     * True only when both pager and adapter exist, the adapter has items and the current item is
     * in range; for example, 3 items with current item 2 gives true, while 0 items gives false.
     */
    fun isPagerScrollable(): Boolean {
        val currentItem = viewPager?.currentItem
        val itemCount = viewPagerAdapter?.count
        return currentItem != null && itemCount != null && itemCount > 0 && currentItem >= 0 && currentItem < itemCount
    }

    /**
     * The properties' getters carry JvmName renames, so these explicit Java-style accessors do not
     * clash with them on the JVM.
     */
    fun getInteraction(): ActionInteractionListener? = interaction

    fun getStepperHelper(): StepperHelper = stepperHelper

    fun getViewPager(): EnhancedViewPager? {
        return viewPager
    }

    fun getViewPagerAdapter(): SnippetPagerAdapter? {
        return viewPagerAdapter
    }

    /**
     * Sends the viewed event at most once per data object: the isTracked flag set here stops later
     * attachments with the same data from reporting it again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (snippetData != null && !(snippetData?.isTracked == true)) {
            interaction?.onMetdataInterfaceItemViewed(snippetData)
            snippetData?.isTracked = true
        }
    }

    override fun onDetachedFromWindow() {
        // A pending auto-scroll is removed before detaching so it cannot run against a detached
        // view.
        handler.removeCallbacks(autoScrollRunnable)
        super.onDetachedFromWindow()
    }

    fun setViewPager(viewPager: EnhancedViewPager?) {
        this.viewPager = viewPager
    }

    fun setViewPagerAdapter(viewPagerAdapter: SnippetPagerAdapter?) {
        this.viewPagerAdapter = viewPagerAdapter
    }

    override fun onShow() {
        // No implementation needed
    }

    /**
     * Only acts while the pager has a valid current item; otherwise pending auto-scroll callbacks
     * are left as they are.
     */
    override fun onItemSelected(item: CompletelyVisiblePayload) {
        if (!isPagerScrollable()) return
        if (item.visible) {
            handler.removeCallbacks(autoScrollRunnable)
            // Removing first keeps at most one copy queued, and each visible report restarts the
            // 2-second delay.
            handler.postDelayed(autoScrollRunnable, 2000L)
        } else {
            handler.removeCallbacks(autoScrollRunnable)
        }
    }

    /**
     * Stops any button show or hide animation still in progress when the card is hidden.
     */
    override fun onHide() {
        buttonShowAnimator?.cancel()
        buttonHideAnimator?.cancel()
    }

    override fun setData(data: ActionSnippetData?) {
        // The field is set before the null check, so passing null clears it for the click
        // listeners while the views keep their previous bindings.
        snippetData = data
        data ?: return

        // A rounded background is set only when the colour resolves; its radius comes from
        // cornerRadius or falls back to sushi_spacing_extra, and with no colour the background is
        // removed.
        val backgroundBound: Unit? = context?.let { ctx ->
            resolveColorData(ctx, snippetData?.color)?.let { backgroundColor ->
                val radius = snippetData?.cornerRadius?.toPixelsSystem()
                    ?: context.resources.getDimension(R.dimen.sushi_spacing_extra)
                setBackgroundRounded(radius, backgroundColor, this)
                Unit
            }
        }
        if (backgroundBound == null) {
            background = null
        }

        val borderWidthPx = snippetData?.snippetContainer?.border?.width?.dpToPxSystem()

        // The image container is shown only when snippetContainer exists; it is padded by the
        // border width on every side, or by nano spacing when there is no border width.
        val imageBound: Unit? = if (snippetData?.snippetContainer != null) {
            imageContainer?.visibility = View.VISIBLE
            imageContainer?.setPadding(
                borderWidthPx ?: nanoSpacing,
                borderWidthPx ?: nanoSpacing,
                borderWidthPx ?: nanoSpacing,
                borderWidthPx ?: nanoSpacing
            )

            // The carousel needs at least two images and a non-empty URL on the second one; two
            // images whose second URL is empty take the single-image path.
            val multiImageSnippet = (snippetData?.itemImages?.size ?: 0) >= 2 &&
                !snippetData?.itemImages?.let { images -> getItemOrNull(1, images) }?.url.isNullOrEmpty()

            // Single-image path: hide the pager and indicator, drop the indicator's pager
            // listeners and bind the one image from snippetContainer.
            if (!multiImageSnippet) {
                viewPager?.visibility = View.GONE
                viewPagerIndicator?.visibility = View.GONE
                viewPagerIndicator?.removeViewPagerListeners()
                bindImageVisibility(image, snippetData?.snippetContainer, null)
                Unit
            } else {
                viewPagerAdapter?.apply {
                    // The adapter's items are replaced by a copy of the image list, so later
                    // changes to the data's list do not reach the adapter.
                    snippetData?.itemImages?.let { ArrayList(it) }?.let {
                        items.clear()
                        items.addAll(it)
                        notifyDataSetChanged()
                    }
                }
                viewPager?.adapter = viewPagerAdapter

                // The indicator is reattached on every bind and jumps, without animation, to the
                // adapter's current position, or 0 when there is no adapter.
                viewPagerIndicator?.let { indicator ->
                    viewPager?.let { indicator.attachTo(it) }
                }
                viewPagerIndicator?.requestLayout()
                viewPagerIndicator?.scrollToTarget(viewPagerAdapter?.currentPosition ?: 0, false)
                viewPagerIndicator?.visibility = View.VISIBLE
                image?.visibility = View.GONE
                viewPager?.visibility = View.VISIBLE
                viewPager?.setOnTouchListener(SnippetTouchListener(this))
            }
        } else {
            null
        }
        // imageBound is also null in the carousel branch when viewPager is missing, because that
        // branch ends in a safe call, so the container is hidden then too.
        if (imageBound == null) {
            imageContainer?.visibility = View.GONE
        }

        // The left image defaults to sushi_spacing_extra on each side when the data gives no size,
        // and the right image to size_80.
        leftImage.setImageSizeFromData(snippetData?.leftImage, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra)
        bindImageVisibility(leftImage, snippetData?.leftImage, null)
        rightImage.setImageSizeFromData(snippetData?.rightImage, R.dimen.size_80, R.dimen.size_80)
        bindImageVisibility(rightImage, snippetData?.rightImage, null)
        TextIconBinder.bindZText(titleView, snippetData?.title)
        TextIconBinder.bindZText(subtitleView, snippetData?.subtitle1)
        TextIconBinder.bindZText(subtitle2View, snippetData?.subtitle2)
        TextIconBinder.bindZText(subtitle3View, snippetData?.subtitle3)
        bindTextDataDefaults(subtitle4View, snippetData?.subtitle4)
        // The text is truncated to the data's line limit, or 2 lines when none is set, using the
        // width reduction from getSubtitle4Padding.
        subtitle4View?.setTruncatedText(
            snippetData?.subtitle4?.text?.toString().orEmpty(),
            snippetData?.subtitle4?.truncationMaxLineCount ?: 2,
            getSubtitle4Padding()
        )
        TextIconBinder.bindZText(subtitle5View, snippetData?.subtitle5)
        TextIconBinder.bindZText(subtitle6View, snippetData?.subtitle6)
        separator?.setSeparatorType(snippetData?.separatorType, R.color.sushi_grey_200)
        // Only visibility depends on rightIcon here; the icon's glyph is not bound in this method.
        topRightIcon?.visibility = if (snippetData?.rightIcon != null) View.VISIBLE else View.GONE

        tag?.setTagData(snippetData?.tag)

        // The top corners of the pager and image are reduced by the border width, or by nano
        // spacing, so they sit inside the border, while the card's bottom uses the full radius;
        // for example, radius 24 with border 2 gives 22 at the top.
        val cornersBound: Unit? = snippetData?.cornerRadius?.let {
            val radius = it.toPixelsSystem()
            val borderOffset = snippetData?.snippetContainer?.border?.width?.dpToPxSystem() ?: nanoSpacing
            setTopRoundedOutline(radius - borderOffset, 0, viewPager)
            setTopRoundedOutline(radius - borderOffset, 0, image)
            setBottomRoundedOutline(radius, 0, this)
            Unit
        }
        // Without cornerRadius the top corners use dimen_18 and the card's bottom uses dimen_20.
        if (cornersBound == null) {
            setTopRoundedOutline(defaultRadius, 0, viewPager)
            setTopRoundedOutline(defaultRadius, 0, image)
            setBottomRoundedOutline(fallbackMargin, 0, this)
        }

        // The stepper shows the bound quantity.
        stepperHelper.bind(snippetData, ZStepperData(count = snippetData?.quantity ?: 0), interaction)

        // A button state of 1 marks the button as already selected
        if (snippetData?.buttonState == 1) setButtonState(snippetData?.button?.selectedState) else setButtonState(snippetData?.button?.unselectedState)
    }
}
