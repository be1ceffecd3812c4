package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Built through the constructor, scrollOffset defaults to 0.9 while duration and type default to
 * null.
 */
data class ItemAnimatorData(
    @SerializedName("duration") @Expose private val duration: Long? = null,
    /** The animator's type name as the JSON gives it. */
    @SerializedName("type") @Expose private val type: String? = null,
    @SerializedName("scroll_offset") @Expose private val scrollOffset: Float? = 0.9f
) : Serializable
