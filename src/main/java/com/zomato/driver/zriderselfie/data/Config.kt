/*
 * Dark and bright thresholds for the brightness filter. Each side pairs an Int limit with a Float
 * percent, and each is null when omitted.
 */
package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Config(
  @SerializedName("dark_limit")
  @Expose
  val darkLimit: Int? = null,
  @SerializedName("dark_percent")
  @Expose
  val darkPercent: Float? = null,
  @SerializedName("bright_limit")
  @Expose
  val brightLimit: Int? = null,
  @SerializedName("bright_percent")
  @Expose
  val brightPercent: Float? = null
) : Serializable
