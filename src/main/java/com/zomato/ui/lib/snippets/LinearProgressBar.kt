/*
 * Draws a titled horizontal progress bar from stacked layers in one container: a background track,
 * an optional shadow under it and a gradient fill, with optional leading and trailing images.
 * setData stores the incoming ProgressDataType2 and styles every layer with one corner radius. It
 * also sets each layer's height to twice that radius, so the bar ends are fully rounded. The fill
 * width needs the container's measured width, so setData posts updateProgressWidth, which reads
 * the stored data back and scales the fill to the progress percentage.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.ProgressDataType2
import com.zomato.ui.lib.utils.setGradientBackgroundRadius
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline
import unnamed.setTextData
import unnamed.toPixelsSystem

class LinearProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ProgressDataType2> {
    /**
     * Pixel size of sushi_spacing_macro. It is the fallback corner radius whenever cornerRadius is
     * null, which makes every layer twice this tall.
     */
    private val barHeight: Float
    val title: ZTextView
    private val progressContainer: FrameLayout
    private val bgView: View
    private val shadowView: View
    private val progressView: View
    private val leadingImage: ZRoundedImageView
    private val trailingImage: ZRoundedImageView

    /**
     * Kept so the posted updateProgressWidth reads the data from the latest setData call rather
     * than the call that scheduled it.
     */
    private var progressData: ProgressDataType2? = null

    init {
        barHeight = context.getPixelOffset(R.dimen.sushi_spacing_macro).toFloat()

        context.getPixelOffset(R.dimen.sushi_spacing_loose)

        View.inflate(context, R.layout.layout_linear_progress_bar, this)
        title = findViewById(R.id.title)
        progressContainer = findViewById(R.id.progress_container)
        bgView = findViewById(R.id.bg_view)
        shadowView = findViewById(R.id.shadow_view)
        progressView = findViewById(R.id.progress_view)
        val leadingContainer: FrameLayout = findViewById(R.id.leading_container)
        val trailingContainer: FrameLayout = findViewById(R.id.trailing_container)

        leadingImage = findViewById<ZRoundedImageView>(R.id.leading_image)
        trailingImage = findViewById<ZRoundedImageView>(R.id.trailing_image)
        val leadingAnimationView: ZLottieAnimationView = findViewById<ZLottieAnimationView>(R.id.leading_animation_view)
        val trailingAnimationView: ZLottieAnimationView = findViewById<ZLottieAnimationView>(R.id.trailing_animation_view)

        // Vertical so the title stacks above the bar; clipping is turned off so layers moved with
        // translationY can draw past their parent's bounds.
        orientation = VERTICAL
        clipToPadding = false
        clipChildren = false
    }

    fun removeFromParent() {
        onDetachedFromWindow()
    }

    /**
     * Data is stored before the null check, so after setData(null) a still-pending width update
     * finds no progress and leaves the fill width as it was.
     */
    override fun setData(data: ProgressDataType2?) {
        progressData = data
        data ?: return
        title.setTextData(
            ZTextData.Companion.create(33, data.title, null, null, null, null, null, 0, R.color.sushi_grey_900),
        )
        // The fill is shown only when there is a progress; otherwise it is hidden and its width
        // is never updated.
        if (data.progress?.toInt() != null) {
            progressView.visibility = VISIBLE
            val barColorData =
                GradientColorData(
                    data.progressColors,
                )
            // Corner radius falls back to barHeight (sushi_spacing_macro) when cornerRadius is null; the
            // same fallback is used for every layer below.
            val barCornerRadius = data.cornerRadius?.toPixelsSystem()?.toFloat() ?: barHeight
            setGradientBackgroundRadius(
                progressView,
                barColorData,
                barCornerRadius,
            )
        } else {
            progressView.visibility = GONE
        }

        // The indigo fallback is seen only when bgColor is set but getColorFromData returns null,
        // because the track is hidden below whenever bgColor is null.
        val bgColor =
            context.getColorFromData(data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_indigo_200)
        val bgCornerRadius = data.cornerRadius?.toPixelsSystem()?.toFloat() ?: barHeight
        setBackgroundRounded(bgCornerRadius, bgColor, bgView)

        val shadowColor =
            context.getColorFromData(data.shadowColor) ?: ContextCompat.getColor(context, R.color.sushi_indigo_600)

        val shadowCornerRadius = data.cornerRadius?.toPixelsSystem()?.toFloat() ?: barHeight
        setBackgroundRounded(
            shadowCornerRadius,
            shadowColor,
            shadowView,
        )

        val outlineCornerRadius = data.cornerRadius?.toPixelsSystem()?.toFloat() ?: barHeight
        setBottomRoundedOutline(outlineCornerRadius, 0, progressContainer)
        // Each layer is twice the radius tall; with cornerRadius null and barHeight 4 px, every
        // layer is 8 px. progressData equals data here, and a view without layoutParams keeps its
        // old height.
        progressView.layoutParams?.let {
            val radius = progressData?.cornerRadius?.toPixelsSystem()?.toFloat() ?: barHeight
            it.height = radius.times(2).toInt()
        }
        shadowView.layoutParams?.let {
            val radius = progressData?.cornerRadius?.toPixelsSystem()?.toFloat() ?: barHeight
            it.height = radius.times(2).toInt()
        }
        bgView.layoutParams?.let {
            val radius = progressData?.cornerRadius?.toPixelsSystem()?.toFloat() ?: barHeight
            it.height = radius.times(2).toInt()
        }
        // Both images get size_28 for width and height, and their visibility follows whether the
        // data carries an image.
        trailingImage.setImageViewSize(data.trailingImage, R.dimen.size_28, R.dimen.size_28)
        trailingImage.bindImageVisibility(data.trailingImage, null)
        leadingImage.setImageViewSize(data.leadingImage, R.dimen.size_28, R.dimen.size_28)
        leadingImage.bindImageVisibility(data.leadingImage, null)

        // The shadow layer's visibility and the track's downward shift depend only on shadowColor,
        // not on progress or bgColor.
        if (data.shadowColor != null) {
            bgView.translationY = resources.getDimension(R.dimen.size_3)
            shadowView.visibility = VISIBLE
        } else {
            bgView.translationY = resources.getDimension(R.dimen.sushi_spacing_femto)
            shadowView.visibility = GONE
        }

        bgView.isVisible = data.bgColor != null

        // Deferred with post rather than run inline, because progressContainer.measuredWidth stays
        // zero until the container has been measured.
        post {
            updateProgressWidth(this)
        }
        requestLayout()
    }

    companion object {
        // Sizes the progress view to its percentage of the measured container width.
        fun updateProgressWidth(bar: LinearProgressBar) {
            // If the container has not been measured yet this is zero, so the fill gets zero
            // width.
            val totalWidth = bar.progressContainer.measuredWidth
            // For example, progress 40 with a 500 px container gives a 200 px fill; values above 100
            // make the fill wider than the container.
            val percentage = bar.progressData?.progress?.toFloat()?.div(100)
            // Returns early when the data or its progress is null, leaving the previous width.
            // toInt truncates, so 33.3 percent of 500 px (166.5) gives 166 px.
            val progressWidth = percentage?.times(totalWidth)?.toInt() ?: return
            bar.progressView.layoutParams?.let {
                // requestLayout is needed for the changed width to take effect in the next layout
                // pass.
                it.width = progressWidth
                bar.progressView.requestLayout()
            }
        }
    }
}
