/*
 * Models the rating block of an order-history type 2 snippet. Gson fills the title, rating
 * snippets, bottom button, click actions and max-rating animation from JSON keys.
 * bottomButtonVisible and rating are plain @JvmField fields with no JSON key annotation, exposed
 * directly to Java callers. bottomButton, bottomButtonVisible and rating are var, and all nine
 * fields feed equals and hashCode, so changing one of them while the object is a key in a hashed
 * set or map breaks lookup.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData
import unnamed.RatingSnippetItemData

/**
 * rating starts at 0, not null, when the object is built through this constructor. A null rating
 * and a rating of 0 both add 0 to hashCode, yet equals still tells them apart.
 */
class OrderHistoryType2RatingContainer(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("rating_snippets") @Expose val ratingSnippet: List<RatingSnippetItemData>? = null,
        @SerializedName("bottom_button") @Expose var bottomButton: ButtonData? = null,
        @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
        @SerializedName("rating_change_click_action") @Expose val clickActionV2: ActionItemData? = null,
        @SerializedName("max_rating_lottie") @Expose val maxRatingLottie : AnimationData? = null,
        @SerializedName("rating_change_secondary_click_action") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
        @JvmField var bottomButtonVisible: Boolean? = null,
        @JvmField var rating: Int? = 0
): BaseSnippetData() {

        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is OrderHistoryType2RatingContainer) return false

                if (titleData != other.titleData) return false
                if (ratingSnippet != other.ratingSnippet) return false
                if (bottomButton != other.bottomButton) return false
                if (clickAction != other.clickAction) return false
                if (clickActionV2 != other.clickActionV2) return false
                if (maxRatingLottie != other.maxRatingLottie) return false
                if (secondaryClickActions != other.secondaryClickActions) return false
                if (bottomButtonVisible != other.bottomButtonVisible) return false
                if (rating != other.rating) return false

                return true
        }

        override fun hashCode(): Int {
                var result = titleData?.hashCode() ?: 0
                result = 31 * result + (ratingSnippet?.hashCode() ?: 0)
                result = 31 * result + (bottomButton?.hashCode() ?: 0)
                result = 31 * result + (clickAction?.hashCode() ?: 0)
                result = 31 * result + (clickActionV2?.hashCode() ?: 0)
                result = 31 * result + (maxRatingLottie?.hashCode() ?: 0)
                result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
                result = 31 * result + (bottomButtonVisible?.hashCode() ?: 0)
                // Example with only rating = 4 set: each earlier null field keeps the running
                // result at 0, so the hash is 31*0+4 = 4.
                result = 31 * result + (rating?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                // The flag is printed under the label isBottomButtonVisible, not under its field
                // name.
                return "OrderHistoryType2RatingContainer(titleData=$titleData, ratingSnippet=$ratingSnippet, bottomButton=$bottomButton, clickAction=$clickAction, clickActionV2=$clickActionV2, maxRatingLottie=$maxRatingLottie, secondaryClickActions=$secondaryClickActions, isBottomButtonVisible=$bottomButtonVisible, rating=$rating)"
        }

}
