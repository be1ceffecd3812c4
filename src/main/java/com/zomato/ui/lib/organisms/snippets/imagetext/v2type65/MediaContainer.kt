package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer

import java.io.Serializable

/** The media part of an image-text card: its image, the images and tags laid over it. */
data class MediaContainer(
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,
        @SerializedName("image_bottom_container")
        @Expose
        val imageTagBottomContainer: ImageTagBottomContainer? = null,
        @SerializedName("top_trailing_tag")
        @Expose
        val topTrailingTag: TagData? = null,
        @SerializedName("bottom_trailing_tag")
        @Expose
        val bottomTrailingTag: TagData? = null,
        @SerializedName("top_leading_tag")
        @Expose
        val topLeadingTag: TagData? = null,
        @SerializedName("bottom_left_tag")
        @Expose
        val bottomLeftTag: TagData? = null,
        @SerializedName("hide_gradient")
        @Expose
        val hideGradient: Boolean? = null,
        @SerializedName("icon_image")
        @Expose
        val iconImage: ImageData? = null,
        @SerializedName("top_end_image")
        @Expose
        val topEndImage: ImageData? = null,
        @SerializedName("inactive_tag")
        @Expose
        val inactiveTag: TagData? = null,
        @SerializedName("active_tag")
        @Expose
        val activeTag: TagData? = null
) : Serializable
