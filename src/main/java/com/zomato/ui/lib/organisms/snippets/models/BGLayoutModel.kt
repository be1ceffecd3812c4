package com.zomato.ui.lib.organisms.snippets.models

import unnamed.kt5
import unnamed.qy1
import unnamed.te3

/**
 * Built by BGLayoutDeserializer. bgLayoutData holds one of the BGLayoutType data classes, or null.
 */
@te3(BGLayoutDeserializer::class)
data class BGLayoutModel(
    @kt5("width_factor")
    @qy1
    val widthFactor: Float? = null,
    @kt5("type")
    @qy1
    val bgLayoutData: Any? = null
)
