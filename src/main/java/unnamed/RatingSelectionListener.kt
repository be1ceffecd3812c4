/*
 * Responds to a star selection on AddRatingSnippetType2 in several steps: it tracks the rating,
 * gives haptic and animated feedback, shows the post-rated subtitle, and forwards the
 * rating-change actions to the snippet's interaction. The bottom button is rebound only when the
 * first secondary action carries AddBottomViewActionData. Otherwise that action goes straight to
 * the interaction.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2

class RatingSelectionListener(
    val snippet: AddRatingSnippetType2,
) : FeedbackRatingBar.OnRatingChangeListener {
    override fun onRatingSelected(selectedRating: Int) {
        // Tracking happens only when ResourceUtils2.m() returns non-null. The selected rating is
        // sent under the snippet's JUMBO_KEY_RATING key.
        ResourceUtils2.m()?.let { tracking ->
            val data = snippet.ratingData
            ZTrackingData.EventTracker.track(
                tracking,
                data?.starRating,
                MapUtils.mapOf(Pair(snippet.JUMBO_KEY_RATING, selectedRating)),
            )
        }
        snippet.ratingBar?.performHapticFeedback(1, 2)
        // Ratings start at 1 and the bar's children at 0, so a rating of 3 animates child 2.
        ViewAnimations().animate(snippet.ratingBar.getChildViewAt(selectedRating - 1))
        val data = snippet.ratingData?.starRating
        TextIconBinder.bindZText(
            snippet.subtitle2View,
            ZTextData.Companion.create(
                24,
                snippet.ratingData?.postRatedTitle,
                null, null, null, null, null, 0,
                R.color.sushi_grey_700,
                null, 0, 0, null, null, 0, 0, 0, null, 0, 0, null, null, null, null, null, null,
            ),
            0, 0, false, false, false, 62,
        )
        val lottie = snippet.maxRatingLottie
        // Only the top rating of 5 shows and plays the Lottie. Any other rating hides it and
        // cancels a running animation.
        if (selectedRating == 5) {
            lottie.visibility = View.VISIBLE
            lottie.playAnimation()
        } else {
            lottie.visibility = View.GONE
            lottie.cancelAnimation()
        }
        snippet.interaction?.onActionItemClick(data?.ratingChangeClickAction, selectedRating)
        // Only the first secondary action is read; an empty list yields no action.
        val nextAction = snippet.ratingData?.starRating?.ratingChangeSecondaryClickAction?.firstOrNull()
        val nextData = nextAction?.actionData as? AddBottomViewActionData
        if (nextData != null) {
            val snippetData = nextData.buttonData
            val button = snippet.bottomButton
            ZButton.setButtonData(button, snippetData)
            button.setOnClickListener(ActionClickListener7(2, nextData, snippet))
        } else {
            snippet.interaction?.onActionItemClick(
                snippet.ratingData?.starRating?.ratingChangeSecondaryClickAction?.firstOrNull(),
                null,
            )
        }
    }
}
