package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * The filter defaults to off, and config may be null even when the filter is enabled.
 */
class FilterConfig(
  @SerializedName("dark_or_bright_filter_enabled")
  @qy1
  val darkOrBrightFilterEnabled: Boolean? = false,
  @SerializedName("config")
  @qy1
  val config: Config? = null
) : Serializable
