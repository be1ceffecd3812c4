package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * All thresholds are optional; limits are integers and percents are floats.
 */
class Config(
  @SerializedName("dark_limit")
  @qy1
  val darkLimit: Int? = null,
  @SerializedName("dark_percent")
  @qy1
  val darkPercent: Float? = null,
  @SerializedName("bright_limit")
  @qy1
  val brightLimit: Int? = null,
  @SerializedName("bright_percent")
  @qy1
  val brightPercent: Float? = null
) : Serializable
