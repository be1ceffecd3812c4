package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import com.google.gson.annotations.Expose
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

/**
 * Every constructor call must pass toggleVoteSnippetData, the only parameter without a default.
 * showLoaderOnButtonClick defaults to true, not null. Fields with no SerializedName key (spanLayoutConfig,
 * isShowingActionProgressBar, bottomRadius, topRadius, layoutConfigData) are set in code, not from
 * keyed input. border carries SerializedName without Expose. The var fields (bgColor, borderColor, radii,
 * spanLayoutConfig, isShowingActionProgressBar) take part in the generated equals and hashCode.
 * Changing one after the object is stored in a hash-based collection makes it unfindable there.
 * copy() shares nested objects with the source instance.
 */
data class V2ImageTextSnippetDataType32(
    @SerializedName("tag") @Expose
    override val tagData: TagData? = null,
    @SerializedName("tag2") @Expose
    val tag2Data: TagData? = null,
    @SerializedName("title") @Expose
    override val titleData: TextData? = null,
    @SerializedName("image") @Expose
    override val imageData: ImageData? = null,
    @SerializedName("image2") @Expose
    val imageData2: ImageData? = null,
    @SerializedName("icon") @Expose
    val icon: IconData? = null,
    @SerializedName("click_action") @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color") @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose
    var borderColor: ColorData? = null,
    @SerializedName("subtitle1") @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("button") @Expose
    val button: ButtonData? = null,
    @SerializedName("show_loader_on_button_click") @Expose
    val showLoaderOnButtonClick: Boolean? = true,
    @SerializedName("should_ignore_decoration") @Expose
    val shouldIgnoreDecoration: Boolean? = null,
    @SerializedName("id") @Expose
    override val id: String? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    var isShowingActionProgressBar: Boolean = false,
    @SerializedName("secondary_click_actions") @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var bottomRadius: Float? = null,
    @SerializedName("corner_radius") @Expose
    var cornerRadius: Float? = null,
    override var topRadius: Float? = null,
    val layoutConfigData: LayoutConfigData? = null,
    @SerializedName("border")
    override var border: Border? = null,
    @SerializedName("toggle_bottom_snippet") @Expose
    val toggleVoteSnippetData: ToggleVoteSnippetData?,
    @SerializedName("should_remove_padding") @Expose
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
