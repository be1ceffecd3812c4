package com.zomato.ui.atomiclib.data.radiobutton.type3

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * A radio button option of type 3 as the server sends it: title, subtitle, tag, image, a button,
 * right and bottom-right titles and its selection colours. ZRadioButton3Data.create makes the
 * view data from it.
 */
class RadioButton3Data(
    @kt5("id") @qy1 var id: String? = null,
    @kt5("title") @qy1 var titleData: TextData? = null,
    @kt5("tag") @qy1 var tagData: TagData? = null,
    @kt5("subtitle") @qy1 var subtitleData: TextData? = null,
    @kt5("button") @qy1 var buttonData: ButtonData? = null,
    @kt5("image") @qy1 var imageData: ImageData? = null,
    @kt5("is_default_selected") @qy1 var isDefaultSelected: Boolean? = null,
    @kt5("selected_border_color") @qy1 var selectedBorderColor: ColorData? = null,
    @kt5("post_body") @qy1 var postBody: String? = null,
    @kt5("right_title") @qy1 var rightTitle: TextData? = null,
    @kt5("icon_color") @qy1 var iconColor: ColorData? = null,
    @kt5("click_action") @qy1 var clickAction: ActionItemData? = null,
    @kt5("secondary_click_actions") @qy1 var secondaryClickActions: List<ActionItemData>? = null,
    @kt5("bg_color") @qy1 var bgColor: ColorData? = null,
    @kt5("bottom_right_title") @qy1 var bottomRightTitle: TextData? = null,
    @kt5("elevation") @qy1 var elevation: Float? = null,
    @kt5("top_radius") @qy1 var topRadius: Float? = null,
    @kt5("bottom_radius") @qy1 var bottomRadius: Float? = null
) : BaseTrackingData(), Serializable
