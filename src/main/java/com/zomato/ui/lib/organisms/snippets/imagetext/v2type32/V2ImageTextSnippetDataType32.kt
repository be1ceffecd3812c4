package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every constructor call must pass toggleVoteSnippetData, the only parameter without a default.
 * showLoaderOnButtonClick defaults to true, not null. Fields with no SerializedName key (spanLayoutConfig,
 * isShowingActionProgressBar, bottomRadius, topRadius, layoutConfigData) are set in code, not from
 * keyed input. border carries SerializedName without qy1. The var fields (bgColor, borderColor, radii,
 * spanLayoutConfig, isShowingActionProgressBar) take part in the generated equals and hashCode.
 * Changing one after the object is stored in a hash-based collection makes it unfindable there.
 * copy() shares nested objects with the source instance.
 */
data class V2ImageTextSnippetDataType32(
    @SerializedName("tag") @qy1
    override val tagData: TagData? = null,
    @SerializedName("tag2") @qy1
    val tag2Data: TagData? = null,
    @SerializedName("title") @qy1
    override val titleData: TextData? = null,
    @SerializedName("image") @qy1
    override val imageData: ImageData? = null,
    @SerializedName("image2") @qy1
    val imageData2: ImageData? = null,
    @SerializedName("icon") @qy1
    val icon: IconData? = null,
    @SerializedName("click_action") @qy1
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color") @qy1
    override var bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1
    var borderColor: ColorData? = null,
    @SerializedName("subtitle1") @qy1
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1
    val subtitle2Data: TextData? = null,
    @SerializedName("button") @qy1
    val button: ButtonData? = null,
    @SerializedName("show_loader_on_button_click") @qy1
    val showLoaderOnButtonClick: Boolean? = true,
    @SerializedName("should_ignore_decoration") @qy1
    val shouldIgnoreDecoration: Boolean? = null,
    @SerializedName("id") @qy1
    override val id: String? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    var isShowingActionProgressBar: Boolean = false,
    @SerializedName("secondary_click_actions") @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var bottomRadius: Float? = null,
    @SerializedName("corner_radius") @qy1
    var cornerRadius: Float? = null,
    override var topRadius: Float? = null,
    val layoutConfigData: LayoutConfigData? = null,
    @SerializedName("border")
    override var border: Border? = null,
    @SerializedName("toggle_bottom_snippet") @qy1
    val toggleVoteSnippetData: ToggleVoteSnippetData?,
    @SerializedName("should_remove_padding") @qy1
    val shouldRemovePadding: Boolean? = null
) : BaseSnippetData(),
    UniversalItemData,
    IdentifierInterface,
    ImageInterface,
    DescriptiveTitleInterface,
    BackgroundColorProvider,
    ActionsProvider,
    SpanLayoutAware,
    TagInterface
