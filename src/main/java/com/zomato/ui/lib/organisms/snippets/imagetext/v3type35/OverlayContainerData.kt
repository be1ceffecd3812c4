package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * bgData has no default, so Kotlin callers must pass it explicitly, though null is accepted.
 */
data class OverlayContainerData(
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("bg_color") @qy1 val bgData: ColorData?,
    @kt5("corner_radius") @qy1 val cornerRadius: Int? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null,
): Serializable
