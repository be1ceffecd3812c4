package com.zomato.ui.atomiclib.data.radiobutton.type3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.qy1

/**
 * A radio button option of type 3 as the server sends it: title, subtitle, tag, image, a button,
 * right and bottom-right titles and its selection colours. ZRadioButton3Data.create makes the
 * view data from it.
 */
class RadioButton3Data(
    @SerializedName("id") @qy1 var id: String? = null,
    @SerializedName("title") @qy1 var titleData: TextData? = null,
    @SerializedName("tag") @qy1 var tagData: TagData? = null,
    @SerializedName("subtitle") @qy1 var subtitleData: TextData? = null,
    @SerializedName("button") @qy1 var buttonData: ButtonData? = null,
    @SerializedName("image") @qy1 var imageData: ImageData? = null,
    @SerializedName("is_default_selected") @qy1 var isDefaultSelected: Boolean? = null,
    @SerializedName("selected_border_color") @qy1 var selectedBorderColor: ColorData? = null,
    @SerializedName("post_body") @qy1 var postBody: String? = null,
    @SerializedName("right_title") @qy1 var rightTitle: TextData? = null,
    @SerializedName("icon_color") @qy1 var iconColor: ColorData? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @qy1 var secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color") @qy1 var bgColor: ColorData? = null,
    @SerializedName("bottom_right_title") @qy1 var bottomRightTitle: TextData? = null,
    @SerializedName("elevation") @qy1 var elevation: Float? = null,
    @SerializedName("top_radius") @qy1 var topRadius: Float? = null,
    @SerializedName("bottom_radius") @qy1 var bottomRadius: Float? = null
) : BaseTrackingData(), Serializable
