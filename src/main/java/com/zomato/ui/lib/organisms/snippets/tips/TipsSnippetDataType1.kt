package com.zomato.ui.lib.organisms.snippets.tips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import java.io.Serializable
import unnamed.SnippetData

/**
 * The tip snippet: a title, two subtitles and a total above a row of tip pills, a reset button
 * and a "save tip" checkbox.
 */
class TipsSnippetDataType1(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("total") @Expose val totalData: TextData? = null,
    @SerializedName("tip_buttons") @Expose val tips: List<ZTipPillViewData>? = null,
    @SerializedName("reset_button") @Expose val resetButtonData: ButtonData? = null,
    @SerializedName("default_state") @Expose val defaultState: PillState? = null,
    @SerializedName("selected_state") @Expose val selectedState: PillState? = null,
    @SerializedName("currency") @Expose val currency: String? = null,
    @SerializedName("preserve_selection") @Expose val tipsFlag: Boolean? = null,
    @SerializedName("save_tip_checkbox") @Expose val saveTipCheckBox: SaveTipCheckBox? = null,
    @SerializedName("layout_config") @Expose val layoutConfigData: LayoutConfigData? = null,
    @SerializedName("show_shimmer") @Expose var showShimmer: Boolean? = null,
) : BaseSnippetData(), SnippetData {

    val title: ZTextData?
        get() = ZTextData.create(25, titleData)

    val subtitle1: ZTextData?
        get() = ZTextData.create(13, subtitle1Data)

    val subtitle2: ZTextData?
        get() = ZTextData.create(13, subtitle2Data)

    val total: ZTextData?
        get() = ZTextData.create(25, totalData)

    /** The colours of a pill in one state. */
    data class PillState(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    ) : Serializable

    /** The "always apply this tip" checkbox: its title, whether it starts checked, its animation. */
    data class SaveTipCheckBox(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("is_checked") @Expose val isChecked: Boolean? = null,
        @SerializedName("animation") @Expose val animationData: AnimationData? = null,
    ) : Serializable

    /** Sent to the holder to take the shimmer off without a full bind. */
    class ShimmerPayload : Serializable
}
