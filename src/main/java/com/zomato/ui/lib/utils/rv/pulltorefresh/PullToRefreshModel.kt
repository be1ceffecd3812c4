package com.zomato.ui.lib.utils.rv.pulltorefresh

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import unnamed.te3

/**
 * Parsed by PullToRefreshDeserializer, which passes the "type" value along when deserializing
 * data.
 */
@te3(PullToRefreshDeserializer::class)
class PullToRefreshModel(
    @SerializedName("type")
    @qy1
    private val type: String? = null,
    @SerializedName("data")
    @qy1
    val data: Any? = null
)
