/*
 * Describes the lower part of the snippet: a title and a subtitle read from the keys title and
 * subtitle1, a left image, and a nested right container with its own texts and button. It
 * implements Serializable, so Java serialization of it succeeds only if each field's type is
 * serializable too.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class V3Type77BottomContainerData(
  @field:SerializedName("title")
  @field:Expose
  override val titleData: TextData? = null,
  @field:SerializedName("subtitle1")
  @field:Expose
  override val subtitleData: TextData? = null,
  @field:SerializedName("left_image")
  @field:Expose
  @get:JvmName("leftImageData") val leftImageData: ImageData? = null,
  @field:SerializedName("right_container")
  @field:Expose
  @get:JvmName("rightContainer") val rightContainer: V3Type77RightContainerData? = null
) : Serializable, DescriptiveTitleInterface {

  fun getLeftImageData() = leftImageData

  fun getRightContainer() = rightContainer

  /**
   * Equal only when all four properties match, the nested right container compared through its own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is V3Type77BottomContainerData) return false

    if (titleData != other.titleData) return false
    if (subtitleData != other.subtitleData) return false
    if (leftImageData != other.leftImageData) return false
    if (rightContainer != other.rightContainer) return false

    return true
  }

  /**
   * A null property adds 0. With only titleData set, to hash h, the result is 31·31·31·h, which is
   * 29791h, and it wraps on overflow.
   */
  override fun hashCode(): Int {
    var result = titleData?.hashCode() ?: 0
    result = 31 * result + (subtitleData?.hashCode() ?: 0)
    result = 31 * result + (leftImageData?.hashCode() ?: 0)
    result = 31 * result + (rightContainer?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "V3Type77BottomContainerData(titleData=$titleData, subtitleData=$subtitleData, leftImageData=$leftImageData, rightContainer=$rightContainer)"
  }

}
