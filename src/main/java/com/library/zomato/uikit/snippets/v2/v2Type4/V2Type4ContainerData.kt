/*
 * Describes the optional row inside the card: a left image, a title, and the row's own background
 * color, corner radii and stroke, all read by V2TextProgressSnippetType4View.setContainerData.
 */
package com.library.zomato.uikit.snippets.v2.v2Type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type28.StrokeDetails
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Because it is Serializable, every field type must also be serializable for this object to
 * serialize. When the whole object is absent, the view hides the row.
 */
class V2Type4ContainerData(
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColorData: ColorData? = null,
    @SerializedName("corner_radius_data")
    @Expose
    val cornerRadiusData: CornerRadiusData? = null,
    @SerializedName("stroke_details")
    @Expose
    val strokeDetails: StrokeDetails? = null
) : Serializable,
    TitleInterface
