/*
 * Payload of the selfie-processing response: whether the client should poll, plus optional bottom
 * sheet and dialog data to show.
 */
package com.zomato.driver.zriderselfie.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheetResponseData
import com.library.zomato.uikit.dialog.GenericDialogResponseData

/**
 * Every field is nullable, so a missing key simply leaves that field null.
 */
class SelfieProcessingData(
    @Expose
    @SerializedName("should_poll")
    val shouldPoll: Boolean?,
    @Expose
    @SerializedName("bottom_sheet_data")
    val bottomSheetData: UniversalBottomSheetResponseData?,
    @Expose
    @SerializedName("dialog_data")
    val dialogData: GenericDialogResponseData?
)
