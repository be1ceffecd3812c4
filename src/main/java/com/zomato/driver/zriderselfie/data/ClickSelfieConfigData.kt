package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * selfieConfig stays null when the response has no "selfie_config_data" key.
 */
class ClickSelfieConfigData(
  @SerializedName("selfie_config_data")
  @qy1
  val selfieConfig: ClickSelfieConfig? = null
) : Serializable
