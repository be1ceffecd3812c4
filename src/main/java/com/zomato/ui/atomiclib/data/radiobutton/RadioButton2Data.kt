package com.zomato.ui.atomiclib.data.radiobutton

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.inputtext.InputText2Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.qy1

/**
 * A radio button option whose subtitle is an input field (its value, hint, prefix, suffix and
 * limits), with title and subtitle colours for the selected and unselected states.
 */
class RadioButton2Data(
    @SerializedName("id") @qy1 var id: String? = null,
    @SerializedName("title") @qy1 var titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 var subtitleData: InputText2Data? = null,
    @SerializedName("icon") @qy1 var iconData: IconData? = null,
    @SerializedName("is_default_selected") @qy1 var isDefaultSelected: Boolean? = null,
    @SerializedName("is_editable") @qy1 var isEditable: Boolean? = null,
    @SerializedName("color_config") @qy1 var colorConfig: ColorConfig? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable {

    class ColorConfig(
        @SerializedName("title_active") @qy1 var titleActiveState: ColorData? = null,
        @SerializedName("title_inactive") @qy1 var titleInActiveState: ColorData? = null,
        @SerializedName("subtitle_active") @qy1 var subTitleActiveState: ColorData? = null,
        @SerializedName("subtitle_inactive") @qy1 var subTitleInActiveState: ColorData? = null
    ) : Serializable
}
