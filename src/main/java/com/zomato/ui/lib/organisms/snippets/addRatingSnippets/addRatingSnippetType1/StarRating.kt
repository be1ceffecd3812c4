/*
 * Configures the star rating in an add-rating snippet: an optional preselected rating, an
 * animation tied to the maximum rating, a post-rating title and the actions for a rating change.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * preSelectedRating is mutable, unlike the other JSON fields. isBottomButtonVisible has no JSON
 * key, so it stays null unless code sets it. Tracking fields come from BaseTrackingData.
 */
data class StarRating(
    @SerializedName("pre_selected_rating") @Expose var preSelectedRating: Int? = null,
    @SerializedName("max_rating_lottie") @Expose val maxRatingLottie: AnimationData? = null,
    @SerializedName("post_rating_title") @Expose private val postRatingTitle: TextData? = null,
    @SerializedName("rating_change_click_action") @Expose val ratingChangeClickAction: ActionItemData? = null,
    @SerializedName("rating_change_secondary_click_action") @Expose val ratingChangeSecondaryClickAction: List<ActionItemData?>? = null,
    val isBottomButtonVisible: Boolean? = null
) : BaseTrackingData()
