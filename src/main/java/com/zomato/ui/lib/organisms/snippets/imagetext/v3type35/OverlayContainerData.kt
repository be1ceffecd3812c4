package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * bgData has no default, so Kotlin callers must pass it explicitly, though null is accepted.
 */
data class OverlayContainerData(
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("bg_color") @qy1 val bgData: ColorData?,
    @SerializedName("corner_radius") @qy1 val cornerRadius: Int? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
): Serializable
