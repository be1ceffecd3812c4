/*
 * Action payload for a date picker, carrying an optional date format string and an optional
 * selected date string, both read by Gson.
 */
package com.zomato.android.zcommons.datePicker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class DatePickerActionData(
    @SerializedName("date_format")
    @Expose
    val dateFormat: String? = null,

    @SerializedName("selected_date")
    @Expose
    val selectedData: String? = null
) : ActionData
