/*
 * Lottie settings read by bindLottie: url is tried before asset, and without either the view is
 * hidden. Unlike the other fields, dimensions and backgroundColor carry no JSON annotations.
 */
package com.library.zomato.uikit.dialog

import androidx.annotation.ColorRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LottieData(
    @SerializedName("url") @Expose val url: String? = null, // Optional only if asset is available
    val dimensions: Pair<Int, Int>? = null, // (width, height)
    @ColorRes val backgroundColor: Int? = null,
    @SerializedName("loop_count") @Expose val loopCount: Int? = null,
    @SerializedName("asset") @Expose val asset: String? = null,
) : Serializable
