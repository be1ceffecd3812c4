package com.zomato.ui.lib.utils.rv.pulltorefresh

import unnamed.kt5
import unnamed.qy1
import unnamed.te3

/**
 * Parsed by PullToRefreshDeserializer, which passes the "type" value along when deserializing
 * data.
 */
@te3(PullToRefreshDeserializer::class)
class PullToRefreshModel(
    @kt5("type")
    @qy1
    private val type: String? = null,
    @kt5("data")
    @qy1
    val data: Any? = null
)
