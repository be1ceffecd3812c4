/*
 * Holds one date entry as parsed by Gson: a title, a date button and an id, each optional and null
 * by default. It is Serializable so it can travel inside its parent snippet data.
 */
package com.zomato.ui.lib.data.dates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class DateInfoData(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("date_button") @Expose @get:JvmName("dateButton") val dateButton: ButtonData?=null,
        @SerializedName("id") @Expose private val id:String?= null
) : Serializable  {
        fun getDateButton(): ButtonData? {
                return dateButton
        }
}
