/*
 * A speech-bubble offer card that switches between a collapsed and an expanded layout and draws
 * its own outline. setData picks one of four GenericCrystalOffersData blocks (expanded or
 * collapsed, applied or unapplied), resizes the container and image, then hands the block to
 * setGenericOffersData for texts, images and button, and to applyColors for paint colours.
 * onSizeChanged rebuilds the shadow, background and border paths with buildBubblePath, and onDraw
 * paints them behind the children. The button shimmer's finished plays are counted in a field that
 * persists across bindings, and clicks and size changes are reported through interaction.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import unnamed.TrackingEventSender
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setGradientColorsDefault
import unnamed.AnalyticsTracker
import unnamed.ColorResolver
import unnamed.CrystalOfferInteraction
import unnamed.DataBindable
import unnamed.TextViewUtils
import unnamed.TrackingRegistry
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.enableClipChildrenUp
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getScreenWidth
import unnamed.getTextViewTypeFromSize
import unnamed.resolveColorData
import unnamed.setBottomRoundedOutline
import unnamed.setCircleBackground
import unnamed.setMarginsOrKeep

class CrystalOfferSnippetVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CrystalOfferSnippetData> {
    @JvmField
    internal var data: CrystalOfferSnippetData? = null
    var interaction: CrystalOfferInteraction? = null
    private val bgPath: Path = Path()
    private val borderPath: Path = Path()
    private val shadowPath: Path = Path()
    private val bounds = RectF()
    private val innerRect = RectF()
    private val shadowRect = RectF()
    /**
     * Both widths are fractions of the screen width, for example 248 and 432 px on a 1080 px
     * screen; onSizeChanged treats any other width as unexpected.
     */
    private val collapsedWidth = (getScreenWidth() * 0.23f).toInt()
    private val expandedWidth = (getScreenWidth() * 0.4f).toInt()
    /**
     * With a 432 px expanded width this is 146 px, the width given to the top-right image in every
     * state.
     */
    private val imageWidth = (expandedWidth * 0.34f).toInt()
    /**
     * cornerRadius and tailHeight are overwritten on each buildBubblePath call according to the
     * expanded state, so these starting values are not used for drawing.
     */
    private var cornerRadius: Float = resources.getDimension(R.dimen.dimen_12)
    private var tailHeight: Float = 0f
    private val defaultBgColor =
        ColorResolver.getColor(
            context,
            R.color.sushi_white
        )
    /**
     * strokeColor and fillColor are fallbacks that applyColors resets before each use; they only
     * reach the paints when the offer data gives no border or shadow colour.
     */
    private var strokeColor =
        ColorResolver.getColor(
            context,
            R.color.sushi_grey_300
        )
    private var fillColor =
        ColorResolver.getColor(
            context,
            R.color.sushi_grey_300
        )
    /**
     * The shadow path is this far down and to the right of the bubble, so the shadow shows along
     * the bottom and right edges.
     */
    private val strokeOffset =
        context.resources.getDimension(R.dimen.sushi_spacing_nano)
    private val defaultAspectRatio: Float = 3.625f
    private val animationDuration = 1800L
    private val animationRepeatCount = 1
    /**
     * Holds the running shimmer so resetShimmer can cancel it and detach its listener.
     */
    private var currentAnimation: TranslateAnimation? = null

    private val strokeWidth =
        resources.getDimension(R.dimen.sushi_spacing_pico)
    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeWidth = this@CrystalOfferSnippetVH.strokeWidth
        color = defaultBgColor
    }

    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CrystalOfferSnippetVH.strokeWidth
        color = strokeColor
    }

    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeWidth =
            resources.getDimension(R.dimen.size_4)
        color = fillColor
    }
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val iconView: ZIconFontTextView
    private val actionButton: ZButton
    private val separator: ZSeparator
    private val imageView: ZRoundedImageView
    private val container: ConstraintLayout
    private val dummyView: View
    private val imageContainer: FrameLayout
    private val topRightImage: ZRoundedImageView
    private val buttonShimmer: View
    private val buttonContainer: FrameLayout
    private val defaultMaxPlayCount = 5
    /**
     * Compared with buttonShimmerPlayedCount in setData; neither value is reset by a new binding,
     * so the cap spans all setData calls on this view.
     */
    var buttonShimmerMaxPlayCount = defaultMaxPlayCount
    var buttonShimmerPlayedCount = 0
    /**
     * Used as both width and height of the image, so the image is square in each state.
     */
    private val expandedImageHeight =
        context.getPixelOffset(
            R.dimen.size_40
        )
    private val collapsedImageHeight =
        context.getPixelOffset(
            R.dimen.size_24
        )

    companion object {
        const val DEFAULT_FLAG = 0

        /** The shimmer overlay takes the button's laid-out height. */
        @JvmStatic
        fun syncButtonHeight(holder: CrystalOfferSnippetVH) {
            // Reassigning layoutParams, not just mutating them, makes the view request a new
            // layout with the new height.
            holder.buttonShimmer.layoutParams = holder.buttonShimmer.layoutParams.also {
                it.height = holder.actionButton.height
            }
        }
    }

    init {
        // A FrameLayout skips onDraw unless this is turned off, and the bubble paths would then
        // never be painted.
        setWillNotDraw(false)
        View.inflate(
            getContext(),
            R.layout.layout_crystal_offer_snippet,
            this
        )
        layoutAnimation =
            AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_crytsla_offers)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        iconView = findViewById(R.id.icon)
        actionButton = findViewById(R.id.button)
        separator = findViewById(R.id.separator)
        imageView = findViewById(R.id.image)
        container = findViewById(R.id.container)
        dummyView = findViewById(R.id.dummyView)
        imageContainer = findViewById(R.id.image_container)
        topRightImage = findViewById(R.id.top_right_image)
        buttonShimmer = findViewById(R.id.button_shimmer)
        buttonContainer = findViewById(R.id.button_container)
        setBottomRoundedOutline(0f, DEFAULT_FLAG, buttonContainer)
        elevation = 12f
        // Clipping is off so the image container, moved upward by a negative translationY in
        // setData, can draw outside the card.
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
        imageView.enableClipChildrenUp()
        separator.bothSideIntented = true
        // The button comes from the block that is currently shown; the click is tracked first and
        // then forwarded, and nothing happens when the button or its clickAction is null.
        actionButton.setOnClickListener {
            getCurrentStateData()?.button?.let { button ->
                TrackingEventSender.trackClick(button)
                button.clickAction?.let {
                    interaction?.onOfferActionClick(
                        data,
                        it
                    )
                }
            }
        }
        imageContainer.setCircleBackground(context.resources.getColor(R.color.sushi_color_white), null, null)
        iconView.setOnClickListener {
            data?.getHeaderClickAction()?.let { action ->
                interaction?.onOfferActionClick(data, action)
            }
        }
        // Tapping the card anywhere outside child click targets forwards the dismiss action of the
        // current state block, if there is one.
        setOnClickListener {
            getCurrentStateData()?.let { dismissData ->
                dismissData.getDismissAction()?.let {
                    interaction?.onOfferActionClick(data, it)
                }
            }
        }
        // The shimmer is a horizontal gradient from transparent to translucent white, which reads
        // as a moving highlight when translated.
        buttonShimmer.setGradientColorsDefault(
            intArrayOf(
                ColorResolver.getColor(
                    getContext(),
                    R.color.color_transparent
                ),
                ColorResolver.getColor(
                    getContext(),
                    R.color.color_white_with_alpha_forty
                )
            ),
            GradientDrawable.Orientation.LEFT_RIGHT
        )
    }

    /**
     * Null data is stored but leaves the views as last bound.
     */
    override fun setData(data: CrystalOfferSnippetData?) {
        this.data = data
        data ?: return

        // Impressions are sent once per data object; the flag lives on the data, so a fresh object
        // is tracked again.
        if (!data.isTracked) {
            TrackingEventSender.reportImpression(data, null)
            data.isTracked = true
        }

        // A null isExpanded binds the collapsed layout here.
        val isExpanded = data.isExpanded == true
        container.apply {
            imageView.apply {
                iconView.apply {
                    if (isExpanded) {
                        // The params are changed in place, so the new size takes effect at the
                        // next layout, which the container's new params below request.
                        imageView.layoutParams.also {
                            it.width = expandedImageHeight
                            it.height = expandedImageHeight
                        }
                        iconView.setMarginsOrKeep(
                            top = context.getPixelOffset(R.dimen.size_7),
                            bottom = context.getPixelOffset(R.dimen.size_7),
                            start = context.getPixelOffset(R.dimen.size_7),
                            end = context.getPixelOffset(R.dimen.size_7)
                        )
                        // Lifts the image container so it sits over the card's top edge.
                        imageContainer.translationY = -1f * context.getPixelOffset(R.dimen.size_22)
                        dummyView.visibility = View.VISIBLE
                        // The fixed width drives onSizeChanged, which rebuilds the bubble paths
                        // for the new size.
                        container.setLayoutParams(FrameLayout.LayoutParams(expandedWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
                        iconView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.getPixelOffset(R.dimen.size_9).toFloat()
                        )
                        // Only the applied state sets the green circle behind the image.
                        if (data.isOfferApplied == true) {
                            imageContainer.setCircleBackground(
                                context.resources.getColor(
                                    R.color.sushi_green_050
                                ),
                                null,
                                null
                            )
                            // isCollapsed is false, so finishing this transition does not report a
                            // dismissal.
                            setGenericOffersData(data.expandedStateData?.appliedStateData, false)
                            applyColors(data.isOfferApplied, data.expandedStateData?.appliedStateData)
                        } else {
                            setGenericOffersData(data.expandedStateData?.unappliedStateData, false)
                            applyColors(data.isOfferApplied, data.expandedStateData?.unappliedStateData)
                        }
                        // With the default cap of 5, binds after the fifth finished play only
                        // reset the shimmer.
                        if (data.isShimmerDisabled != true && buttonShimmerPlayedCount < buttonShimmerMaxPlayCount) {
                            resetShimmer(buttonShimmer)

                            // Moves the shimmer from 20% left of its own position to 120% right,
                            // so the highlight enters and leaves the button fully; with
                            // repeatCount 1 it sweeps twice, 1800 ms each, after a 700 ms delay.
                            val translationAnimation = TranslateAnimation(
                                Animation.RELATIVE_TO_SELF,
                                -0.2f,
                                Animation.RELATIVE_TO_SELF,
                                1.2f,
                                Animation.RELATIVE_TO_SELF,
                                0f,
                                Animation.RELATIVE_TO_SELF,
                                0f,
                            ).apply {
                                fillAfter = true
                                duration = this@CrystalOfferSnippetVH.animationDuration
                                repeatCount = this@CrystalOfferSnippetVH.animationRepeatCount
                                startOffset = 700
                            }
                            buttonShimmer.startAnimation(translationAnimation)
                            currentAnimation = translationAnimation
                            // The shimmer shows while it runs; each finished play is counted
                            // towards buttonShimmerMaxPlayCount.
                            translationAnimation.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                    buttonShimmer.visibility = View.VISIBLE
                                }

                                // This fires once after both sweeps, so one counted play is two
                                // passes.
                                override fun onAnimationEnd(animation: Animation?) {
                                    buttonShimmer.visibility = View.GONE
                                    buttonShimmerPlayedCount++
                                }

                                override fun onAnimationRepeat(animation: Animation?) {}
                            })
                        } else {
                            resetShimmer(buttonShimmer)
                        }
                    } else {
                        // The collapsed layout uses smaller icon margins, the 24-size image and
                        // the narrow container, and hides the icon.
                        iconView.setMarginsOrKeep(
                            top = context.getPixelOffset(R.dimen.size_3),
                            bottom = context.getPixelOffset(R.dimen.size_3),
                            start = context.getPixelOffset(R.dimen.size_3),
                            end = context.getPixelOffset(R.dimen.size_3)
                        )
                        imageContainer.translationY =
                            -1f * context.getPixelOffset(R.dimen.dimen_15)
                        imageView.layoutParams.also {
                            it.width = collapsedImageHeight
                            it.height = collapsedImageHeight
                        }
                        dummyView.visibility = View.GONE
                        container.setLayoutParams(
                            FrameLayout.LayoutParams(collapsedWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        )
                        iconView.visibility = View.GONE
                        iconView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.getPixelOffset(R.dimen.size_10_point_five).toFloat()
                        )
                        if (data.isOfferApplied == true) {
                            imageContainer.setCircleBackground(
                                context.resources.getColor(
                                    R.color.sushi_green_050
                                ),
                                null,
                                null
                            )
                            // isCollapsed is true, so an uncancelled end of this transition
                            // reports onOfferDismissed through TransitionEndListener.
                            setGenericOffersData(data.collapsedStateData?.appliedStateData, true)
                            applyColors(data.isOfferApplied, data.collapsedStateData?.appliedStateData)
                        } else {
                            setGenericOffersData(data.collapsedStateData?.unappliedStateData, true)
                            applyColors(data.isOfferApplied, data.collapsedStateData?.unappliedStateData)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null isOfferApplied is treated as unapplied, as in setData. If isExpanded is null this
     * returns null, and the button and root clicks then do nothing.
     */
    private fun getCurrentStateData(): GenericCrystalOffersData? =
        if (data?.isExpanded == true) {
            when (data?.isOfferApplied) {
                true -> data?.expandedStateData?.appliedStateData
                false, null -> data?.expandedStateData?.unappliedStateData
                else -> null
            }
        } else if (data?.isExpanded == false) {
            when (data?.isOfferApplied) {
                true -> data?.collapsedStateData?.appliedStateData
                false, null -> data?.collapsedStateData?.unappliedStateData
                else -> null
            }
        } else {
            null
        }

    /**
     * Hides the shimmer and stops its animation; the view argument may be null. Clearing
     * currentAnimation means a later reset does not touch the stopped animation again.
     */
    fun resetShimmer(shimmer: View?) {
        shimmer?.removeCallbacks(null)
        shimmer?.visibility = View.GONE
        currentAnimation?.cancel()
        shimmer?.clearAnimation()
        currentAnimation?.setAnimationListener(null)
        currentAnimation = null
    }

    /**
     * Traces a rounded bubble with a semicircular notch in each side and a small tail under the
     * bottom edge. Points are fractions of rect.right and rect.bottom rather than offsets from
     * left and top, and the corners are cubic curves whose control points sit on the rect's
     * corners. For example, with right 432 and bottom 200 the notches end at y 70, and the tail
     * runs from x 108 to 133.9 with its tip at x 120.96, tailHeight below the bottom.
     */
    fun buildBubblePath(path: Path, rect: RectF) {
        // Only an explicit false takes the collapsed radius and tail; null uses the expanded
        // sizes.
        if (data?.isExpanded == false) {
            this@CrystalOfferSnippetVH.cornerRadius =
                resources.getDimension(R.dimen.sushi_spacing_macro)
            tailHeight = resources.getDimension(R.dimen.size_3)
        } else {
            this@CrystalOfferSnippetVH.cornerRadius =
                resources.getDimension(R.dimen.sushi_spacing_base)
            tailHeight = resources.getDimension(R.dimen.sushi_spacing_femto)
        }
        path.reset()
        path.moveTo(rect.right * 0.75f, rect.top)
        path.cubicTo(rect.right, rect.top, rect.right, rect.top, rect.right, rect.bottom * 0.35f - cornerRadius + borderPaint.strokeWidth / 2)
        // The oval is centred on the right edge, and sweeping -180 degrees from the top cuts the
        // notch inward into the card.
        path.arcTo(
            rect.right - cornerRadius * 0.5f,
            rect.bottom * 0.35f - cornerRadius,
            rect.right + cornerRadius * 0.5f,
            rect.bottom * 0.35f,
            270f,
            -180f,
            true
        )
        path.lineTo(rect.right, rect.bottom * 0.75f)
        path.cubicTo(rect.right, rect.bottom, rect.right, rect.bottom, rect.right * 0.75f, rect.bottom)
        path.lineTo(rect.right * 0.31f, rect.bottom)
        path.lineTo(rect.right * 0.28f, rect.bottom + tailHeight)            // small tail
        path.lineTo(rect.right * 0.25f, rect.bottom)
        path.cubicTo(rect.left, rect.bottom, rect.left, rect.bottom, rect.left, rect.bottom * 0.75f)
        path.lineTo(rect.left, rect.bottom * 0.35f)
        path.arcTo(
            rect.left - cornerRadius * 0.5f,
            rect.bottom * 0.35f - cornerRadius,
            rect.left + cornerRadius * 0.5f,
            rect.bottom * 0.35f,
            90f,
            -180f,
            false
        )
        path.cubicTo(rect.left, rect.top, rect.left, rect.top, rect.right * 0.35f, rect.top)
        path.lineTo(rect.right * 0.75f, rect.top)
    }

    /**
     * Every view change made after beginDelayedTransition in this call is animated with a 150 ms
     * fade and bounds change over the whole card.
     */
    fun setGenericOffersData(offer: GenericCrystalOffersData?, isCollapsed: Boolean) {
        TransitionSet().apply {
            addTransition(Fade())
            addTransition(ChangeBounds())
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = DecelerateInterpolator()
            duration = 150L
            addListener(
                TransitionEndListener(
                    isCollapsed,
                    this@CrystalOfferSnippetVH
                )
            )
        }.also { set ->
            TransitionManager.beginDelayedTransition(this@CrystalOfferSnippetVH, set)

            // The icon is only shown while the top-right image has no URL
            val iconData = offer?.iconData?.takeIf { offer?.topRightImageData?.url.isNullOrBlank() }
            if (iconData != null) {
                iconView.bindIconData(iconData)
            } else {
                iconView.visibility = View.GONE
            }
            // The image container is shown only when the offer has image data.
            imageView.bindImageVisibility(offer?.imageData, null)
            imageContainer.visibility =
                if (offer?.imageData == null) View.GONE else View.VISIBLE
            // The height follows the aspect ratio: a 146 px width with the default 3.625 gives
            // 40.27, stored as 40 px.
            val aspectRatio = offer?.topRightImageData?.aspectRatio ?: defaultAspectRatio
            val topRightImageWidth = imageWidth
            val topRightImageHeight = topRightImageWidth / aspectRatio
            topRightImage.run {
                layoutParams = layoutParams.also {
                    it.width = topRightImageWidth
                    it.height =  topRightImageHeight.toInt()
                }
            }
            topRightImage.bindImageVisibility(offer?.topRightImageData, null)
            titleView.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    if (data?.isExpanded == true) 23 else 11,
                    offer?.titleData
                )
            )
            // Autosize is turned off before each bind, so a subtitle with shouldNotAdjustFontSize
            // keeps its set size and no earlier autosize setting carries over.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(
                subtitleView, androidx.core.widget.TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
            subtitleView.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    44,
                    offer?.subtitleData
                )
            )
            if (offer?.subtitleData?.shouldNotAdjustFontSize != true) {
                // Without a font the ceiling uses type 44, the same type the subtitle was just
                // bound with.
                val maxType = offer?.subtitleData?.font?.let { getTextViewTypeFromSize(it) } ?: 44
                val maxSize =
                    context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeResId(maxType))
                val minSize =
                    context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeResId(40))
                // The text shrinks to fit, in 1px steps, down to the type-40 size.
                if (maxSize > minSize) {
                    androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        subtitleView, minSize, maxSize, 1, android.util.TypedValue.COMPLEX_UNIT_PX
                    )
                }
            }
            subtitle2View.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    12,
                    offer?.subtitle2Data
                )
            )
            val button = offer?.button
            ZButton.setButtonData(actionButton, button)
            // The shimmer overlay follows the button's height once it is laid out
            buttonShimmer.post {
                buttonShimmer.layoutParams = buttonShimmer.layoutParams.also {
                    it.height = actionButton.height
                }
            }
            // Reads the visibility that setButtonData has just set on the button, so the container
            // hides together with the button.
            buttonContainer.visibility =
                if (actionButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            // The separator shows only when there is a button; the shimmer shows only while its
            // animation runs.
            if (offer?.button == null) {
                separator.visibility = View.GONE
                buttonShimmer.visibility = View.GONE
            } else {
                separator.visibility = View.VISIBLE
                // Any running shimmer is stopped here; setData starts a new one only after this
                // call returns.
                resetShimmer(buttonShimmer)
            }
        }
    }

    /**
     * The background falls back to white, the border to the first border colour or else green when
     * applied and grey otherwise, and the shadow to grey. Only the paints change here.
     */
    fun applyColors(isOfferApplied: Boolean?, offer: GenericCrystalOffersData?) {
        if (isOfferApplied == true) {
            strokeColor =
                ColorResolver.getColor(
                    getContext(),
                    R.color.sushi_green_500
                )
            fillColor =
                ColorResolver.getColor(
                    getContext(),
                    R.color.sushi_grey_300
                )
        } else {
            strokeColor =
                ColorResolver.getColor(
                    getContext(),
                    R.color.sushi_grey_300
                )
            fillColor =
                ColorResolver.getColor(
                    getContext(),
                    R.color.sushi_grey_300
                )
        }
        bgPaint.color = context.getColorFromData(offer?.bgColor) ?: defaultBgColor
        borderPaint.color =
            context.getColorFromData(getItemOrNull(0, offer?.border?.colors)) ?: strokeColor

        shadowPaint.color = context.resolveColorData(offer?.shadowColor) ?: fillColor
        // The shadow is drawn at 60% opacity.
        shadowPaint.color = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowPaint.color, 153)
    }

    /**
     * A null count restores the default of 5; the played count stays as it is.
     */
    fun setButtonShimmerMaxPlayCount(count: Int?) {
        buttonShimmerMaxPlayCount = count ?: defaultMaxPlayCount
    }

    /**
     * A null isExpanded gives the collapsed height, as in setData.
     */
    fun getImageViewHeight(): Int =
        if (data?.isExpanded == true) {
            expandedImageHeight
        } else {
            collapsedImageHeight
        }

    fun getSnippetId(): String? = data?.id

    /**
     * Shadow, fill, then border are painted in that order so the border sits on top; children are
     * drawn after onDraw, so they appear above the bubble.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        super.onDraw(canvas)
        canvas.drawPath(shadowPath, shadowPaint)
        canvas.drawPath(bgPath, bgPaint)
        canvas.drawPath(borderPath, borderPaint)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // True when the old or the new width is not one of the two snippet widths
        val isUnexpectedSize = (collapsedWidth != oldw && expandedWidth != oldw) ||
                (collapsedWidth != w && expandedWidth != w)
        super.onSizeChanged(w, h, oldw, oldh)
        if (isUnexpectedSize) {
            interaction?.onOfferRemoved(data)
        }
        val w = w.toFloat()
        val h = h.toFloat()
        bounds.set(0f, 0f, w, h)
        // The fill is inset by strokeWidth on every side, the border uses the full bounds, and the
        // shadow is the same size as the view moved by strokeOffset.
        val left = 0f + strokeWidth
        val right = w - strokeWidth
        val top = 0f + strokeWidth
        val bottom = h - strokeWidth
        innerRect.set(left, top, right, bottom)
        shadowRect.set(
            0f + strokeOffset,
            0f + strokeOffset,
            w + strokeOffset,
            h + strokeOffset
        )
        buildBubblePath(bgPath, innerRect)
        buildBubblePath(shadowPath, shadowRect)
        buildBubblePath(borderPath, bounds)
    }
}
