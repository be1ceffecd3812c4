/*
 * Holds a rating and an optional right-hand button, which Gson reads from the "rating" and
 * "right_button" keys; both are null by default.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.RatingSnippetItemData
import java.io.Serializable

data class RatingContainerData(
    @SerializedName("rating")
    @Expose
    val ratingData: RatingSnippetItemData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null
) : Serializable
