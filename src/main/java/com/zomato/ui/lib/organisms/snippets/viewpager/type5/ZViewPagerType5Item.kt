/*
 * Draws one page of the type-5 pager: an image or Lottie animation, a title, four subtitles and a
 * right-side info panel, all bound from a ViewPagerSnippetType5ItemData in setData. setData stores
 * the item in itemData, and the animation state lives on that item's AnimationData. The end
 * listener writes 2 into it, and onAttachedToWindow replays only while it is still 0, so
 * reattaching a view whose animation has finished does not restart it. onDetachedFromWindow stops
 * playback without touching that state.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView

import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.getColorFromData
import unnamed.setBackgroundRounded
import unnamed.setShapeBackgroundDefault

class ZViewPagerType5Item @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ZBaseViewPagerItemView<ViewPagerSnippetType5ItemData>(context, attrs, defStyleAttr) {

    /**
     * Written only by setData, so it stays null until the first non-null bind, and animationData
     * is null until then too.
     */
    var itemData: ViewPagerSnippetType5ItemData? = null
    /**
     * Progress of 1f puts the Lottie view on its end frame, so a non-animated item shows its final
     * state.
     */
    private val initialProgress = 1f
    /**
     * One listener instance is reused for every play; each caller removes all listeners before
     * adding it, so it is registered at most once.
     */
    private val animationEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // 2 marks the animation as finished
            animationData?.currentState = 2
        }
    }

    private val imageView: ZRoundedImageView
    private val animationView: ZLottieAnimationView
    private val rightInfoContainer: LinearLayout
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle3View: ZTextView
    private val subtitle4View: ZTextView
    private val titleView: ZTextView

    private val cornerRadius: Float
    private val borderStrokeWidth: Int

    /**
     * Read through itemData on every access, so it always follows the most recently bound item.
     */
    private val animationData: AnimationData?
        get() = itemData?.imageData?.animationData

    init {
        // The root is inflated without attaching and then added, which keeps a reference to it so
        // the rounded background can be applied to it.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_viewpager_type5,
            this,
            false
        )
        addView(view)
        imageView = findViewById(R.id.image)
        animationView = findViewById(R.id.lottieAnimationView)
        rightInfoContainer = findViewById(R.id.rightInfoContainer)

        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle4View = findViewById(R.id.subtitle4)

        titleView = findViewById(R.id.title)

        // This radius is used only for the right info panel; the card itself uses
        // corner_radius_base.
        cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
        borderStrokeWidth = resources.getDimensionPixelOffset(R.dimen.border_stroke_width)
        val backgroundColor = resources.getColor(R.color.sushi_white)
        setBackgroundRounded(resources.getDimensionPixelOffset(R.dimen.corner_radius_base) * 1f, backgroundColor, view)

    }

    private fun setImageData(data: ImageData?) {
        val lottieView = animationView
        data?.animationData?.let { animationData ->
            lottieView.removeAllAnimatorListeners()
            // Stops any animation left from a previously bound item before the new settings are
            // applied.
            lottieView.cancelAnimation()
            // repeat == false plays once; otherwise repeatCount is used, or infinite when it is missing
            val repeat = if (animationData.repeat != false) {
                // For example, repeat null with repeatCount 3 gives 3, repeat null with no count
                // loops forever, and repeat false gives 0.
                animationData.repeatCount ?: LottieDrawable.INFINITE
            } else 0

            lottieView.repeatCount = repeat
            lottieView.repeatMode = LottieDrawable.RESTART

            // A local asset name wins over a URL; when both are null, no new composition is set.
            if (animationData.imageName != null) {
                lottieView.setAnimation(animationData.imageName)
            } else if (animationData.url != null) {
                lottieView.setAnimationFromUrl(animationData.url)
            }

            // A null animate counts as true, so only an explicit false freezes the view on its end
            // frame.
            if (animationData.animate != false) {
                lottieView.removeAllAnimatorListeners()
                lottieView.addAnimatorListener(animationEndListener)
                lottieView.playAnimation()
            } else {
                lottieView.progress = initialProgress
            }
            lottieView.visibility = View.VISIBLE
        } ?: run {
            lottieView.removeAllAnimatorListeners()
            lottieView.cancelAnimation()
            lottieView.visibility = View.GONE
            // Static image; null data is passed on as is.
            val zImageData = ZImageData.create(data)
            bindZImageVisibility(imageView, zImageData, null)
        }
    }

    private fun setRightInfoContainerBg(data: ViewPagerSnippetType5ItemData) {
        // With no background colour the panel is left plain, even if a border colour is given. If
        // only the border colour is missing, the stroke reuses the fill colour.
        val backgroundColor = context.getColorFromData(data.bgColor2)
        if (backgroundColor == null) {
            rightInfoContainer.background = null
        } else {
            val strokeColor = context.getColorFromData(data.borderColor2) ?: backgroundColor
            rightInfoContainer.setShapeBackgroundDefault(backgroundColor, cornerRadius, strokeColor, borderStrokeWidth, null)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val animData = animationData
        // 0 means the animation has not been played yet
        if (animData != null && animData.currentState == 0) {
            animationView.removeAllAnimatorListeners()
            animationView.addAnimatorListener(animationEndListener)
            animationView.playAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before the cancel, so the end listener cannot record the cancelled
        // run as finished.
        animationView.removeAllAnimatorListeners()
        animationView.cancelAnimation()
    }

    override fun setData(item: ViewPagerSnippetType5ItemData?) {
        // A null item is ignored, so the view keeps showing the previous item's content.
        if (item == null) return
        itemData = item
        bindTextDataDefaults(
            titleView,
            ZTextData.create(23, item.titleData)
        )
        bindTextDataDefaults(
            subtitleView,
            ZTextData.create(13, item.subtitleData, colorId = R.color.sushi_grey_700)
        )
        bindTextDataDefaults(
            subtitle2View,
            ZTextData.create(39, item.subtitle2Data)
        )
        bindTextDataDefaults(
            subtitle3View,
            ZTextData.create(32, item.subtitle3Data)
        )
        bindTextDataDefaults(
            subtitle4View,
            ZTextData.create(13, item.subtitle4Data)
        )
        setRightInfoContainerBg(item)
        // The image is bound last, after itemData is set, so animationData and the end listener
        // refer to this item.
        setImageData(item.imageData)
    }
}
