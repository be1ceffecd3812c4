package com.library.zomato.uikit.snippets.v2.v2Type4

import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type28.StrokeDetails
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Styling for the inner row. leftImage feeds containerImage, and the other fields mirror the
 * item's background, corner and stroke fields. Every field defaults to null.
 */
class V2Type4ContainerData(
    @SerializedName("left_image")
    @qy1
    val leftImage: ImageData? = null,
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("bg_color")
    @qy1
    val bgColorData: ColorData? = null,
    @SerializedName("corner_radius_data")
    @qy1
    val cornerRadiusData: CornerRadiusData? = null,
    @SerializedName("stroke_details")
    @qy1
    val strokeDetails: StrokeDetails? = null
) : Serializable,
    TitleInterface
