/*
 * Declares the Gson-mapped fields for a text item with a stepper: a title, two subtitles and a
 * stepper, each of which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData

/**
 * The JSON key subtitle1 maps to subtitleData, and subtitle2 maps to subtitle2Data.
 */
data class TextSnippetType7Data(
    @SerializedName("title")   @Expose val titleData: TextData?,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData?,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData?,
    @SerializedName("stepper") @Expose val stepperData: StepperData?,
) : UniversalItemData
