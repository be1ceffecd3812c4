/*
 * Handles a star being picked on an order-history snippet's rating bar. It reports the choice to
 * the snippet's interaction, animates and vibrates the tapped star, places and shows or hides a
 * max-rating Lottie above the last star, refreshes the rating button and sends two tracking
 * events. When ratingContainerV2 exists, it also updates the bar and writes the rating into that
 * container; otherwise it sends the older ratingContainer's click action. All state it reads or
 * changes belongs to the snippet passed in, and the listener keeps none of its own.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.view.HapticFeedbackConstants
import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import unnamed.TrackingEventSender
import unnamed.TrackingRegistry
import unnamed.ViewAnimations
import unnamed.setMarginsDefaultsNullable

class OrderHistoryType2RatingListener(
    val snippet: OrderHistorySnippetType2,
) : FeedbackRatingBar.OnRatingChangeListener {
    override fun onRatingSelected(chosenIndex: Int) {
        val bottomContainer = snippet.data?.bottomContainer
        val ratingContainerV2 = bottomContainer?.ratingContainerV2
        val ratingStarBar = snippet.ratingStarBar
        // The V2 container decides the branch: only it gets the bar update, its clickActionV2 and
        // the stored rating.
        if (ratingContainerV2 != null) {
            ratingStarBar.updateRating(chosenIndex)
            snippet.interaction?.onActionWithPosition(
                action = snippet.data?.bottomContainer?.ratingContainerV2?.clickActionV2,
                position = chosenIndex,
                data = snippet.data,
            )
            // Writes the choice back into the data, so later reads of the V2 container carry the
            // picked rating.
            snippet.data?.bottomContainer?.ratingContainerV2?.rating = chosenIndex
        } else {
            snippet.interaction?.onActionWithPosition(
                action = snippet.data?.bottomContainer?.ratingContainer?.clickAction,
                position = chosenIndex,
                data = snippet.data,
            )
        }

        // chosenIndex is 1-based, so picking the third star animates child 2.
        ViewAnimations.playPressAnimation(ratingStarBar.getChildViewAt(chosenIndex - 1))
        ratingStarBar.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )

        val firstStarView = ratingStarBar.getChildViewAt(0)
        // Extra width of a size_40 box over one star, or null without resources; e.g. 120px minus
        // a 100px star gives 20.
        val offset = (firstStarView?.width ?: 0).let { starWidth ->
            snippet.resources
                ?.getDimensionPixelOffset(R.dimen.size_40)
                ?.minus(starWidth)
        }

        // Starts the Lottie at the last star's left edge, pulled left by half the extra width so
        // it centres on that star. For example, bar x 50 and width 500 with 100px stars gives 450,
        // and an offset of 20 moves it to 440.
        snippet.maxRatingLottie.setMarginsDefaultsNullable(
            start = (ratingStarBar.x + ratingStarBar.width - (firstStarView?.width ?: 0)).toInt()
                .minus(offset?.div(2) ?: 0)
        )

        // play data or hide on the basis of rating
        snippet.data
            ?.bottomContainer
            ?.ratingContainerV2
            ?.maxRatingLottie
            ?.let { maxLottieData ->
                if (chosenIndex == 5) {
                    // Played only for a five-star pick when V2 Lottie data exists; every other
                    // case hides the view.
                    snippet.maxRatingLottie.setAnimationFromUrl(maxLottieData.url)
                    snippet.maxRatingLottie.visibility = View.VISIBLE
                    snippet.maxRatingLottie.playAnimation()
                } else {
                    snippet.maxRatingLottie.visibility = View.GONE
                }
            } ?: run {
            snippet.maxRatingLottie.visibility = View.GONE
        }
        // The V2 container may be null here; the chosen rating is passed either way.
        snippet.setupRatingButton(
            ratingContainerInv2 = snippet.data?.bottomContainer?.ratingContainerV2,
            rating = chosenIndex,
        )
        // tracking of the rating interaction
        TrackingRegistry.logger?.let { logger ->
            logger.onLoading()
            // Each of the two events is sent only when a logger is registered, with onLoading
            // called first.
            TrackingEventSender.trackClick(snippet.data?.bottomContainer?.ratingContainer)
        }
        TrackingRegistry.logger?.let { logger ->
            logger.onLoading()
            TrackingEventSender.trackWithType(
                snippet.data?.bottomContainer?.ratingContainerV2,
                "tap",
                mapOf(
                    "var7" to ("rating" to chosenIndex),
                )
            )
        }
    }
}
