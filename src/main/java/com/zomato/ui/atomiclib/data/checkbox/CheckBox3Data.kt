package com.zomato.ui.atomiclib.data.checkbox

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * A check box of a form in the server-driven UI: its id, left icon, title and subtitle, its state,
 * whether it must be checked or is disabled, the text shown when a required box is left empty, and
 * the ids of the boxes that checking it clears.
 */
data class CheckBox3Data(
    @SerializedName("id") @qy1 var id: String? = null,
    @SerializedName("left_icon") @qy1 var leftIcon: IconData? = null,
    @SerializedName("title") @qy1 var titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 var subtitleData: TextData? = null,
    @SerializedName("is_checked") @qy1 var isChecked: Boolean? = null,
    @SerializedName("is_mandatory") @qy1 var isMandatory: Boolean? = null,
    @SerializedName("is_disabled") @qy1 var isDisabled: Boolean? = null,
    @SerializedName("error_text") @qy1 var errorText: TextData? = null,
    @SerializedName("deselect_ids") @qy1 var deselectIDs: List<String>? = null
) : Serializable
