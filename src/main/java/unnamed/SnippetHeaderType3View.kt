/*
 * Renders a header snippet with a background image, a Lottie animation, a title and a subtitle,
 * all filled from SnippetHeaderType3Data in setData. The bound data is kept in a field, so the
 * click listener can pass its clickAction to the callback and onShow can decide whether to resume
 * the animation. The animation's size comes from the screen width, which is read once when the
 * view is built.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

class SnippetHeaderType3View(context: Context, val interaction: SnippetHeaderType3Callback?) : LinearLayout(context, null, 0, 0), DataBindable<SnippetHeaderType3Data>, ViewCallbacks {

    /**
     * Last bound data, null until setData runs, so a click before binding sends a null action.
     */
    private var data: SnippetHeaderType3Data? = null

    private val binding: SnippetHeaderType3Binding
    val screenWidth: Int

    init {
        // Inflated without attaching, then added explicitly as this layout's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.snippet_header_type_3, this, false)
        addView(view)
        // Look up each bound child view; a missing one fails with its resource name
        val imageBackground = ViewBindingUtils.findChildViewById<ZRoundedImageView>(view, R.id.imageBackground)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageBackground))
        val lottieAnimationBackground = ViewBindingUtils.findChildViewById<ZLottieAnimationView>(view, R.id.lottieAnimationBackground)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lottieAnimationBackground))
        val subtitle = ViewBindingUtils.findChildViewById<ZTextView>(view, R.id.subtitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subtitle))
        val title = ViewBindingUtils.findChildViewById<ZTextView>(view, com.razorpay.R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.razorpay.R.id.title))
        // The cast requires the layout root to be a ConstraintLayout, or construction throws.
        binding = SnippetHeaderType3Binding(view as ConstraintLayout, imageBackground, lottieAnimationBackground, subtitle, title)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        screenWidth = getScreenWidthPixels(context)
        // Data is read at click time, so the latest setData decides the action; with a null
        // callback a click does nothing.
        setOnClickListener { interaction?.onHeaderClicked(data?.clickAction) }
    }

    override fun onShow() {
        // Resumes only when the bound animation data asks to play; with no data nothing happens.
        if (data?.image?.animationData?.shouldPlayLottie() == true) {
            binding.lottieAnimationBackground.resumeAnimation()
        }
    }

    override fun onHide() {
        with(binding.lottieAnimationBackground) {
            // Pauses only a running animation; otherwise it does nothing.
            if (isAnimating) {
                pauseAnimation()
            }
        }
    }

    override fun setData(data: SnippetHeaderType3Data?) {
        this.data = data
        // Null is still stored, so clicks send null, but the views keep what was bound before.
        if (data == null) return
        // A missing gradient sets the background to null, which clears any earlier one.
        background = data.bgGradient?.getLinearGradientColorDrawable(context, orientation = GradientDrawable.Orientation.TOP_BOTTOM)
        bindTextDataDefaults(binding.title, ZTextData.create(22, data.title))
        bindTextDataDefaults(binding.subtitle, ZTextData.create(36, data.subtitle))
        // The image is shown only when it exists and has a non-null url.
        if (data.image != null && data.image?.url != null) {
            binding.imageBackground.visibility = View.VISIBLE
            binding.imageBackground.bindImageDataDefaults(ZImageData.create(data.image))
        } else {
            binding.imageBackground.visibility = View.GONE
        }
        with(binding.lottieAnimationBackground) {
            val animationData = data.image?.animationData
            // A null animationData also counts as null-or-empty, so no animation data hides the
            // view.
            if (animationData?.url.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Screen width scaled by animationData.width, with full width as the default; e.g.
                // 1080 px and 0.5 give 540.
                val width = (screenWidth * (animationData?.width?.toFloat() ?: 1f)).toInt()
                val layoutParams = layoutParams
                layoutParams.width = width
                // Height follows the image aspect ratio, 5.2 by default; e.g. 540 / 5.2 ≈ 103.8,
                // truncated to 103.
                layoutParams.height = (width / (data.image?.aspectRatio ?: 5.2f)).toInt()
                setLayoutParams(layoutParams)
                repeatCount = animationData?.repeatCount ?: -1
                setAnimationFromUrl(animationData?.url)
                playAnimation()
            }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
