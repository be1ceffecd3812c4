/*
 * Carries the content and styling for the audio snippet view. Fields marked with SerializedName
 * take their values from the named JSON keys. autoPlay and the two layout configs have no JSON key
 * and are set through the constructor.
 */
package com.library.zomato.uikit.snippets.v2type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * The corner radii lists are in dp and are converted by the view. autoPlay is mutable because the
 * view clears it when scrolling or dragging ends. animationUrl has no default, so every
 * constructor call must pass it, even as null.
 */
class V2AudioViewSnippetType6Data(
  @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
  @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
  @SerializedName("url") @Expose private val url: String? = null,
  @SerializedName("pause_icon") @Expose val pauseIcon: IconData? = null,
  @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
  @SerializedName("audio_container_corner_radii") @Expose val audioContainerCornerRadii : List<Float>? = null,
  @SerializedName("audio_container_bg_color") @Expose var audioContainerBgColor : ColorData? = null,
  @SerializedName("corner_radii") @Expose val cornerRadii : List<Float>? = null,
  @SerializedName("border") @Expose override var border: Border? = null,
  @SerializedName("duration") @Expose val duration: TextData? = null,
  @SerializedName("animation_url") @Expose var animationUrl: String?,
  var autoPlay: Boolean = false,
  override val spacingConfiguration: SpacingConfig3? = null,
  val layoutConfig: LayoutConfigData? = null,
  val audioContainerConfig : LayoutConfigData? = null,
  ) :
  BaseSnippetData(),
  UniversalItemData,
  SpacingConfigurable,
  BackgroundColorProvider
