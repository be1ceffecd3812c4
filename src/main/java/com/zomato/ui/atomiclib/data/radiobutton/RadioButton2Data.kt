package com.zomato.ui.atomiclib.data.radiobutton

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.inputtext.InputText2Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * A radio button option whose subtitle is an input field (its value, hint, prefix, suffix and
 * limits), with title and subtitle colours for the selected and unselected states.
 */
class RadioButton2Data(
    @kt5("id") @qy1 var id: String? = null,
    @kt5("title") @qy1 var titleData: TextData? = null,
    @kt5("subtitle") @qy1 var subtitleData: InputText2Data? = null,
    @kt5("icon") @qy1 var iconData: IconData? = null,
    @kt5("is_default_selected") @qy1 var isDefaultSelected: Boolean? = null,
    @kt5("is_editable") @qy1 var isEditable: Boolean? = null,
    @kt5("color_config") @qy1 var colorConfig: ColorConfig? = null,
    @kt5("click_action") @qy1 var clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable {

    class ColorConfig(
        @kt5("title_active") @qy1 var titleActiveState: ColorData? = null,
        @kt5("title_inactive") @qy1 var titleInActiveState: ColorData? = null,
        @kt5("subtitle_active") @qy1 var subTitleActiveState: ColorData? = null,
        @kt5("subtitle_inactive") @qy1 var subTitleInActiveState: ColorData? = null
    ) : Serializable
}
