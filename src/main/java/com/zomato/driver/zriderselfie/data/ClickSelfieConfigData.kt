/*
 * Wraps the selfie config under the key selfie_config_data, which is null when absent.
 */
package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ClickSelfieConfigData(
  @SerializedName("selfie_config_data")
  @Expose
  val selfieConfig: ClickSelfieConfig? = null
) : Serializable
