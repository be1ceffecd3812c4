/*
 * Maps the JSON keys success_action and secondary_success_actions onto two private nullable
 * fields; neither has a default, so Kotlin callers must pass both, even as null.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class OpenAppRatingAction(
    @SerializedName("success_action")
    @Expose
    private val updateSectionAction: ActionItemData?,
    @SerializedName("secondary_success_actions")
    @Expose
    private val secondarySuccessActions: ArrayList<ActionItemData>?
)
