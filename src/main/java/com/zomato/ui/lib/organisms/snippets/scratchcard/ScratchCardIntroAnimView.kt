/*
 * Plays a scratch card intro by inflating a layout with an image and a Lottie view. On each
 * non-null setData it resets both children, hides the whole view and pushes the image down by
 * slideOffset. It then fades the view in while the image slides back up and the Lottie plays.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.image.ZImageData
import unnamed.ActionClickListener4
import unnamed.DataBindable
import unnamed.ScratchCardIntroAnimViewData
import unnamed.ViewActionRunnable4
import unnamed.bindZImageVisibility

class ScratchCardIntroAnimView : FrameLayout, DataBindable<ScratchCardIntroAnimViewData> {
    /**
     * Read once at construction, as a float in pixels; it is how far below its rest position the
     * image starts.
     */
    private val slideOffset = resources.getDimension(R.dimen.size_90)
    private val imageView: ZRoundedImageView
    val lottieAnimationView: ZLottieAnimationView
    var currentData: ScratchCardIntroAnimViewData? = null
    var interaction: Interaction?
        get() = null
        set(value) {}

    /**
     * Property initializers such as slideOffset run before this body, once super has made
     * resources available. inflate attaches the layout to this FrameLayout, so the findViewById
     * lookups must come after it.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        View.inflate(context, R.layout.scratch_card_intro_anim_view, this)
        findViewById<View>(R.id.backgroundColorView)
        imageView = findViewById(R.id.imageView)
        lottieAnimationView = findViewById(R.id.lottieAnimationView)
        val layoutParams = imageView.layoutParams
        layoutParams.width = imageWidth
        imageView.layoutParams = layoutParams
        setOnClickListener(ActionClickListener4(8, this))
    }

    /**
     * Read from resources on each access and truncated to whole pixels.
     */
    private val imageWidth: Int
        private get() = resources.getDimensionPixelOffset(R.dimen.size_51)

    private fun setImageData(data: ScratchCardIntroAnimViewData) {
        val params = LayoutParams(0, 0)
        params.gravity = Gravity.CENTER_HORIZONTAL
        imageView.layoutParams = params
        imageView.translationY = 0f
        if (ImageType.CIRCLE == null) {
            imageView.setCornerRadius(0 / 2f)
        } else {
            imageView.setCornerRadius(resources.getDimension(R.dimen.sushi_corner_radius_large))
        }
        imageView.bindZImageVisibility(
            ZImageData.create(null),
            null,
        )
    }

    private fun setLottieData(data: ScratchCardIntroAnimViewData) {
        lottieAnimationView.translationY = 0f
        lottieAnimationView.setAnimationFromUrl(null)
    }

    /**
     * A null value is still stored in currentData, but the method returns before touching any
     * view, so the last shown state stays.
     */
    override fun setData(data: ScratchCardIntroAnimViewData?) {
        currentData = data
        if (data == null) {
            return
        }
        setImageData(data)
        setLottieData(data)

        // Alpha is zeroed before the view is made visible, so it never appears fully opaque before
        // the fade starts.
        alpha = 0f
        // setImageData has just reset translationY to 0, so the offset starts from a fixed place
        // instead of piling up over repeated calls.
        imageView.translationY = imageView.translationY + slideOffset
        visibility = VISIBLE
        animate().alpha(1f).setDuration(0).withEndAction(
            ViewActionRunnable4(this, 2)
        ).start()
        imageView.animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(0)
            .start()
        lottieAnimationView.playAnimation()
    }

    interface Interaction
}
