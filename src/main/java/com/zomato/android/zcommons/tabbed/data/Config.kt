/*
 * Tab configuration read from JSON: which subtabs are visible, whether media persists, and a
 * position string.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both the list and its entries may be null.
 */
data class Config(
    @SerializedName("subtab_visibility") @Expose private val subTabVisibilityList: List<String?>? = null,
    @SerializedName("persistent_media") @Expose private var persistentMedia: Boolean? = null,
    @SerializedName("position") @Expose private var position: String? = null
) : Serializable
