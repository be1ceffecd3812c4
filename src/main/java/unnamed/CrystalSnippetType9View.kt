/*
 * Binds a CrystalSnippetDataType9 into an inflated layout of images, markdown title and subtitle,
 * two Lottie animations, a button and a rating area. setData stores the data, sizes each image and
 * hides it when it has no data, starts the animations and picks between a read-only rating snippet
 * and an interactive rating bar. onResume reads the stored data to resume only the animations that
 * should play, while onPause pauses both. Click listeners for the button and the whole view are
 * attached once, at construction.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9

class CrystalSnippetType9View(context: Context, val interaction: ActionItemCallback?) :
    ConstraintLayout(context, null, 0), DataBindable<CrystalSnippetDataType9>, LifecycleAwareView {

    /**
     * Kotlin runs initializers in declaration order, so this inflate must stay above the
     * findViewById properties below or they would find nothing.
     */
    init {
        inflate(context, R.layout.layout_crystal_snippet_type_9, this)
    }

    val image: ZRoundedImageView = findViewById(com.razorpay.R.id.image)
    val rightImage: ZRoundedImageView = findViewById(R.id.right_image)
    val rightLottieContainer: ZLottieAnimationView = findViewById(R.id.right_lottie_container)
    val rightLottieContainer2: ZLottieAnimationView = findViewById(R.id.right_lottie_container2)
    val rightImage2: ZRoundedImageView = findViewById(R.id.right_image2)
    val bottomImage: ZRoundedImageView = findViewById(R.id.bottom_image)
    val titleView: ZTextView = findViewById(com.razorpay.R.id.title)
    val subtitleView: ZTextView = findViewById(R.id.subtitle)
    /**
     * Nullable, so every use below goes through a safe call.
     */
    val ratingBar: FeedbackRatingBar? = findViewById(R.id.rating_bar)
    val ratingSnippet: RatingSnippetItem = findViewById(R.id.rating_snippet)
    val button: ZButton = findViewById(R.id.button)
    val ratingChangeListener: FeedbackRatingListener = FeedbackRatingListener(this)

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Kept after setData so onResume can decide which animations to resume.
     */
    var snippetData: CrystalSnippetDataType9? = null
    val pressedAlpha: Float = 0.3f

    init {
        button.setOnClickListener(IndexedActionClickListener(3, this))
        setOnClickListener(IndexedClickListener(this, 1))
    }

    override fun setData(snippetData: CrystalSnippetDataType9?) {
        // A null input leaves the views and the stored data exactly as the last call left them.
        if (snippetData == null) return

        this.snippetData = snippetData
        this.setPaddingFromLayoutConfigOrKeep(snippetData.layoutConfigData)

        val imgData = snippetData.imageData
        image.setImageSizeFromData(imgData, R.dimen.size_80, R.dimen.size18)
        image.bindImageVisibility(snippetData.imageData, null)

        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                33,
                snippetData.titleData,
                defaultColorRes = R.color.sushi_color_black
            )
        )

        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                11,
                snippetData.subtitleData,
                defaultColorRes = R.color.sushi_grey_600
            )
        )

        // Posted to the view's message queue, so this update runs after setData has returned
        // rather than inside it.
        post(ViewUpdateRunnable(this, snippetData, 1))

        bindLottieAnimation(rightLottieContainer, snippetData.rightImageData?.animationData)
        bindLottieAnimation(rightLottieContainer2, snippetData.rightImage2Data?.animationData)

        rightImage2.setImageSizeFromData(snippetData.rightImage2Data, R.dimen.size_80, R.dimen.size_80)
        rightImage2.bindImageVisibility(snippetData.rightImage2Data, null)

        bottomImage.setImageSizeFromData(snippetData.bottomImageData, R.dimen.size18, R.dimen.size_12)
        bottomImage.bindImageVisibility(snippetData.bottomImageData, null)

        ZButton.bindButtonData(button, snippetData.buttonData)

        // The safe cast gives null for any other rating type, which falls through to hiding both
        // rating views.
        val ratingData = snippetData.ratingSnippetData?.ratingData as? RatingData
        if (ratingData != null) {
            val nzVal = ratingData.value
            // Only a positive value counts: 4 gives 4 and shows the read-only snippet, while 0, a
            // negative value or null gives null and shows the interactive bar.
            val d = if (nzVal != null) {
                val isValidRating = nzVal > 0
                if (isValidRating) nzVal else null
            } else null

            // Null when the rating views could not be bound
            val bound = if (d != null) {
                ratingBar?.removeCallbacks(null)
                ratingBar?.visibility = View.GONE
                ratingSnippet.setRatingSnippetItemWithVisibility(snippetData.ratingSnippetData)
                Unit
            } else {
                ratingSnippet.visibility = View.GONE
                ratingBar?.visibility = View.VISIBLE
                ratingBar?.removeCallbacks(null)
                ratingBar?.setData(
                    FeedbackRatingBarData(
                        R.dimen.sushi_spacing_base,
                        R.color.sushi_yellow_600,
                        3
                    )
                )
                // Clears any rating left over when the view is rebound with new data.
                ratingBar?.setRating(0)
                ratingBar?.setOnRatingChangeListener(ratingChangeListener)
            }
            // A non-null result returns so the views just shown stay visible; otherwise execution
            // falls through and both are hidden.
            if (bound != null) return
        }

        // Hide rating views
        ratingSnippet.visibility = View.GONE
        ratingBar?.visibility = View.GONE
    }

    fun bindLottieAnimation(container: ZLottieAnimationView, animationData: AnimationData?) {
        // Without a URL there is nothing to load, so the container is hidden and keeps its old
        // size and listeners.
        if (animationData == null || animationData.url.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        }

        val defaultSize = container.resources.getDimensionPixelOffset(R.dimen.size_80)
        val layoutParams = container.layoutParams.apply {
            // Each side is converted to pixels on its own and falls back to size_80 when missing,
            // so a width of 40 with no height yields a 40-unit width and a size_80 height.
            height = animationData.height?.toInt()?.toPixelsSystem() ?: defaultSize
            width = animationData.width?.toInt()?.toPixelsSystem() ?: defaultSize
        }
        // Assigning the params back makes the view lay itself out again with the new size.
        container.layoutParams = layoutParams
        // Old listeners are removed first so rebinding does not stack one play-count listener per
        // bind.
        container.removeAllAnimatorListeners()
        container.addAnimatorListener(LottiePlayCountListener(animationData))
        container.visibility = View.VISIBLE
        container.setAnimationFromUrl(animationData.url)
        // A missing repeat count becomes 0, so the animation plays once.
        container.setRepeatCount(animationData.repeatCount ?: 0)
        container.playAnimation()
    }

    override fun onResume() {
        // Does nothing before the first non-null setData.
        val sData = snippetData ?: return
        val animData = sData.rightImageData?.animationData
        if (animData?.shouldPlayLottie() == true) {
            rightLottieContainer.resumeAnimation()
        }

        val animData2 = sData.rightImage2Data?.animationData
        if (animData2?.shouldPlayLottie() == true) {
            rightLottieContainer2.resumeAnimation()
        }
    }

    override fun onPause() {
        rightLottieContainer.pauseAnimation()
        rightLottieContainer2.pauseAnimation()
    }
}
