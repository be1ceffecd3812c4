/*
 * Holds the payload for the text-and-progress card, which Gson maps from JSON keys through the
 * SerializedName and Expose annotations; every field is optional.
 * V2TextProgressSnippetType4View.setData reads it. The four text fields fill the title and
 * subtitle lines, and right_image becomes the image at the top of the card. container_data and
 * progress_data each decide whether their row is shown. bg_color, corner_radius_data and
 * stroke_details style the card itself.
 */
package com.library.zomato.uikit.snippets.v2.v2Type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type28.StrokeDetails
import com.library.zomato.uikit.snippets.v2.v2type5.V2ProgressBarSnippetType5Data
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * priority is the only mutable field and falls back to 1 when absent. The text fields and
 * clickAction override their interfaces, so shared code can read them without knowing this type.
 */
class V2TextProgressSnippetType4Data(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    override val subtitle3Data: TextData? = null,
    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null,
    @SerializedName("progress_data")
    @Expose
    val progressData: V2ProgressBarSnippetType5Data? = null,
    @SerializedName("container_data")
    @Expose
    val containerData: V2Type4ContainerData? = null,
    @SerializedName("stroke_details")
    @Expose
    val strokeDetails: StrokeDetails? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColorData: ColorData? = null,
    @SerializedName("corner_radius_data")
    @Expose
    val cornerRadiusData: CornerRadiusData? = null,
    @SerializedName("priority")
    @Expose
    var priority: Int = 1,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
) : BaseSnippetData(),
    UniversalItemData,
    TitleInterface,
    SubtitleInterface,
    Subtitle2Interface,
    Subtitle3Interface
