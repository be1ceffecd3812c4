package com.library.zomato.uikit.views.progressbar

import unnamed.kt5

/**
 * progress is compared with the bar's progress and scaled by its max to place the icon.
 */
class CheckPoint(
    @kt5("top_text") val topText: String?,
    @kt5("bottom_text") val bottomText: String?,
    @kt5("progress") val progress: Int,
    text: String?,
    val extraText: String?,
    @kt5("status") val status: String?,
    @kt5("value") private val value: Int? = 0
)
