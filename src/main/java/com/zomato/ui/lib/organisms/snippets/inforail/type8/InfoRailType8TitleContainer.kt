package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The title strip of an info rail type 8's bottom: its text, colour and corner radii (dp). */
class InfoRailType8TitleContainer(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("top_radius") @Expose val topRadius: Float? = null,
    @SerializedName("bottom_radius") @Expose val bottomRadius: Float? = null
) : Serializable
