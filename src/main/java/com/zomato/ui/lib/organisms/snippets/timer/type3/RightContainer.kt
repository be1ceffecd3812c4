package com.zomato.ui.lib.organisms.snippets.timer.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * This is the config for the right container in the snippet
 * @property bgColor The config for the bgColor of the container
 * @property radius The corner radius of the container
 * @property topContainer The top container of the view that contains the title and the subtitle
 * @property bottomContainer The bottom container of the view that contains the title and the
 * subtitle
 * */
data class RightContainer(
    @SerializedName("bg_color")
    @Expose
    private var bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,

    @SerializedName("border_width")
    @Expose
    val borderWidth: Int? = null,

    @SerializedName("corner_radius")
    @Expose
    val radius: Int? = null,

    @SerializedName("top_container")
    @Expose
    val topContainer: TitleSubtitleContainer? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: TitleSubtitleContainer? = null,

    var progress: Float? = null
) : Serializable
