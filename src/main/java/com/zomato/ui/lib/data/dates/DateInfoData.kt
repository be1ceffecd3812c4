package com.zomato.ui.lib.data.dates

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * One entry of the picker: a title and a button. Every field may be null.
 */
data class DateInfoData(
        @kt5("title") @qy1 val titleData: TextData? = null,
        @kt5("date_button") @qy1 @get:JvmName("dateButton") val dateButton: ButtonData?=null,
        @kt5("id") @qy1 private val id:String?= null
) : Serializable  {
        /**
         * Only the button has a getter. The id stays private.
         */
        fun getDateButton(): ButtonData? {
                return dateButton
        }
}
