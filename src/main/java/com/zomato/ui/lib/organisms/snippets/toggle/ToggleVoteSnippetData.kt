/*
 * Holds the Gson-mapped fields for the toggle vote view: two alternative left-button payloads, one
 * right-button payload and a mutable state that the view compares with "final".
 */
package com.zomato.ui.lib.organisms.snippets.toggle

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class ToggleVoteSnippetData(
    @SerializedName("left_initial_button") @Expose
    val leftInitialButton: ButtonData?,
    @SerializedName("right_button") @Expose
    val rightButton: ButtonData?,
    @SerializedName("left_final_button") @Expose
    val leftFinalButton: ButtonData?,
    @SerializedName("state") @Expose
    var state: String?,
) : Serializable
