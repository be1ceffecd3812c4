package com.zomato.ui.lib.organisms.snippets.tips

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
import unnamed.kt5
import unnamed.qy1

/**
 * The tip snippet: a title, two subtitles and a total above a row of tip pills, a reset button
 * and a "save tip" checkbox.
 */
class TipsSnippetDataType1(
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle1") @qy1 val subtitle1Data: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("total") @qy1 val totalData: TextData? = null,
    @kt5("tip_buttons") @qy1 val tips: List<ZTipPillViewData>? = null,
    @kt5("reset_button") @qy1 val resetButtonData: ButtonData? = null,
    @kt5("default_state") @qy1 val defaultState: PillState? = null,
    @kt5("selected_state") @qy1 val selectedState: PillState? = null,
    @kt5("currency") @qy1 val currency: String? = null,
    @kt5("preserve_selection") @qy1 val tipsFlag: Boolean? = null,
    @kt5("save_tip_checkbox") @qy1 val saveTipCheckBox: SaveTipCheckBox? = null,
    @kt5("layout_config") @qy1 val layoutConfigData: LayoutConfigData? = null,
    @kt5("show_shimmer") @qy1 var showShimmer: Boolean? = null,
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
        @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
        @kt5("border_color") @qy1 val borderColor: ColorData? = null,
    ) : Serializable

    /** The "always apply this tip" checkbox: its title, whether it starts checked, its animation. */
    data class SaveTipCheckBox(
        @kt5("title") @qy1 val title: TextData? = null,
        @kt5("is_checked") @qy1 val isChecked: Boolean? = null,
        @kt5("animation") @qy1 val animationData: AnimationData? = null,
    ) : Serializable

    /** Sent to the holder to take the shimmer off without a full bind. */
    class ShimmerPayload : Serializable
}
