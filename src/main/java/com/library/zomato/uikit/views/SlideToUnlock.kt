/*
 * A slide-to-unlock widget that inflates its layout into a vertical LinearLayout, looks up six
 * child views and wraps them in a binding. Outside edit mode, it then reads styled attributes for
 * the label and the thumb, and attaches touch and seek listeners to the seekbar. initAttributes
 * must run before setup, because it sets thumbWidth, which setup uses to place the guideline.
 * setupThumb and reset both return the slider to progress 0 and hide the loading animation. reset
 * also re-enables the seekbar and animates the return.
 */
package com.library.zomato.uikit.views

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ResourceUtils
import unnamed.SlideTouchListener
import unnamed.SlideToUnlockBinding
import unnamed.SnippetViewUtils
import unnamed.StyleableAttrs
import unnamed.ViewBindingUtils

@Suppress("unused")
class SlideToUnlock @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, 0) {

    /**
     * Type of the callback held in onUnlockListener; this class never calls onUnlock itself.
     */
    interface OnUnlockListener {
        fun onUnlock()
    }

    /**
     * Never null once init finishes, since every lookup throws instead of returning null; the
     * nullable type only leads to safe calls.
     */
    val binding: SlideToUnlockBinding?
    private var thumbWidth: Int = 0
    /**
     * Holds the seekbar's thumb offset, read before a new thumb drawable is assigned, so the same
     * offset can be written back afterwards.
     */
    private var thumbOffset = 0
    var onUnlockListener: OnUnlockListener? = null

    /**
     * Starts true; the seek listener changes it as the slider moves.
     */
    var unlocked = true

    /**
     * The order is inflate, look up the children, build the binding, set layout params, and then
     * read attributes and attach listeners.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.slidetounlock_lt, this)

        // Fails the same way a generated view binding does when a child view is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Each lookup casts to the expected type and falls back to missingView, so a layout
        // without any of these ids fails at construction with an exception that names the missing
        // resource.
        val guideline = ViewBindingUtils.findChildViewById(this, R.id.guideline) as Guideline?
            ?: missingView(R.id.guideline)
        val lineSeparator = ViewBindingUtils.findChildViewById(this, R.id.line_separator)
            ?: missingView(R.id.line_separator)
        val loadingAnimation =
            ViewBindingUtils.findChildViewById(this, R.id.loading_slide_to_unlock) as LottieAnimationView?
                ?: missingView(R.id.loading_slide_to_unlock)
        val root = ViewBindingUtils.findChildViewById(this, R.id.root) as ConstraintLayout?
            ?: missingView(R.id.root)
        val sliderLabel = ViewBindingUtils.findChildViewById(this, R.id.slider_label) as ZTextView?
            ?: missingView(R.id.slider_label)
        val sliderSeekbar = ViewBindingUtils.findChildViewById(this, R.id.slider_seekbar) as SeekBar?
            ?: missingView(R.id.slider_seekbar)
        binding = SlideToUnlockBinding(
            this,
            guideline,
            lineSeparator,
            loadingAnimation,
            root,
            sliderLabel,
            sliderSeekbar
        )

        // These params ask for full width and wrapped height; a parent that adds this view with
        // its own params replaces them.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // In the layout editor, the attribute read and listener setup are skipped, so thumbWidth
        // stays 0 and the seekbar has no listeners.
        if (!isInEditMode) {
            initAttributes()
            setup()
        }
    }

    private fun initAttributes() {
        // Entry 2 of the styleable array is read as the label text and entry 3 as the thumb
        // drawable; without entry 3, the enabled thumb resource is used.
        context.obtainStyledAttributes(attrs, StyleableAttrs.SlideToUnlock).run {
            val text = this.getString(2)
            val icon = this.getDrawable(3)
                ?: ResourceUtils.getDrawable(R.drawable.ic_slide_unlock_thumb_enabled)
            this.recycle()
            // Falls to 0 only when both the attribute and the fallback resource give no drawable,
            // which puts the guideline at the start.
            thumbWidth = icon?.intrinsicWidth ?: 0
            if (null != text) {
                binding?.sliderLabel?.setText(text)
            }
            // The offset is read before the thumb is swapped and restored after it, so the new
            // drawable keeps the seekbar's earlier offset.
            binding?.let {
                thumbOffset = it.sliderSeekbar.thumbOffset
                it.sliderSeekbar.thumb = icon
                it.sliderSeekbar.thumbOffset = thumbOffset
            }
        }
    }

    private fun setup() {
        // The guideline starts at half the thumb width; for example, a 96 px thumb puts it 48 px
        // from the start.
        binding?.guideline?.setGuidelineBegin(thumbWidth / 2)
        binding?.sliderSeekbar?.setOnTouchListener(SlideTouchListener(this))
        binding?.sliderSeekbar?.setOnSeekBarChangeListener(SlideToUnlockSeekListener(this))
    }

    override fun onInterceptHoverEvent(event: MotionEvent): Boolean {
        return super.onInterceptHoverEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (this.isInEditMode) {

        }
    }

    fun setBgColor(color: Int) {
        binding?.root?.setBackgroundColor(color)
    }

    fun setText(text: String?) {
        binding?.sliderLabel?.setText(text)
    }

    fun setTextViewType(textViewType: Int) {
        binding?.sliderLabel?.setTextViewType(textViewType)
    }

    /**
     * Always uses the enabled thumb resource, even if a custom icon was set through attributes,
     * and does not recompute thumbWidth, so the guideline keeps the width from initAttributes.
     */
    fun setupThumb() {
        val icon = ResourceUtils.getDrawable(R.drawable.ic_slide_unlock_thumb_enabled)
        thumbOffset = binding?.sliderSeekbar?.thumbOffset ?: 0
        binding?.sliderSeekbar?.thumb = icon
        binding?.sliderSeekbar?.thumbOffset = thumbOffset
        binding?.guideline?.setGuidelineBegin(thumbWidth / 2)
        binding?.sliderSeekbar?.progress = 0
        SnippetViewUtils.hideView(binding?.loadingAnimation)
    }

    fun reset() {
        binding?.sliderSeekbar?.isEnabled = true
        // With a single value, ofInt animates from the current progress to 0; for example, from
        // 100 the bar eases back to the start over 300 ms with deceleration.
        val animation = ObjectAnimator.ofInt(
            binding?.sliderSeekbar, "progress",
            0
        )
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 300
        animation.start()
        binding?.sliderSeekbar?.progress = 0
        // Restores a label that may have been faded or hidden while sliding to full opacity and
        // visibility.
        binding?.sliderLabel?.alpha = 1f
        binding?.sliderLabel?.visibility = View.VISIBLE
        SnippetViewUtils.hideView(binding?.loadingAnimation)
    }

}
