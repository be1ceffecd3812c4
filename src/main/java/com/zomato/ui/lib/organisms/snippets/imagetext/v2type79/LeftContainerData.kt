/*
 * Holds the left side of the v2type79 image-text snippet as Gson maps it from JSON, with each
 * annotated property bound to the key in its SerializedName. Title, image and background colour
 * also satisfy shared interfaces, so code written against those interfaces can read them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * bgColor and shouldAlignImage are var and can change after parsing; imageLayoutConfigData has no
 * SerializedName or Expose, so no JSON key feeds it and it starts as a default LayoutConfigData.
 */
data class LeftContainerData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("should_align_image")
    @Expose
    var shouldAlignImage: Boolean? = null,
    val imageLayoutConfigData: LayoutConfigData = LayoutConfigData()
) : Serializable, BackgroundColorProvider, TitleInterface, ImageInterface
