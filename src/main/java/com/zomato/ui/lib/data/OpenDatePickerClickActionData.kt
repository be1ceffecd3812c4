/*
 * Describes a click action that opens a date picker, with optional start and end dates kept as
 * unparsed strings.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class OpenDatePickerClickActionData(
    @SerializedName("start_date")
    @Expose
    val startDate: String? = null,

    @SerializedName("end_date")
    @Expose
    val endDate: String? = null,
) : ActionData
