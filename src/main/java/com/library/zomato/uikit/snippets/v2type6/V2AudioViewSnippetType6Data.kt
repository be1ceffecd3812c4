package com.library.zomato.uikit.snippets.v2type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.qy1
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

class V2AudioViewSnippetType6Data(
  @SerializedName("bg_color") @qy1 override var bgColor: ColorData? = null,
  @SerializedName("left_icon") @qy1 val leftIcon: IconData? = null,
  @SerializedName("url") @qy1 private val url: String? = null,
  @SerializedName("pause_icon") @qy1 val pauseIcon: IconData? = null,
  @SerializedName("right_icon") @qy1 val rightIcon: IconData? = null,
  @SerializedName("audio_container_corner_radii") @qy1 val audioContainerCornerRadii : List<Float>? = null,
  @SerializedName("audio_container_bg_color") @qy1 var audioContainerBgColor : ColorData? = null,
  @SerializedName("corner_radii") @qy1 val cornerRadii : List<Float>? = null,
  @SerializedName("border") @qy1 override var border: Border? = null,
  @SerializedName("duration") @qy1 val duration: TextData? = null,
  @SerializedName("animation_url") @qy1 var animationUrl: String?,
  var autoPlay: Boolean = false,
  override val spacingConfiguration: SpacingConfig3? = null,
  val layoutConfig: LayoutConfigData? = null,
  val audioContainerConfig : LayoutConfigData? = null,
  ) :
  BaseSnippetData(),
  UniversalItemData,
  SpacingConfigurable,
  BackgroundColorProvider
