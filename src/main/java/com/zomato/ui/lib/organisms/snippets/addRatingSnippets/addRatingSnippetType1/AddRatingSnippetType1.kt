/*
 * A vertical, centred rating snippet made of a star bar, a lottie and a two-line header whose
 * first line animates through a TextSwitcher. setData keeps a reference to the bound data, picks
 * the header entry for the preselected rating, sets the bar and loads the lottie URL. Each star
 * tap goes through onRatingChanged, which writes back into that same data object and notifies the
 * interaction. Initialisers run in declaration order, so the inflating init must come before the
 * findViewById properties and the second init block.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextSwitcher
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import unnamed.ActionItemListener4
import unnamed.DataBindable
import unnamed.bindMarkdownText
import unnamed.setZTextData

class AddRatingSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ActionItemListener4? = null,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<AddRatingSnippetType1Data> {

    /**
     * Kept so that star taps can update the bound object, which lets the caller read back the
     * chosen rating and isRatingChanged.
     */
    private var data: AddRatingSnippetType1Data? = null
    private val ratingKey = "rating"
    /**
     * Only a tap on exactly this value can start the lottie.
     */
    private val maxRating = 5

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.add_rating_snippet_type_1, this, true)
    }

    /**
     * These lookups run after the first init block has inflated the layout; if they were moved
     * above it they would find nothing.
     */
    private val ratingBar = findViewById<FeedbackRatingBar>(R.id.rating_bar)
    private val maxRatingLottie = findViewById<ZLottieAnimationView>(R.id.max_rating_lottie)

    private val subtitle1 = findViewById<TextSwitcher>(R.id.subtitle1)
    private val subtitle2 = findViewById<StaticTextView>(R.id.subtitle2)

    init {
        // ViewSwitcher accepts at most two children, and the factory adds two ZTextViews, so the
        // switcher is cleared first.
        subtitle1.removeAllViews()
        subtitle1.setFactory { ZTextView(context) }
        // Every later setText slides the new text in from the bottom and the old text out through
        // the top.
        subtitle1.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom))
        subtitle1.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_top))
        ratingBar.setOnRatingChangeListener(object : FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingSelected(rating: Int) = onRatingChanged(rating)
        })
    }

    /**
     * Stores the picked rating on the bound data, shows its header texts, plays the lottie for
     * the top rating and hands the rating-change action, with the rating, to the interaction.
     */
    private fun onRatingChanged(rating: Int) {
        // Taps that arrive before any setData are ignored.
        val current = data ?: return
        current.starRating?.preSelectedRating = rating
        current.isRatingChanged = true
        setSubtitles(current.headerStateData, rating)
        if (rating == maxRating && current.starRating?.maxRatingLottie?.url != null) {
            maxRatingLottie.playAnimation()
        }
        // The action is sent for every rating, not only the top one; with a null starRating the
        // action passed is null.
        interaction?.onActionItemClicked(current.starRating?.ratingChangeClickAction, rating)
    }

    // Shows the header texts for a 1-based rating value.
    private fun setSubtitles(headerStateData: List<HeaderStateData>?, value: Int?) {
        // The value is 1-based, so rating 3 maps to index 2. Rating 0 gives -1 and a null or empty
        // list gives an empty range, and in both cases the texts stay unchanged.
        val index = value?.minus(1) ?: 0
        if(index in 0 until (headerStateData?.size ?: 0) ) {
            subtitle1.setText(headerStateData?.get(index)?.subtitle1?.text ?: "")
            subtitle2.setZTextData(
                ZTextData.create(
                    24,
                    textData = headerStateData?.get(index)?.subtitle2,
                    colorId = R.color.sushi_grey_700
                )
            )
        }
    }

    override fun setData(data: AddRatingSnippetType1Data?) {
        data ?: return
        this.data = data
        // With no preselected rating, the value becomes initialIndex + 1 = 1, so the first header
        // entry is shown.
        val value = data.starRating?.preSelectedRating ?: initialIndex+1
        setSubtitles(data.headerStateData, value)

        // A missing preselected rating clears the bar to 0 even though the subtitles show entry 1.
        data.starRating?.preSelectedRating?.let {
            ratingBar.setRating(it)
        } ?: ratingBar.setRating(0)


        (subtitle1.currentView as? ZTextView).bindMarkdownText(
            ZTextData.create(
                24,
                data.headerStateData?.getOrNull(value-1)?.subtitle1,
                colorId = R.color.sushi_grey_700
            )
        )

        (subtitle1.nextView as? ZTextView).bindMarkdownText(
            ZTextData.create(
                24,
                data.headerStateData?.getOrNull(value-1)?.subtitle1,
                colorId = R.color.sushi_grey_700
            )
        )

        // Both switcher children get the same subtitle1, and the standby one is hidden so it does
        // not overlap the visible text.
        subtitle1.nextView.visibility = GONE
        // The lottie is set up only when a URL exists, with a repeat count of 1 by default; it
        // plays only after a top-rating tap.
        data.starRating?.maxRatingLottie?.url?.let {
            maxRatingLottie.apply {
                data.starRating?.maxRatingLottie?.url?.let { setAnimationFromUrl(it) }
                setRepeatCount(data.starRating?.maxRatingLottie?.repeatCount ?: 1)
            }
        }
    }

    companion object {
        /**
         * A value of 0 makes the default displayed header the entry for rating 1.
         */
        private const val initialIndex = 0
    }

}
