/*
 * Draws an accordion header card: setData binds the title texts, the optional left image and the
 * arrow icon. Then setExpanded and the left-container methods restyle the card from the data's
 * expanded flag. Taps on the card or the arrow only report the bound data to Interaction. This
 * view never changes expanded itself, so a caller must update the data and then call setExpanded
 * or animateLeftContainer. currentAnimator is the one shared handle for the left-container fade.
 * It is cancelled before each new fade and when the view is detached.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type7

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import unnamed.bindImage
import unnamed.AccordionPaddingUpdateListener
import unnamed.BoundsInterpolator
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.ViewAnimations
import unnamed.bindMarkdownTextDefaults
import androidx.core.content.ContextCompat
import unnamed.resolveColorData
import unnamed.setOutlineShadowColors
import unnamed.setShapeBackgroundDefault

class AccordionSnippetType7VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<AccordionSnippetDataType7> {

    /**
     * Receives the bound data on every tap of the card or its arrow icon. Nothing is sent while no
     * data is bound.
     */
    interface Interaction {
        fun onAccordionType7Clicked(accordionSnippetDataType7: AccordionSnippetDataType7?)
    }

    /**
     * These colours are resolved once per view instance, so every setExpanded call reuses them.
     */
    private val defaultIconColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
    private val transparentColor = ContextCompat.getColor(context, R.color.color_transparent)
    private val expandedBackgroundColor = ContextCompat.getColor(context, R.color.sushi_grey_050)
    private val containerBackgroundColor = ContextCompat.getColor(context, R.color.sushi_white)
    private val containerStrokeColor = ContextCompat.getColor(context, R.color.sushi_grey_200)

    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_five)
    private val expandedPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    /**
     * Used as the top padding in both states, and as the bottom padding when expanded without
     * animation.
     */
    val verticalPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    /**
     * Length in milliseconds of the padding animation in setExpanded.
     */
    private val animationDuration = 200L
    val horizontalPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    /**
     * The last value passed to setData. The click handlers and setExpanded read it when they run,
     * so they see later changes to its expanded flag.
     */
    var snippetData: AccordionSnippetDataType7? = null
    /**
     * The fade on leftContainer started by animateLeftContainer. It is kept so that a newer fade,
     * or detaching the view, can cancel it.
     */
    private var currentAnimator: ObjectAnimator? = null
    /**
     * The collapsed bottom padding, and the value at one end of the padding animation.
     */
    private val collapsedPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_20)

    // Transition run on the container when the left image is shown or hidden
    private val transitionSet = TransitionSet().apply {
        addTransition(ChangeBounds())
        setInterpolator(BoundsInterpolator())
    }

    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id. Every use
     * below goes through a safe call.
     */
    private val container: ConstraintLayout?
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?
    private val rightTitleView: ZTextView?
    val rightIconView: ZIconFontTextView?
    private val leftContainer: FrameLayout?
    private val leftImage: ZRoundedImageView?
    private val shimmerView: ShimmerView?
    private val extraPaddingView: View?

    init {
        // The layout is inflated into this FrameLayout itself, so the lookups below search its new
        // children.
        View.inflate(context, R.layout.layout_accordion_snippet_type_7, this)

        container = findViewById(R.id.container)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightTitleView = findViewById(R.id.right_title)
        rightIconView = findViewById(com.razorpay.R.id.right_icon)
        leftContainer = findViewById(R.id.left_container)
        leftImage = findViewById(R.id.left_image)
        shimmerView = findViewById(R.id.shimmer_container)
        extraPaddingView = findViewById(R.id.extra_padding)

        // Lets children draw into this view's padding and past its bounds, for example the
        // container's outline shadow.
        clipToPadding = false
        clipChildren = false

        container?.apply {
            setOutlineShadowColors(
                ContextCompat.getColor(context, R.color.sushi_grey_400),
                ContextCompat.getColor(context, R.color.sushi_grey_400)
            )
        }

        setOnClickListener { snippetData?.let { interaction?.onAccordionType7Clicked(it) } }
    }

    /**
     * Restyles the card from snippetData.expanded; null data counts as collapsed. Expanded drops
     * the card's fill and stroke and tints the whole view grey. Collapsed restores the white card
     * with a grey stroke on a transparent view. With animate false, the padding jumps straight to
     * its final value. Otherwise a ValueAnimator runs between collapsedPadding and expandedPadding
     * for animationDuration.
     */
    fun setExpanded(animate: Boolean) {
        val isExpanded = snippetData?.expanded == true

        // Cache dimensions
        val expPadding = expandedPadding
        val animDuration = animationDuration
        val containerView = container // Local val for smart casting
        val colPadding = collapsedPadding
        val horPadding = horizontalPadding

        if (isExpanded) {
            containerView?.setShapeBackgroundDefault(
                bgColor = transparentColor, // use cached
                cornerRadius = cornerRadius,        // use cached
                strokeColor = transparentColor,     // use cached
                strokeWidth = strokeWidth         // use cached
            )

            if (animate) {
                // Animate padding towards the expanded state
                val anim = ValueAnimator.ofInt(colPadding, expPadding)
                anim.cancel()
                anim.setDuration(animDuration)
                anim.interpolator = AccelerateInterpolator()
                anim.addUpdateListener(AccordionPaddingUpdateListener(this, horPadding))
                anim.start()
            } else {
                // The bottom also uses verticalPadding here, unlike the collapsed branch.
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
            setBackgroundColor(expandedBackgroundColor)
        } else {
            containerView?.setShapeBackgroundDefault(
                bgColor = containerBackgroundColor,
                cornerRadius = cornerRadius,
                strokeColor = containerStrokeColor,
                strokeWidth = strokeWidth
            )

            if (animate) {
                // Animate padding towards the collapsed state
                val anim = ValueAnimator.ofInt(expPadding, colPadding)
                anim.cancel()
                anim.setDuration(animDuration)
                anim.interpolator = AccelerateInterpolator()
                anim.addUpdateListener(AccordionPaddingUpdateListener(this, horPadding))
                anim.start()
            } else {
                // The bottom uses collapsedPadding instead of verticalPadding. For example, top is
                // verticalPadding and bottom is collapsedPadding.
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, colPadding)
            }
            setBackgroundColor(transparentColor)
        }
    }

    /**
     * Unless headerData.shouldHideImageOnExpand is true, this only cancels any running fade. With
     * hide true, the left container fades out; with hide false, it fades in. The visibility of the
     * container and extraPaddingView changes at once, before the fade starts.
     */
    fun animateLeftContainer(hide: Boolean) {
        currentAnimator?.cancel()
        currentAnimator = null

        val headerData = snippetData?.headerData
        if (headerData?.shouldHideImageOnExpand == true) {

            leftContainer?.let {

                if (hide.not()) {
                    currentAnimator = ViewAnimations.Animations.fadeIn(it, 300L)
                } else {
                    currentAnimator = ViewAnimations.Animations.fadeOut(it)
                }

                if (hide.not()) {
                    it.isVisible = true
                    extraPaddingView?.isVisible = true
                } else {
                    it.isVisible = false
                    extraPaddingView?.isVisible = false
                }

                // Animators start only while the view is attached. The 500 ms set here replaces
                // the 300 ms passed to fadeIn.
                if (isAttachedToWindow) {
                    currentAnimator?.setDuration(500)
                    currentAnimator?.start()
                }

                // Animates bounds changes among the container's children using transitionSet.
                container?.let { c ->
                    TransitionManager.beginDelayedTransition(c, transitionSet)
                }
            }
        }
    }

    /**
     * Sets visibility without animation. Alpha is reset as well, so a container whose alpha an
     * earlier fade changed is shown either fully or not at all.
     */
    fun updateLeftContainerVisibility(visible: Boolean) {
        extraPaddingView?.isVisible = visible
        leftContainer?.isVisible = visible
        leftContainer?.alpha = if (visible) 1f else 0f
    }

    /**
     * Stops any running fade so it does not keep running on a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /**
     * Binds the header views, then restores the expanded styling without animation and settles the
     * left container's visibility. The left container's visibility is decided last.
     */
    override fun setData(data: AccordionSnippetDataType7?) {
        this.snippetData = data

        leftContainer?.apply {
            // A missing or blank URL counts as no image. For example, a URL of "  " gives GONE.
            val isLeftImageUrlValid = data?.headerData?.imageData?.url?.isNotBlank() ?: false

            visibility = if (isLeftImageUrlValid) {
                leftImage?.bindImage(snippetData?.headerData?.imageData)

                leftImage?.setCornerRadius(context.resources.getDimension(R.dimen.sushi_spacing_macro))

                this.setShapeBackgroundDefault(
                    bgColor = ContextCompat.getColor(context, R.color.sushi_white),
                    cornerRadius = context.resources.getDimension(R.dimen.corner_radius),
                    strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_200),
                    strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )

                VISIBLE
            } else {
                GONE
            }
        }

        // Each text gets its own default colour: grey 800 for the title, 700 for the subtitle and
        // 400 for the right title.
        titleView?.bindMarkdownTextDefaults(
            ZTextData.create(34, data?.headerData?.titleData, colorId = R.color.sushi_grey_800)
        )
        subtitleView?.bindMarkdownTextDefaults(
            ZTextData.create(22, data?.headerData?.subtitleData, colorId = R.color.sushi_grey_700)
        )
        rightTitleView?.bindMarkdownTextDefaults(
            ZTextData.create(32, data?.headerData?.rightTitleData, colorId = R.color.sushi_grey_400)
        )

        rightIconView?.apply {

            val bindData = snippetData?.headerData?.rightIcon

            // The arrow is turned 180 degrees while expanded. For example, expanded true gives
            // 180f, and false or null gives 0f.
            val rotation = if (snippetData?.expanded == true) 180 else 0

            if (bindData != null) {
                this.rotation = rotation.toFloat()
                this.isVisible = true
                this.text = bindData.code

                val context = this.context
                // Falls back to defaultIconColor when the icon colour does not resolve.
                this.setTextColor(context?.resolveColorData(bindData.color) ?: defaultIconColor)
                // The arrow toggles the accordion like a click on the card.
                this.setOnClickListener { snippetData?.let { interaction?.onAccordionType7Clicked(it) } }
                setTextSize(expandedPadding.toFloat())
            } else {
                this.isVisible = false
            }
        }

        // Applies the bound expanded state without animation, so rebinding does not replay the
        // padding animation.
        setExpanded(false)
        updateUiForFetchedAdditionalInfo()

        // This overrides the visibility chosen at the top of setData. With
        // shouldHideImageOnExpand, the image shows only while collapsed. Otherwise it shows only
        // with a non-blank URL.
        if (snippetData?.headerData?.shouldHideImageOnExpand == true) {
            updateLeftContainerVisibility(snippetData?.expanded != true)
        } else {
            updateLeftContainerVisibility(!snippetData?.headerData?.imageData?.url.isNullOrBlank())
        }
    }

    /**
     * The shimmer replaces the subtitle only when shouldFetchAdditionalInfo is true and
     * isAdditionalInfoFetched is exactly false. For example, true with null still shows the
     * subtitle.
     */
    private fun updateUiForFetchedAdditionalInfo() {
        if (snippetData?.shouldFetchAdditionalInfo == true &&
            snippetData?.isAdditionalInfoFetched == false) {
            shimmerView?.visibility = VISIBLE
            subtitleView?.visibility = GONE
        } else {
            shimmerView?.visibility = GONE
            subtitleView?.visibility = VISIBLE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
