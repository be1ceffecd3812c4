package com.library.zomato.uikit.snippets.v2type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.kt5
import unnamed.qy1
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

class V2AudioViewSnippetType6Data(
  @kt5("bg_color") @qy1 override var bgColor: ColorData? = null,
  @kt5("left_icon") @qy1 val leftIcon: IconData? = null,
  @kt5("url") @qy1 private val url: String? = null,
  @kt5("pause_icon") @qy1 val pauseIcon: IconData? = null,
  @kt5("right_icon") @qy1 val rightIcon: IconData? = null,
  @kt5("audio_container_corner_radii") @qy1 val audioContainerCornerRadii : List<Float>? = null,
  @kt5("audio_container_bg_color") @qy1 var audioContainerBgColor : ColorData? = null,
  @kt5("corner_radii") @qy1 val cornerRadii : List<Float>? = null,
  @kt5("border") @qy1 override var border: Border? = null,
  @kt5("duration") @qy1 val duration: TextData? = null,
  @kt5("animation_url") @qy1 var animationUrl: String?,
  var autoPlay: Boolean = false,
  override val spacingConfiguration: SpacingConfig3? = null,
  val layoutConfig: LayoutConfigData? = null,
  val audioContainerConfig : LayoutConfigData? = null,
  ) :
  BaseSnippetData(),
  UniversalItemData,
  SpacingConfigurable,
  BackgroundColorProvider
