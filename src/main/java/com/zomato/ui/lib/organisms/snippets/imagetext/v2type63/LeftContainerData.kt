package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.JsonExposed
import unnamed.JsonField
import java.io.Serializable

/**
 * Both images are optional. A missing "bg_image" or "overlay_image" key leaves its field null.
 */
data class LeftContainerData(

    @JsonField("bg_image")
    @JsonExposed
    val bgImageData: ImageData? = null,

    @JsonField("overlay_image")
    @JsonExposed
    val overlayImageData: ImageData? = null,
) : Serializable
