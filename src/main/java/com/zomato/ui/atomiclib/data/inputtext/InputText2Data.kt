/*
 * Extends the input-field model with JSON-bound prefix and suffix texts and optional numeric
 * bounds, all left null unless Gson fills them.
 */
package com.zomato.ui.atomiclib.data.inputtext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

open class InputText2Data: InputTextData() {

  @SerializedName("prefix")
  @Expose
  val prefixTextData: TextData? = null

  @SerializedName("suffix")
  @Expose
  val suffixTextData: TextData? = null

  @SerializedName("max_value")
  @Expose
  val maxValue: Float? = null

  @SerializedName("min_value")
  @Expose
  val minValue: Float? = null
}
