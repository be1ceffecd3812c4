package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Data of ZV2ImageTextSnippetType79: a left and a right container around a title block. isSelected
 * is var: the view writes the selected state back into it.
 */
data class V2ImageTextSnippetType79Data(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("left_container") @Expose val leftContainerData: LeftContainerData? = null,
    @SerializedName("right_container") @Expose val rightContainerData: RightContainerData? = null,
    @SerializedName("left_button") @Expose val leftButtonData: ButtonData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("layout_config") @Expose val layoutConfig: LayoutConfigData? = null,
    @SerializedName("is_hidden") @Expose val isHidden: Boolean? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("border_width") @Expose val borderWidth: Int? = null,
    @SerializedName("compound_padding") @Expose val compoundPadding: Int? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("selected_bg_color") @Expose val selectedBgColor: ColorData? = null,
    @SerializedName("selected_border_color") @Expose val selectedBorderColor: ColorData? = null,
    @SerializedName("unselected_bg_color") @Expose val unselectedBgColor: ColorData? = null,
    @SerializedName("unselected_border_color") @Expose val unselectedBorderColor: ColorData? = null,
    @SerializedName("is_right_button_aligned") @Expose val isRightButtonAligned: Boolean? = null,
    @SerializedName("is_right_title_aligned") @Expose val isRightTitleAligned: Boolean? = null
) : BaseSnippetData(), UniversalItemData
