/*
 * Holds the right side of the bottom container: a title, a subtitle read from subtitle1, and a
 * button. Equality, hash and text form each cover all three.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * JvmName makes Java see the property getter as buttonData(), which leaves the name
 * getButtonData() free for the explicit function below.
 */
class V3Type77RightContainerData(
  @field:SerializedName("title")
  @field:Expose
  override val titleData: TextData? = null,
  @field:SerializedName("subtitle1")
  @field:Expose
  override val subtitleData: TextData? = null,
  @field:SerializedName("button")
  @field:Expose
  @get:JvmName("buttonData") val buttonData: ButtonData? = null,
) : Serializable, DescriptiveTitleInterface {

  fun getButtonData() = buttonData

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is V3Type77RightContainerData) return false

    if (titleData != other.titleData) return false
    if (subtitleData != other.subtitleData) return false
    if (buttonData != other.buttonData) return false

    return true
  }

  /**
   * With only titleData set, to hash h, the result is 961h, because each of the two null fields
   * adds 0 after a multiply by 31.
   */
  override fun hashCode(): Int {
    var result = titleData?.hashCode() ?: 0
    result = 31 * result + (subtitleData?.hashCode() ?: 0)
    result = 31 * result + (buttonData?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "V3Type77RightContainerData(titleData=$titleData, subtitleData=$subtitleData, buttonData=$buttonData)"
  }
}
