package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Info rail type 8: its states and the id of the state shown. A timer's end action moves the rail
 * to another state through [updateState].
 */
class InfoRailType8Data(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("states") @Expose val states: List<InfoRailType8State>? = null,
    @SerializedName("current_state_id") @Expose var currentStateId: String? = null
) : BaseSnippetData(), UniversalItemData {

    fun updateState(state: String?) {
        currentStateId = state
    }
}
