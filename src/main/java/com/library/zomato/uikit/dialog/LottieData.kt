package com.library.zomato.uikit.dialog

import androidx.annotation.ColorRes
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * When both url and asset are set, url is used; with neither, nothing is shown.
 */
data class LottieData(
    @kt5("url") @qy1 val url: String? = null, // Optional only if asset is available
    val dimensions: Pair<Int, Int>? = null, // (width, height)
    @ColorRes val backgroundColor: Int? = null,
    @kt5("loop_count") @qy1 val loopCount: Int? = null,
    @kt5("asset") @qy1 val asset: String? = null,
) : Serializable
