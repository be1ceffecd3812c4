/*
 * Holds the server-driven data for a type 3 timer snippet, mapped from JSON by Gson through the
 * @SerializedName keys, with the right container and the overlay nested as their own models. The
 * bgColor, titleData, subtitleData and spacingConfiguration properties override members declared
 * by the implemented interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

data class TimerSnippetDataType3(

    @SerializedName("icon")
    @Expose
    var leftIconData: IconData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    override var subtitleData: TextData? = null,

    @SerializedName("gradient")
    @Expose
    var gradientColorData: GradientColorData? = null,

    @SerializedName("right_container")
    @Expose
    var rightContainer: RightContainer? = null,

    @SerializedName("overlay_data")
    @Expose
    val overlayContainerData: OverlayContainerData? = null,

    override val spacingConfiguration: SpacingConfiguration? = null,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()

) : BaseSnippetData(), SnippetData, DescriptiveTitleInterface, SpacingProvider, BackgroundColorProvider
