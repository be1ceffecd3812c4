/*
 * Holds the upper part of the snippet: a title, a subtitle read from subtitle1, and an image for
 * the right side. These are mapped through Gson annotations and compared by value.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The getter is renamed through JvmName to rightImage(), so getRightImage() below does not clash
 * with it on the JVM.
 */
class V3Type77TopContainerData(

  @field:SerializedName("title")
  @field:Expose
  override val titleData: TextData? = null,
  @field:SerializedName("subtitle1")
  @field:Expose
  override val subtitleData: TextData? = null,
  @field:SerializedName("right_image")
  @field:Expose
  @get:JvmName("rightImage") val rightImage: ImageData? = null

) : Serializable, DescriptiveTitleInterface {

  fun getRightImage() = rightImage

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is V3Type77TopContainerData) return false

    if (titleData != other.titleData) return false
    if (subtitleData != other.subtitleData) return false
    if (rightImage != other.rightImage) return false

    return true
  }

  /**
   * If only rightImage is set, to hash h, the first two steps give 0 and the result is just h.
   * With all three properties null, it is 0.
   */
  override fun hashCode(): Int {
    var result = titleData?.hashCode() ?: 0
    result = 31 * result + (subtitleData?.hashCode() ?: 0)
    result = 31 * result + (rightImage?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "V3Type77TopContainerData(titleData=$titleData, subtitleData=$subtitleData, rightImage=$rightImage)"
  }
}
