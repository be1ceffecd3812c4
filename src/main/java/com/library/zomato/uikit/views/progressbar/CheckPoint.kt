/*
 * Carries one checkpoint for CustomProgressBar: its progress position, optional top, bottom and
 * extra texts, and a status string, with Gson key names on most fields.
 */
package com.library.zomato.uikit.views.progressbar

import com.google.gson.annotations.SerializedName

class CheckPoint(
    @SerializedName("top_text") val topText: String?,
    @SerializedName("bottom_text") val bottomText: String?,
    @SerializedName("progress") val progress: Int,
    text: String?,
    val extraText: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("value") private val value: Int? = 0
)
