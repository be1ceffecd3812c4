/*
 * Carries a progress snippet's right button and progress bar settings, which Gson reads from the
 * right_button and progress_data keys.
 */
package com.zomato.ui.lib.organisms.snippets.progress.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import unnamed.UniversalItemData

/**
 * Both properties are public and default to null, so a payload lacking either key still parses.
 */
data class ProgressSnippetType1Data(
    @Expose
    @SerializedName("right_button")
    val rightButtonData: ButtonData? = null,
    @Expose
    @SerializedName("progress_data")
    val progressBarData: ProgressBarData? = null
) : BaseSnippetData(), UniversalItemData
