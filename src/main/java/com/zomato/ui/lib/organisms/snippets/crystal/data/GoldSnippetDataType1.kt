/*
 * Groups a current and a fallback GoldSnippetType1State with an action_type string. All three are
 * read by Gson from JSON and kept private to the class.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.UniversalItemData

data class GoldSnippetDataType1(
        @SerializedName("current_state") @Expose private val currentState: GoldSnippetType1State? = null,
        @SerializedName("fallback_state") @Expose private val fallbackState: GoldSnippetType1State? = null,
        @SerializedName("action_type") @Expose private val actionType: String? = null
) : CrystalOperations(), UniversalItemData
