/*
 * Action carrying a temp_id; a Kotlin call without an argument gets the literal "PlaceHolder",
 * while an explicit null is allowed.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class SaveAddressActionData(
    @SerializedName("temp_id")
    @Expose
    val tempId: String? = "PlaceHolder"
) : ActionData
