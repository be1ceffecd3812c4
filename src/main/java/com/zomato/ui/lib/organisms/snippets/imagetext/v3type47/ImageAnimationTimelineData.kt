package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The timeline column beside a v3 type 47 card: an image with links running up and down to the
 * neighbouring cards. A missing link keeps its space.
 */
data class ImageAnimationTimelineData(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("top_connecting_link")
    @Expose
    val topConnectingLink: ConnectingLink? = null,
    @SerializedName("bottom_connecting_link")
    @Expose
    val bottomConnectingLink: ConnectingLink? = null,
) : Serializable
