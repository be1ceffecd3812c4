package com.zomato.driver.zriderselfie.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * The filter defaults to off, and config may be null even when the filter is enabled.
 */
class FilterConfig(
  @kt5("dark_or_bright_filter_enabled")
  @qy1
  val darkOrBrightFilterEnabled: Boolean? = false,
  @kt5("config")
  @qy1
  val config: Config? = null
) : Serializable
