package com.zomato.driver.zriderselfie.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * selfieConfig stays null when the response has no "selfie_config_data" key.
 */
class ClickSelfieConfigData(
  @kt5("selfie_config_data")
  @qy1
  val selfieConfig: ClickSelfieConfig? = null
) : Serializable
