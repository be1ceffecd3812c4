/*
 * Holds the Lottie loop count, which ZRiderMediaBanner replaces with 2 when it is null.
 */
package com.library.zomato.uikit.snippets.type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MetaData(
    @SerializedName("loop_count")
    @Expose
    val loopCount: Int? = 2
) : Serializable
