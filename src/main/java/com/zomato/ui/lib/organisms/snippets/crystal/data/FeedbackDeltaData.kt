/*
 * Carries a previous rating and a checkbox flag, stored as a string, as Gson reads them. The class
 * is Serializable so it can be passed along.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeedbackDeltaData(
        @SerializedName("previous_rating") @Expose private var previousRating: Int? = null,
        @SerializedName("is_checkbox_checked") @Expose private var isCheckboxChecked: String? = null
) : Serializable
