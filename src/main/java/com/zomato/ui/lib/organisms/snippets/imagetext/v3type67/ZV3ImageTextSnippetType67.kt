/*
 * Renders the type 67 image-text snippet: a rounded image with a top-left tag, and a container
 * holding up to three tags. It also applies a parallax effect driven by an offset. After the async
 * layout is inflated, onViewInflated finds the child views. setData then binds the image and tags,
 * sets paddings, the outline radius and the container alignment. setParallaxOffset shifts the tags
 * and the image and fades the image. Every view reference is nullable, so calls made before
 * inflation skip the views through safe calls.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type67

import android.animation.FloatEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.snippets.ZImageTagView

import unnamed.ActionItemListener3
import unnamed.CrossClickListener
import unnamed.DataBindable
import unnamed.ParallaxInterpolator
import unnamed.ParallaxListener
import unnamed.bindImageVisibility
import unnamed.dpToPxSystemFloat
import unnamed.setBottomRoundedOutline

class ZV3ImageTextSnippetType67 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
    val interaction: ActionItemListener3? = null
) : AsyncCell(ctx, attrs, defStyle),
    DataBindable<V3ImageTextSnippetDataType67>,
    ParallaxListener {
    var image: ZRoundedImageView? = null
    var topTagView: ZImageTagView? = null
    var topLeftTagView: ZImageTagView? = null
    var tagView: ZImageTagView? = null
    var bottomTagView: ZImageTagView? = null
    var container: LinearLayout? = null
    /**
     * Only setData writes this, and it stores the value even when it is null.
     */
    var data: V3ImageTextSnippetDataType67? = null
        private set

    private val floatEvaluator = FloatEvaluator()
    private val interpolator = ParallaxInterpolator()
    /**
     * getDimension returns pixels, so this fallback radius needs no dp conversion, unlike the
     * other two radius sources in setData.
     */
    val extraSpacing = context.resources.getDimension(R.dimen.sushi_spacing_extra)
    val nanoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    val microSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    val miniSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val macroSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    /**
     * These factors multiply the view width to give the tag shift: topParallaxFactor applies to
     * positive offsets and leftParallaxFactor to negative ones.
     */
    val topParallaxFactor = 1.5F
    val leftParallaxFactor = 0.35F
    val imageTranslationFactor = 0.33333334F
    val alphaEnd = 0.8F
    val alphaStart = 1.0F

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_67

    override fun onViewInflated(view: View) {
        topTagView = findViewById<ZImageTagView>(R.id.top_tag)
        topLeftTagView = findViewById<ZImageTagView>(R.id.top_left_tag)
        tagView = findViewById<ZImageTagView>(R.id.tag)
        bottomTagView = findViewById<ZImageTagView>(R.id.bottom_tag)
        image = findViewById<ZRoundedImageView>(R.id.image)
        container = findViewById<LinearLayout>(R.id.container)
        setOnClickListener(CrossClickListener(6, this))
    }

    private var parallaxOffset: Float = 0f


    fun getParallaxOffset(): Float = parallaxOffset

    /**
     * The value is clamped to -1..1, so 2.5 acts as 1. Only the top, middle and bottom tags move;
     * the top-left tag and the container stay put. Width is read at call time, so before layout it
     * is 0 and no translation happens.
     */
    override fun setParallaxOffset(value: Float) {
        parallaxOffset = value.coerceIn(-1F, 1F)
        val direction = if (parallaxOffset < 0) -1 else 1
        val absOffset = Math.abs(parallaxOffset)
        val viewWidth = width

        // Negative offsets use the interpolated magnitude directly. Positive offsets mirror the
        // curve from the far end, computed as 1 minus the interpolation of 1 minus the magnitude.
        if (direction == -1) {
            val progress = -interpolator.getInterpolation(absOffset)
            topTagView?.translationX = viewWidth * progress * leftParallaxFactor
            tagView?.translationX = viewWidth * progress * leftParallaxFactor
            bottomTagView?.translationX = viewWidth * progress * leftParallaxFactor
        } else {
            val progress = 1 - interpolator.getInterpolation(1 - absOffset)
            topTagView?.translationX = viewWidth * progress * topParallaxFactor
            tagView?.translationX = viewWidth * progress * topParallaxFactor
            bottomTagView?.translationX = viewWidth * progress * topParallaxFactor
        }

        // The image moves against the offset sign. With offset -0.5 and width 900, translationX is
        // -(-1 × 0.5 × 900 × 0.33333334), about +150.
        image?.translationX = -(direction * absOffset * viewWidth * imageTranslationFactor)

        // Alpha falls linearly from 1.0 to 0.8 as the magnitude grows. At magnitude 0.5 it is 1.0
        // + 0.5 × (0.8 - 1.0) = 0.9, for both +0.5 and -0.5.
        image?.alpha = floatEvaluator.evaluate(absOffset, alphaStart, alphaEnd)
    }

    override fun setData(snippetData: V3ImageTextSnippetDataType67?) {
        this.data = snippetData
        if (snippetData == null) return

        image?.bindImageVisibility(snippetData.imageData, null)
        // The radius is chosen in this order: the border radius on the stored data, then
        // cornerRadius, both converted from dp, then extraSpacing. For example, with no border and
        // a cornerRadius of 12, the radius is 12 dp in pixels.
        val radius = data?.border?.radius?.let { it.dpToPxSystemFloat() }
            ?: snippetData.cornerRadius?.dpToPxSystemFloat() ?: extraSpacing
        setBottomRoundedOutline(radius, 0, this)
        topTagView?.let { ZImageTagView.bindCenteredTagData(it, snippetData.bottomContainer?.topTag) }
        topTagView?.setPadding(
            miniSpacing,
            nanoSpacing,
            miniSpacing,
            nanoSpacing
        )
        topLeftTagView?.let { ZImageTagView.bindCenteredTagData(it, snippetData.topLeftTag) }
        topLeftTagView?.setPadding(
            miniSpacing,
            nanoSpacing,
            miniSpacing,
            nanoSpacing
        )
        bottomTagView?.let { ZImageTagView.bindCenteredTagData(it, snippetData.bottomContainer?.bottomTag) }
        bottomTagView?.setPadding(
            miniSpacing,
            nanoSpacing,
            miniSpacing,
            nanoSpacing
        )
        // The middle tag gets larger paddings (macro and micro) than the other three tags, which
        // use mini and nano.
        tagView?.let { ZImageTagView.bindCenteredTagData(it, snippetData.bottomContainer?.tag) }
        tagView?.setPadding(
            macroSpacing,
            microSpacing,
            macroSpacing,
            microSpacing
        )

        val alignment = snippetData.bottomContainer?.alignment

        // Any alignment other than left or right, including null, centers the container. If the
        // container's params are not ConstraintLayout params, the cast yields null and the bias is
        // left alone, though gravity still changes.
        if (alignment == "left") {
            val params = container?.layoutParams as? ConstraintLayout.LayoutParams
            params?.horizontalBias = 0f
            container?.gravity = Gravity.START
            container?.layoutParams = params
        } else if (alignment == "right") {
            val params = container?.layoutParams as? ConstraintLayout.LayoutParams
            params?.horizontalBias = 1f
            container?.gravity = Gravity.END
            container?.layoutParams = params
        } else {
            val params = container?.layoutParams as? ConstraintLayout.LayoutParams
            params?.horizontalBias = 0.5f
            container?.gravity = Gravity.CENTER
            container?.layoutParams = params
        }
    }
}
