/*
 * Address-picker action data with an integer res_id and a change_location_app_wide flag; both
 * default to null when constructed without them.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class ChooseAddressActionData(
        @SerializedName("res_id")
        @Expose
        val resId: Int? = null,
        @SerializedName("change_location_app_wide")
        @Expose
        val changeLocationAppWide : Boolean? = null
) : ActionData
