/*
 * Pairs a pull-to-refresh item's private type string with its data; @JsonAdapter sends Gson
 * parsing through PullToRefreshDeserializer.
 */
package com.zomato.ui.lib.utils.rv.pulltorefresh

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(PullToRefreshDeserializer::class)
class PullToRefreshModel(
    @SerializedName("type")
    @Expose
    private val type: String? = null,
    @SerializedName("data")
    @Expose
    val data: Any? = null
)
