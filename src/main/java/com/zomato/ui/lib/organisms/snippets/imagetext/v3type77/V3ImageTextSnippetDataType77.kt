/*
 * Carries the data for one snippet of this type. Four properties are bound to JSON keys through
 * Gson annotations. The rest have no such binding and are set in code, including the mutable
 * background color, span layout and loading flag. equals, hashCode and toString all walk the same
 * eleven properties, so all three must change together when a property is added.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import unnamed.BgColorAware
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.BaseSnippetData3
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class V3ImageTextSnippetDataType77(
  @field:SerializedName("top_container")
  @field:Expose
  @get:JvmName("topContainer") val topContainer: V3Type77TopContainerData? = null,
  @field:SerializedName("bottom_container")
  @field:Expose
  @get:JvmName("bottomContainer") val bottomContainer: V3Type77BottomContainerData? = null,
  @field:SerializedName("click_action")
  @field:Expose
  override val clickAction: ActionItemData? = null,
  @field:SerializedName("bg_image")
  @field:Expose
  @get:JvmName("bgImageData") val bgImageData: ImageData? = null,
  override val id: String? = null,
  override val secondaryClickActions: List<ActionItemData?>? = null,
  override var bgColor: ColorData? = null,
  override var spanLayoutConfig: SpanLayoutConfig? = null,
  override val gradientColorData: GradientColorData? = null,
  val loaderSourceId: String? = null,
  var isLoading: Boolean = false
) : BaseSnippetData3(),
  UniversalItemData,
  ActionsProvider,
  BackgroundColorProvider,
  SpanLayoutAware,
  BgColorAware,
  IdentifierInterface {

  /**
   * Returns whatever the base class computes for this span count; this override adds no logic of
   * its own.
   */
  override fun getItemSpan(spanCount: Int): Int {
    return super.getItemSpan(spanCount)
  }

  fun getBgImageData() = bgImageData

  fun getTopContainer() = topContainer

  fun getBottomContainer() = bottomContainer

  /**
   * Two instances are equal only when all eleven properties match, the var ones and isLoading
   * included. Flipping the loading flag therefore makes an otherwise identical item unequal to its
   * earlier state.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is V3ImageTextSnippetDataType77) return false

    if (topContainer != other.topContainer) return false
    if (bottomContainer != other.bottomContainer) return false
    if (clickAction != other.clickAction) return false
    if (bgImageData != other.bgImageData) return false
    if (id != other.id) return false
    if (secondaryClickActions != other.secondaryClickActions) return false
    if (bgColor != other.bgColor) return false
    if (spanLayoutConfig != other.spanLayoutConfig) return false
    if (gradientColorData != other.gradientColorData) return false
    if (loaderSourceId != other.loaderSourceId) return false
    if (isLoading != other.isLoading) return false

    return true
  }

  /**
   * Folds each property in with the multiplier 31, in the same order equals checks them, and a
   * null counts as 0. Int overflow wraps silently. With every property at its default, each step
   * stays 0 and the result is false.hashCode(), which is 1237.
   */
  override fun hashCode(): Int {
    var result = topContainer?.hashCode() ?: 0
    result = 31 * result + (bottomContainer?.hashCode() ?: 0)
    result = 31 * result + (clickAction?.hashCode() ?: 0)
    result = 31 * result + (bgImageData?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
    result = 31 * result + (bgColor?.hashCode() ?: 0)
    result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
    result = 31 * result + (gradientColorData?.hashCode() ?: 0)
    result = 31 * result + (loaderSourceId?.hashCode() ?: 0)
    result = 31 * result + isLoading.hashCode()
    return result
  }

  override fun toString(): String {
    return "V3ImageTextSnippetDataType77(topContainer=$topContainer, bottomContainer=$bottomContainer, clickAction=$clickAction, bgImageData=$bgImageData, id=$id, secondaryClickActions=$secondaryClickActions, bgColor=$bgColor, spanLayoutConfig=$spanLayoutConfig, gradientColorData=$gradientColorData, loaderSourceId=$loaderSourceId, isLoading=$isLoading)"
  }
}
