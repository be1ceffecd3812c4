/*
 * Holds the parsed JSON for one option of a radio group: each field is a nullable Gson property
 * named by its @SerializedName key, so with the all-default constructor an absent key leaves that
 * field null. The class extends BaseTrackingData and implements Serializable, so every object it
 * holds, ColorConfig included, must serialize too for the whole option to be written out.
 */
package com.zomato.ui.atomiclib.data.radiobutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.inputtext.InputText2Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A radio button option whose subtitle is an input field (its value, hint, prefix, suffix and
 * limits), with title and subtitle colours for the selected and unselected states.
 */
class RadioButton2Data(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("title") @Expose var titleData: TextData? = null,
    @SerializedName("subtitle") @Expose var subtitleData: InputText2Data? = null,
    @SerializedName("icon") @Expose var iconData: IconData? = null,
    @SerializedName("is_default_selected") @Expose var isDefaultSelected: Boolean? = null,
    @SerializedName("is_editable") @Expose var isEditable: Boolean? = null,
    @SerializedName("color_config") @Expose var colorConfig: ColorConfig? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable {

    /**
     * Four optional colours that pick the title and subtitle colour by whether the option is
     * selected (active) or not; a null entry gives that state no colour from the server.
     */
    class ColorConfig(
        @SerializedName("title_active") @Expose var titleActiveState: ColorData? = null,
        @SerializedName("title_inactive") @Expose var titleInActiveState: ColorData? = null,
        @SerializedName("subtitle_active") @Expose var subTitleActiveState: ColorData? = null,
        @SerializedName("subtitle_inactive") @Expose var subTitleInActiveState: ColorData? = null
    ) : Serializable
}
