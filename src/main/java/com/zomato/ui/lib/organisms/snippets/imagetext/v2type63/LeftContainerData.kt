/*
 * Serializable holder for an optional background image and overlay image, mapped from the bg_image
 * and overlay_image keys; both default to null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.JsonField
import java.io.Serializable

data class LeftContainerData(

    @JsonField("bg_image")
    @Expose
    val bgImageData: ImageData? = null,

    @JsonField("overlay_image")
    @Expose
    val overlayImageData: ImageData? = null,
) : Serializable
