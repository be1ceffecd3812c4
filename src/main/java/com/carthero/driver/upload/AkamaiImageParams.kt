package com.carthero.driver.upload

import com.google.gson.annotations.SerializedName

/**
 * The image optimisation setting of the remote config: whether image URLs get size query
 * parameters, and the query to add ({image_width} and {image_height} are filled in).
 */
class AkamaiImageParams(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("query_params")
    val queryParams: String? = null
)
