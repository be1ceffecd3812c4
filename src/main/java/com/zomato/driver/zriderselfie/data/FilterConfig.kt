/*
 * Switch for the dark-or-bright filter plus its thresholds. The flag defaults to false and the
 * thresholds to null.
 */
package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FilterConfig(
  @SerializedName("dark_or_bright_filter_enabled")
  @Expose
  val darkOrBrightFilterEnabled: Boolean? = false,
  @SerializedName("config")
  @Expose
  val config: Config? = null
) : Serializable
