package com.zomato.ui.atomiclib.data.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A check box of a form in the server-driven UI: its id, left icon, title and subtitle, its state,
 * whether it must be checked or is disabled, the text shown when a required box is left empty, and
 * the ids of the boxes that checking it clears.
 */
data class CheckBox3Data(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("left_icon") @Expose var leftIcon: IconData? = null,
    @SerializedName("title") @Expose var titleData: TextData? = null,
    @SerializedName("subtitle") @Expose var subtitleData: TextData? = null,
    @SerializedName("is_checked") @Expose var isChecked: Boolean? = null,
    @SerializedName("is_mandatory") @Expose var isMandatory: Boolean? = null,
    @SerializedName("is_disabled") @Expose var isDisabled: Boolean? = null,
    @SerializedName("error_text") @Expose var errorText: TextData? = null,
    @SerializedName("deselect_ids") @Expose var deselectIDs: List<String>? = null
) : Serializable
