/*
 * Rating card that inflates a vertical layout with a top image, two subtitles, a star rating bar,
 * a bottom button and a max-rating Lottie, then binds them from AddRatingSnippetType2Data. The
 * init block finds the child views and registers one rating listener. setData stores the payload
 * in snippetData, which that listener reads on every rating change, so no action data is updated
 * until setData has run with a non-null payload. On a nonzero rating the listener writes the
 * chosen rating into the star rating's click actions and shows the bottom button.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.lib.utils.setLayoutHeight
import unnamed.ActionItemCallback
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.setImageSizeAspect
import unnamed.setPaddingFromResources
import unnamed.setZText
import unnamed.toPixelsSystem

class AddRatingSnippetType2 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ActionItemCallback? = null
) : LinearLayout(ctx, attributeSet, defStyleAttr), DataBindable<AddRatingSnippetType2Data> {

    companion object {
        const val DEFAULT_SPAN = 0
    }

    var interaction: ActionItemCallback? = interaction

    private var snippetData: AddRatingSnippetType2Data? = null

    /**
     * Key for the Int rating in the main change action; the secondary action writes the same
     * literal key itself.
     */
    val JUMBO_KEY_RATING = "rating"

    private val topImage: ZRoundedImageView

    private val subtitle1View: StaticTextView

    val subtitle2View: StaticTextView

    val ratingBar: FeedbackRatingBar

    val bottomButton: ZButton

    val maxRatingLottie: ZLottieAnimationView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setPaddingFromResources(R.dimen.sushi_spacing_base, R.dimen.size_60, R.dimen.sushi_spacing_base, R.dimen.size_60)
        inflate(getContext(), R.layout.add_rating_snippet_type_2, this)

        topImage = findViewById(R.id.top_image)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        ratingBar = findViewById(R.id.rating_bar)
        bottomButton = findViewById(R.id.bottom_button)
        val ratingContainer: FrameLayout = findViewById(R.id.rating_container)
        maxRatingLottie = findViewById(R.id.max_rating_lottie)
        // Registering even a null listener makes the container clickable, so taps on it stop here
        // instead of reaching the card's parent.
        ratingContainer.setOnClickListener(null)

        ratingBar.setOnRatingChangeListener(object : FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingChange(rating: Int, rawRating: Float) {
                snippetData?.starRating?.ratingChangeClickAction?.let {
                    // A zero raw rating, meaning the bar was cleared, leaves the stored rating
                    // untouched.
                    if(rawRating!=0.0f) {
                        it.actionData?.clickAction?.addActionData {
                            data.put(JUMBO_KEY_RATING, rating)
                        }
                    }
                }
                // The bottom button is only shown once a rating has been given.
                snippetData?.starRating?.ratingChangeSecondaryClickAction?.let {
                    if(rawRating==0.0f){
                        bottomButton.visibility=View.GONE
                    }else {
                        bottomButton.visibility = View.VISIBLE
                        // Only the first secondary action receives the rating, as a String, so a
                        // rating of 4 is stored as 4 above but as "4" here. An empty list updates
                        // nothing, yet the button still shows.
                        it?.getOrNull(0)?.actionData?.clickAction?.addActionData{ data.putAll( mapOf(
                            "rating" to rating.toString())) }
                    }
                }
            }
        })
    }

    override fun setData(data: AddRatingSnippetType2Data?) {
        // A null payload keeps the previous binding and snippetData.
        data ?: return
        snippetData = data

        topImage.bindImageVisibility(data.topImage, null)
        // Without an explicit height the image is sized by its aspect ratio.
        data.topImage?.height?.let {
            topImage.setLayoutHeight(it.toInt().toPixelsSystem())
        } ?: topImage.setImageSizeAspect(data.topImage, 1.0f, R.dimen.size_160)
        subtitle1View.setZText(ZTextData.create(
            defaultType = 24,
            text = data.subtitle1,
            colorId = R.color.sushi_grey_700,
            alignment = "center"
        ))
        subtitle2View.setZText(ZTextData.create(
            defaultType = 24,
            text = data.preRatedTitle,
            colorId = R.color.sushi_grey_700
        ))
        ratingBar.visibility = if (data.starRating != null) View.VISIBLE else View.GONE
        // The Lottie is loaded only when a URL is present; otherwise the view keeps its earlier
        // animation.
        data.starRating?.maxRatingLottie?.url?.let {
            maxRatingLottie.setAnimationFromUrl(it)
            // When no repeat count is given, the animation repeats once.
            maxRatingLottie.repeatCount = data.starRating?.maxRatingLottie?.repeatCount ?: 1
        }
        // setData only ever hides the button; only the rating listener makes it visible again.
        if(data.starRating?.ratingChangeSecondaryClickAction==null){
            bottomButton.visibility= View.GONE
        }
    }
}
