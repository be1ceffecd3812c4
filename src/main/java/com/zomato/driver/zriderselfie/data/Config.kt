package com.zomato.driver.zriderselfie.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * All thresholds are optional; limits are integers and percents are floats.
 */
class Config(
  @kt5("dark_limit")
  @qy1
  val darkLimit: Int? = null,
  @kt5("dark_percent")
  @qy1
  val darkPercent: Float? = null,
  @kt5("bright_limit")
  @qy1
  val brightLimit: Int? = null,
  @kt5("bright_percent")
  @qy1
  val brightPercent: Float? = null
) : Serializable
