/*
 * Shows a horizontal snippet with an image, a tag on the image, three text lines and a right-side
 * Lottie animation, and passes clicks with the bound data to an optional listener. setData is the
 * entry point: it stores currentData, starts the Lottie, applies margins and texts, then uses
 * either a colour-switch background from the first container animation or the data's own
 * background colour. When startImageAnimationOnBind is set, a delayed post runs each configured
 * image animation. The wobble type runs a shake loop that reschedules itself and is tracked by
 * pendingShake, runningShake and shakeCount. animateTagIn undoes the colour switch, sets
 * shownViewBgAnimation so later binds skip it, and scales the tag in.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ColorSwitchData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationConfig
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.LottiePlayCountListener
import unnamed.TagScaleInterpolator
import unnamed.BounceAnimation
import unnamed.ViewAnimations
import unnamed.BounceAnimatorListener2
import unnamed.BounceAnimatorListener
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.DeepLinkUtils
import unnamed.setMarginsFromLayoutConfig
import unnamed.toPixelsSystem
import com.zomato.ui.lib.utils.setupImageLayout

/**
 * Inflates its own layout in init, so it can be built from code with only a Context; interaction
 * receives click callbacks and may be null.
 */
class ZV2ImageTextSnippetType44 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: OnInteractionListener? = null,
) : LinearLayout(ctx, attrs, defStyleAttr),
    DataBindable<V2ImageTextSnippetDataType44> {

    private val contentContainer: LinearLayout
    private val container: LinearLayout
    val fillAnimContainer: View
    val rightLottieView: ZLottieAnimationView
    private val image: ZRoundedImageView
    private val imageFrame: FrameLayout
    private val imageTopTag: ZTag
    val subtitle: ZTextView
    val subtitle2: ZTextView
    val title: ZTextView

    private var valueAnimator: ValueAnimator? = null

    /**
     * Runnable posted on image that will start the next shake; it is kept so a new schedule can
     * remove it before it fires.
     */
    private var pendingShake: Runnable? = null
    /**
     * Rotation animator now playing; end callbacks compare against it by identity, so a cancelled
     * or replaced animator neither counts a shake nor reschedules.
     */
    private var runningShake: Animator? = null

    /**
     * Shakes finished since the last wobble start; bind resets it to 0 and scheduleShakeAnimation
     * stops once it reaches the data's max repeat count.
     */
    var shakeCount = 0
    /**
     * Computed once per view on first use and reused as the rotation keyframes of every shake
     * animator.
     */
    private val shakeDistances by lazy {
        val FULL_SPEED_RATIO = 5f / 8f
        val EXTRA_BOUNCE_ROTATION_IN_DEGREES = 5f
        val SLOW_SPEED_RATIO = 3f / 8f

        BounceAnimation.calcElasticValues(
            FULL_SPEED_RATIO,
            floatArrayOf(0f, 0.7f, 0f, -2f, 0f, 2f, 0f),
            floatArrayOf(0f, SLOW_SPEED_RATIO),
            floatArrayOf(0.02f, 0.98f),
            floatArrayOf(0.2f, 0.2f),
            false,
            EXTRA_BOUNCE_ROTATION_IN_DEGREES,
        )
    }

    /**
     * Last value given to setData, null included; the click handler, colour switch, tag animation
     * and shake scheduling all read it when they run, not when they were set up.
     */
    var currentData: V2ImageTextSnippetDataType44? = null

    companion object {
        /**
         * Used both as the index of the container animation checked for a colour switch and as the
         * fallback max repeat count, so a missing count allows zero shakes.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Builds a new animator on each access that moves image's translationY from its current value
     * back to 0 with a bounce; it settles the image after the first-bounce lift.
     */
    private val imageBounceAnimator: ObjectAnimator
        get() {
            val bounceAnimator = ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, 0f)
            bounceAnimator.duration = bounceDuration
            bounceAnimator.interpolator = BounceInterpolator()
            return bounceAnimator
        }

    /**
     * Timings below are in milliseconds; shakeOvershoot is the AccelerateInterpolator factor.
     */
    private val shakeStartDelay = 100L
    private val shakeDuration = 900L
    private val shakeOvershoot = 1.6f

    private val firstBounceFraction = 0.175f
    /**
     * Fallback lift used when the image has no measured height yet.
     */
    private val firstBounceDistance = 10.toPixelsSystem().toFloat()
    private val firstBounceDelay = 150L
    private val firstBounceDuration = 300L

    private val bounceDuration = 500L
    private val containerAnimationDelay = 500L

    val defaultPadding = DeepLinkUtils.getScreenWidth()
    val iconSize = resources.getDimensionPixelOffset(R.dimen.size_72)
    private val imageSize = resources.getDimensionPixelSize(R.dimen.size_51)
    /**
     * Nullable only because context is read through safe calls; used as the tag's left and right
     * padding, with 0 as fallback.
     */
    val sidePadding: Int? =
        context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

    /**
     * Returns the same lazily computed array on every access, so each shake uses identical
     * keyframes.
     */
    private val imageShakeAnimDistanceArr: FloatArray get() = shakeDistances

    /**
     * Lift is 17.5% of the image height, e.g. a 200 px image gives translationY -35 px; when
     * height is still 0 the fixed firstBounceDistance is used instead.
     */
    private val imageFirstBounceAnimator: ObjectAnimator
        get() {
            val newTransY = (image.height.takeIf { it != 0 }?.times(firstBounceFraction)
                ?: firstBounceDistance)
            return ObjectAnimator
                .ofFloat(
                    image,
                    View.TRANSLATION_Y,
                    -newTransY,
                ).apply {
                    interpolator = DecelerateInterpolator()
                    startDelay = firstBounceDelay
                    duration = firstBounceDuration
                }
        }

    /**
     * A new animator on each access, so listeners added by one schedule never carry over;
     * keyframes are spread into ofFloat as varargs.
     */
    private val imageShakeAnimator: ObjectAnimator get() {
        return ObjectAnimator
            .ofFloat(
                image,
                View.ROTATION,
                *imageShakeAnimDistanceArr,
            ).apply {
                interpolator = AccelerateInterpolator(shakeOvershoot)
                startDelay = shakeStartDelay
                duration = shakeDuration
            }
    }

    /**
     * Inflation must come before the findViewById calls; the layout inflates into this view, which
     * becomes the parent of its root children.
     */
    init {
        View.inflate(ctx, R.layout.layout_v2_image_text_snippet_type_44, this)

        contentContainer = findViewById(R.id.content_container)
        container = findViewById(R.id.container)
        fillAnimContainer = findViewById(R.id.fill_anim_container)
        rightLottieView = findViewById(R.id.right_lottie_container)
        image = findViewById(com.razorpay.R.id.image)
        imageFrame = findViewById(R.id.imageContainer)
        imageTopTag = findViewById(R.id.image_top_tag)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(com.razorpay.R.id.title)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        clipChildren = false
        image.disableClipChildren()

        // Passes currentData as is, so a click after setData(null) reports null.
        setOnClickListener {
            interaction?.onV2ImageTextSnippetType44Clicked(currentData)
        }
    }

    /**
     * Falls back to the transparent colour when the data is null or cannot be resolved.
     */
    private fun setSnippetBgColour(colorData: ColorData?) {
        context.getColorFromData(colorData).let { result ->
            result?.let { setBackgroundColor(it) } ?: run {
                setBackgroundColor(resources.getColor(R.color.color_transparent))
            }
        }
    }

    /**
     * Shows the fill container, paints the snippet with the switch background and the fill
     * container with the bound bgColor, or a white drawable if that cannot be resolved. Text
     * colours come from the switch data, default white, and subtitle2 also takes subtitleColor.
     * The tag is hidden when hideTag is true; otherwise it is only made visible, never hidden,
     * when tagData exists.
     */
    fun applyColorSwitch(containerAnimData: ColorSwitchData?) {
        val defaultColor = ColorUtils.getColor(context, R.color.sushi_white)
        this
            .let {
                it.fillAnimContainer.visibility = View.VISIBLE
                setSnippetBgColour(containerAnimData?.bgColor)

                it.context
                    ?.resolveColorData(it.currentData?.bgColor)
                    ?.let { colorNumberData ->
                        it.fillAnimContainer.setBackgroundColor(colorNumberData)
                    }
                    ?: kotlin.run {
                        it.fillAnimContainer.background =
                            ColorUtils.DrawableLoader.getDrawable(
                                it.context,
                                R.color.sushi_white,
                            )
                    }
                it.title.setTextColor(
                    context?.resolveColorData(
                        containerAnimData?.titleColor,
                    ) ?: defaultColor,
                )
                it.subtitle.setTextColor(
                    context?.resolveColorData(
                        containerAnimData?.subtitleColor,
                    ) ?: defaultColor,
                )
                it.subtitle2.setTextColor(
                    context?.resolveColorData(
                        containerAnimData?.subtitleColor,
                    ) ?: defaultColor,
                )
                if (containerAnimData?.hideTag == true) {
                    it.imageTopTag.visibility = View.GONE
                } else {
                    if (it.currentData?.tagData != null) {
                        it.imageTopTag.visibility = View.VISIBLE
                    }
                }
            }
    }

    /**
     * Recursion ends at the first view without a parent, so that top view's own clipping is left
     * unchanged.
     */
    fun View.disableClipChildren() {
        if (parent == null) {
            return
        }
        (this as? ViewGroup)?.clipChildren = false
        if (this.parent is View) {
            (this.parent as View).disableClipChildren()
        }
    }

    /**
     * Collapses the fill container to zero width and hides it, sets a white snippet background,
     * and restores text colours from the bound data. Setting shownViewBgAnimation makes the next
     * setData skip the colour switch. If tagData exists, the tag scales from 0.2 to 1 around its
     * centre over 1000 ms.
     */
    fun animateTagIn() {
        val defaultColor = ColorUtils.getColor(context, R.color.sushi_white)
        val bgColor = ColorData("white", "500")
        setSnippetBgColour(bgColor)
        fillAnimContainer.layoutParams?.let {
            it.width = 0
            fillAnimContainer.layoutParams = it
        }
        fillAnimContainer.visibility = View.GONE

        title.setTextColor(context?.resolveColorData(currentData?.titleData?.color) ?: defaultColor)
        subtitle.setTextColor(
            context?.resolveColorData(currentData?.subtitleData?.color) ?: defaultColor,
        )
        subtitle2.setTextColor(
            context?.resolveColorData(currentData?.subtitle2Data?.color) ?: defaultColor,
        )

        currentData?.shownViewBgAnimation = true

        if (currentData?.tagData != null) {
            imageTopTag.visibility = View.VISIBLE
            val anim =
                ScaleAnimation(
                    0.2f,
                    1f,
                    0.2f,
                    1f,
                    ScaleAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF,
                    0.5f,
                ).apply {
                    interpolator = TagScaleInterpolator()
                    duration = 1000
                }

            imageTopTag.startAnimation(anim)
        }
    }

    /**
     * Clears any pending post and cancels the running shake first. runningShake is set to null
     * before cancel, so the cancelled animator's end callback fails the identity check and does
     * not recurse. Example with a max of 2: bind resets the count to 0, the first shake ends with
     * count 1 and reschedules after the repeat interval, and the second ends with count 2, so the
     * next call returns here.
     */
    fun scheduleShakeAnimation(config: ContainerAnimationConfig?, delay: Long) {
        pendingShake?.let { image.removeCallbacks(it) }
        pendingShake = null
        runningShake?.let {
            runningShake = null
            it.cancel()
        }
        if (shakeCount >= (currentData?.imageAnimationMaxRepeatCount ?: DEFAULT_INDEX)) return

        val bounceAnimator = imageShakeAnimator
        val firstBounceAnimator = imageFirstBounceAnimator
        bounceAnimator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    if (p0 !== runningShake) return
                    shakeCount++
                    scheduleShakeAnimation(
                        config,
                        currentData?.imageAnimationRepeatInterval ?: 0,
                    )
                }
            },
        )

        // When the lift ends, a fresh imageBounceAnimator drops the image from its lifted position
        // back to 0.
        firstBounceAnimator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    imageBounceAnimator.start()
                }
            },
        )

        // runningShake is assigned before start so the end listener matches this animator;
        // rotation and lift start together, each with its own start delay.
        val shake = Runnable {
            runningShake = bounceAnimator
            bounceAnimator.start()
            firstBounceAnimator.start()
        }
        pendingShake = shake
        image.postDelayed(
            shake,
            delay,
        )
    }

    /**
     * With no animation or an empty url, the view is hidden and returns early. Size comes from the
     * data converted with toPixelsSystem, or size_80 when absent. Old listeners are removed first
     * so rebinding does not stack play-count listeners. A null repeatCount becomes 0, so the
     * animation plays once.
     */
    fun bindLottieAnimation(lottieViewZ: ZLottieAnimationView, animationData: AnimationData?) {
        if (animationData == null || animationData.url.isNullOrEmpty()) {
            if (rightLottieView.isAnimating) rightLottieView.cancelAnimation()
            lottieViewZ.visibility = View.GONE
            return
        }
        val defaultLottieSize = lottieViewZ.resources.getDimensionPixelOffset(R.dimen.size_80)
        val lp = lottieViewZ.layoutParams.apply {
            height = animationData.height?.toInt()?.toPixelsSystem() ?: defaultLottieSize
            width = animationData.width?.toInt()?.toPixelsSystem() ?: defaultLottieSize
        }
        lottieViewZ.layoutParams = lp

        lottieViewZ.removeAllAnimatorListeners()
        lottieViewZ.addAnimatorListener(LottiePlayCountListener(animationData))
        lottieViewZ.visibility = View.VISIBLE
        lottieViewZ.setAnimationFromUrl(animationData.url)
        lottieViewZ.repeatCount = animationData.repeatCount ?: 0
        lottieViewZ.playAnimation()
    }

    override fun setData(data: V2ImageTextSnippetDataType44?) {
        currentData = data
        // currentData is replaced before this check, so null clears the stored data but leaves the
        // views showing the previous bind.
        if (data == null) return

        bindLottieAnimation(rightLottieView, data.rightImageData?.animationData)

        contentContainer.setMarginsFromLayoutConfig(currentData?.layoutConfig)

        // Without a containerLayoutConfig, the container gets only a macro bottom margin.
        val layoutConfig =
            currentData?.containerLayoutConfig
                ?: LayoutConfigData(
                    marginBottom = R.dimen.sushi_spacing_macro,
                )
        container.setMarginsFromLayoutConfig(layoutConfig)

        val imageData = data.imageData
        imageFrame.setupImageLayout(
            image,
            imageData,
            imageSize,
            true,
        )
        // The frame is visible only for a non-blank image url.
        imageFrame.visibility = if (!data.imageData?.url.isNullOrBlank()) View.VISIBLE else View.GONE
        image.bindImageVisibility(data.imageData, null)
        image.alpha = data.imageAlpha

        title.bindMarkdownTextDefaults(
            data =
                com.zomato.ui.atomiclib.data.text.ZTextData.create(
                    baseFontType = 35,
                    zTextDataSource = data.titleData,
                    defaultColorRes = R.color.sushi_black,
                ),
        )

        subtitle.bindMarkdownTextDefaults(
            data =
                com.zomato.ui.atomiclib.data.text.ZTextData.create(
                    baseFontType = 22,
                    zTextDataSource = data.subtitleData,
                ),
        )
        subtitle2.bindMarkdownTextDefaults(
            data =
                com.zomato.ui.atomiclib.data.text.ZTextData.create(
                    baseFontType = 22,
                    zTextDataSource = data.subtitle2Data,
                    defaultColorAttr = R.attr.themeColor500,
                ),
        )

        imageTopTag.setZTagDataWithVisibility(
            ZTagData.create(
                data = data.tagData,
                tagColorRes = R.color.sushi_red_500,
                borderColorRes = R.color.sushi_white,
                tagType = 1,
                textColorRes = R.color.sushi_red_500,
            ),
        )

        imageTopTag.setPadding(sidePadding ?: 0, 0, sidePadding ?: 0, 0)

        if (data.startImageAnimationOnBind) {
            // Start the first animation after 500ms
            image.postDelayed(
                {
                    // Runs after containerAnimationDelay, so it skips when the view has been
                    // detached by then and reads whichever data is bound at that moment; unknown
                    // animation types are ignored.
                    if (image.isAttachedToWindow) {
                        currentData?.imageData?.containerAnimation?.forEach {
                            when (it.containerAnimationType) {
                                "wobble_with_y_axis_bounce" -> {
                                    shakeCount = 0
                                    scheduleShakeAnimation(it.containerAnimationConfig, containerAnimationDelay)
                                }
                                "z_axis_bounce" -> {
                                    val animator = ViewAnimations.Animations.scaleXY(image, 450L, 1.45f)
                                    animator.addListener(BounceAnimatorListener(image))
                                    animator.start()
                                }
                                "y_axis_bounce" -> {
                                    val animator = ViewAnimations.Animations.slideY(
                                        image,
                                        350L,
                                        DecelerateInterpolator(),
                                        -11.toPixelsSystem().toFloat(),
                                    )
                                    animator.addListener(BounceAnimatorListener2(image))
                                    animator.start()
                                }
                            }
                        }
                    }
                },
                containerAnimationDelay,
            )
        }

        // Handle Color Switch BG values
        currentData?.let {
            // Only the first container animation is checked, and only until animateTagIn marks it
            // shown; the return skips the fallback below so the switch colours stay.
            if (!it.shownViewBgAnimation) {
                val data = it.imageData?.containerAnimation?.getOrNull(DEFAULT_INDEX)
                if (data?.containerAnimationData is ColorSwitchData) {
                    applyColorSwitch(data.containerAnimationData)
                    return
                }
            }
        }
        // No colour switch applies, so the fill container is hidden and the snippet uses the bound
        // background, or transparent.
        fillAnimContainer.visibility = View.GONE
        setSnippetBgColour(currentData?.bgColor)
    }

    /**
     * Implemented by the host to receive snippet clicks together with the bound data.
     */
    interface OnInteractionListener {
        fun onV2ImageTextSnippetType44Clicked(data: V2ImageTextSnippetDataType44?)
    }
}
