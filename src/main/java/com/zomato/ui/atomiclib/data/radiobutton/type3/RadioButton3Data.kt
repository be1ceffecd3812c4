package com.zomato.ui.atomiclib.data.radiobutton.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A radio button option of type 3 as the server sends it: title, subtitle, tag, image, a button,
 * right and bottom-right titles and its selection colours. ZRadioButton3Data.create makes the
 * view data from it.
 */
class RadioButton3Data(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("title") @Expose var titleData: TextData? = null,
    @SerializedName("tag") @Expose var tagData: TagData? = null,
    @SerializedName("subtitle") @Expose var subtitleData: TextData? = null,
    @SerializedName("button") @Expose var buttonData: ButtonData? = null,
    @SerializedName("image") @Expose var imageData: ImageData? = null,
    @SerializedName("is_default_selected") @Expose var isDefaultSelected: Boolean? = null,
    @SerializedName("selected_border_color") @Expose var selectedBorderColor: ColorData? = null,
    @SerializedName("post_body") @Expose var postBody: String? = null,
    @SerializedName("right_title") @Expose var rightTitle: TextData? = null,
    @SerializedName("icon_color") @Expose var iconColor: ColorData? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose var secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("bottom_right_title") @Expose var bottomRightTitle: TextData? = null,
    @SerializedName("elevation") @Expose var elevation: Float? = null,
    @SerializedName("top_radius") @Expose var topRadius: Float? = null,
    @SerializedName("bottom_radius") @Expose var bottomRadius: Float? = null
) : BaseTrackingData(), Serializable
