/*
 * Binds ImageTextSnippetType7Data to a ConstraintLayout: a background circle, either a Lottie
 * animation or a static image, an icon-font glyph, title and subtitle text, a coloured badge, a
 * tag, a background colour and alpha. Child views are looked up once in init after the layout is
 * inflated, and setData then drives every visibility choice. setData stores the bound data so that
 * onShow, onHide and the shared animator listener can reach its animation data. The listener sets
 * currentState to 2 when a run ends, and onShow only starts playback while currentState is 0.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ZImageData
import unnamed.DataBindable
import unnamed.ImageTextSnippetType7Data
import unnamed.OnClickDispatcher
import unnamed.ResponseCallback2
import unnamed.ViewCallbacks
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.getColorFromData
import unnamed.setBackgroundRounded

/**
 * cornerRadiusDimen is a dimension resource resolved once into cornerRadiusPx, which is used both
 * for the badge outline and for rounded backgrounds.
 */
class ZV2ImageTextSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ResponseCallback2? = null,
    val cornerRadiusDimen: Int = R.dimen.corner_radius_micro
) : ConstraintLayout(context, attrs, defStyle), DataBindable<ImageTextSnippetType7Data>, ViewCallbacks {

    private val badgeView: View
    private val circleContainer: FrameLayout
    private val iconView: ZIconFontTextView
    private val imageView: ImageView
    val lottieView: ZLottieAnimationView
    private val tagView: ZTag
    private val titleView: ZTextView
    private val subtitleView: ZTextView

    private val defaultAlpha = 1f
    private val defaultProgress = 1f
    private val cornerRadiusPx = resources.getDimensionPixelOffset(cornerRadiusDimen).toFloat()

    /**
     * Top padding for the title when an animation is shown; fallbackTitlePaddingTop is used when
     * the static image is shown instead.
     */
    private val titlePaddingTop = resources.getDimensionPixelOffset(R.dimen.spacing_between_3dp)

    private val fallbackTitlePaddingTop = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

    @JvmField
    var data: ImageTextSnippetType7Data? = null

    /**
     * Reads animationData through the getter when a run ends, so it updates whichever data is
     * bound at that moment, not the data from when playback started.
     */
    private val animationListener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationData?.currentState = 2
        }
    }
    /**
     * Recomputed on every access and null if data, imageData or animationData is null.
     */
    private val animationData: AnimationData?
        get() = data?.imageData?.animationData

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_7, this)
        badgeView = findViewById(R.id.badge)
        circleContainer = findViewById(R.id.circle)
        iconView = findViewById(com.razorpay.R.id.icon)
        imageView = findViewById(com.razorpay.R.id.image)
        lottieView = findViewById(R.id.lottieAnimationView)
        tagView = findViewById(R.id.tag)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle)

        setOnClickListener(OnClickDispatcher(5, this))

        // Setup badge rounded corners
        badgeView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null) {
                    val rounding = cornerRadiusPx
                    outline?.setRoundRect(Rect(0, 0, view.width, view.height), rounding)
                    view.clipToOutline = true
                }
            }
        }
    }

    /**
     * Plays only while currentState is 0. Listeners are cleared before animationListener is
     * re-added so that it is never attached twice.
     */
    override fun onShow() {
        val animationData = this.animationData
        if (animationData != null && animationData.currentState == 0) {
            lottieView.apply {
                removeAllAnimatorListeners()
                addAnimatorListener(animationListener)
                playAnimation()
            }
        }
    }

    /**
     * Listeners are removed before cancelling, so the cancel cannot reach animationListener and
     * currentState stays as it was.
     */
    override fun onHide() {
        lottieView.apply {
            removeAllAnimatorListeners()
            cancelAnimation()
        }
    }

    /**
     * Null input returns early, so the view keeps showing its previous binding.
     */
    override fun setData(data: ImageTextSnippetType7Data?) {
        data ?: return
        this.data = data

        // Background circle
        circleContainer.visibility = if (data.bgCircle) View.VISIBLE else View.INVISIBLE

        val lottie = lottieView
        val title = titleView

        val imageData: ZImageData? = data.imageData
        val animationData: AnimationData? = imageData?.animationData
        if (animationData != null) {
            imageView.isVisible = false
            lottie.apply {
                // Stops any run left over from an earlier binding before the new animation is
                // configured.
                removeAllAnimatorListeners()
                cancelAnimation()
                isVisible = true
                updateLayoutParams {
                    // Width and height are parsed as raw pixel integers; "48" gives 48 px, while
                    // "48dp" or null fails toIntOrNull and falls back to size_24.
                    width = animationData.width?.toIntOrNull() ?: resources.getDimensionPixelOffset(R.dimen.size_24)
                    height = animationData.height?.toIntOrNull() ?: resources.getDimensionPixelOffset(R.dimen.size_24)
                }
                // With repeat null or true, repeatCount is used, or INFINITE if it is null;
                // repeat=null with repeatCount=3 gives 3. With repeat=false the count is 0, so the
                // animation plays once.
                repeatCount = if (animationData.repeat != false) {
                    animationData.repeatCount ?: LottieDrawable.INFINITE
                } else {
                    0
                }
                repeatMode = LottieDrawable.RESTART
                // setAnimation returns Unit, so the let result is non-null and the url is loaded
                // only when imageName is null.
                animationData.imageName
                    ?.let { setAnimation(it) }
                    ?: animationData.url?.let { setAnimationFromUrl(it) }
                // Unlike onShow, this plays whenever animate is not false, whatever currentState
                // is; with animate=false, progress 1f shows the final frame.
                if (animationData.animate != false) {
                    removeAllAnimatorListeners()
                    addAnimatorListener(animationListener)
                    playAnimation()
                } else {
                    progress = defaultProgress
                }
                title.setPadding(title.paddingLeft,  titlePaddingTop, title.paddingRight, title.paddingBottom)
            }
        } else {
            // Hides the Lottie view and cancels it so that a stale animation cannot keep running
            // behind the static image.
            lottie.isVisible =  false
            title.setPadding(title.paddingLeft,  fallbackTitlePaddingTop, title.paddingRight, title.paddingBottom)
            lottie.apply {
                removeAllAnimatorListeners()
                cancelAnimation()
            }
            imageView.isVisible = true
            imageView.bindZImageVisibility(imageData, null)
        }


        // Icon
        val icon = data.iconData

        val fontSize = icon?.size
        val iconText = icon?.icon
        // The icon is shown only when it has non-empty text; size is applied only when present,
        // otherwise the previous text size stays.
        if (icon != null && iconText != null && iconText.isNotEmpty()) {
            iconView.apply {
                text = iconText
                fontSize?.let { setTextSize(it.toFloat()) }
                setTextColor(icon.getColor(context))
                isVisible = true
            }
        } else {
            iconView.isVisible = false
        }

        titleView.bindTextDataDefaults(data.titleData)
        subtitleView.bindTextDataDefaults(data.subtitleData)

        // Badge
        val badge = data.badgeData
        // The badge is visible only when badge data exists and its colour resolves to a non-null
        // value.
        badgeView.apply {
            if (badge != null) {
                val color = getColorFromData(context, badge.colorData)
                if (color != null) {
                    setBackgroundColor(color)
                    isVisible = true
                } else {
                    isVisible = false
                }
            } else {
                isVisible = false
            }
        }
        tagView.setZTagDataWithVisibility(data.tagData)
        // Background
        val bg = data.bgColor
        // When bgColor is null, the background is cleared so that a rebound view does not keep an
        // earlier colour.
        if (bg != null) {
            val bgColor = bg.getColor(context)
            if (data.bgRounded) {
                setBackgroundRounded(cornerRadiusPx, bgColor, this)
            } else {
                setBackgroundColor(bgColor)
            }
        } else {
            background = null
        }

        // Alpha
        alpha = data.alpha ?: defaultAlpha
    }
}
