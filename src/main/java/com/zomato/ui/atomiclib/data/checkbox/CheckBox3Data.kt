package com.zomato.ui.atomiclib.data.checkbox

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * A check box of a form in the server-driven UI: its id, left icon, title and subtitle, its state,
 * whether it must be checked or is disabled, the text shown when a required box is left empty, and
 * the ids of the boxes that checking it clears.
 */
data class CheckBox3Data(
    @kt5("id") @qy1 var id: String? = null,
    @kt5("left_icon") @qy1 var leftIcon: IconData? = null,
    @kt5("title") @qy1 var titleData: TextData? = null,
    @kt5("subtitle") @qy1 var subtitleData: TextData? = null,
    @kt5("is_checked") @qy1 var isChecked: Boolean? = null,
    @kt5("is_mandatory") @qy1 var isMandatory: Boolean? = null,
    @kt5("is_disabled") @qy1 var isDisabled: Boolean? = null,
    @kt5("error_text") @qy1 var errorText: TextData? = null,
    @kt5("deselect_ids") @qy1 var deselectIDs: List<String>? = null
) : Serializable
