package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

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
import unnamed.kt5
import unnamed.qy1

/**
 * Every constructor call must pass toggleVoteSnippetData, the only parameter without a default.
 * showLoaderOnButtonClick defaults to true, not null. Fields with no kt5 key (spanLayoutConfig,
 * isShowingActionProgressBar, bottomRadius, topRadius, layoutConfigData) are set in code, not from
 * keyed input. border carries kt5 without qy1. The var fields (bgColor, borderColor, radii,
 * spanLayoutConfig, isShowingActionProgressBar) take part in the generated equals and hashCode.
 * Changing one after the object is stored in a hash-based collection makes it unfindable there.
 * copy() shares nested objects with the source instance.
 */
data class V2ImageTextSnippetDataType32(
    @kt5("tag") @qy1
    override val tagData: TagData? = null,
    @kt5("tag2") @qy1
    val tag2Data: TagData? = null,
    @kt5("title") @qy1
    override val titleData: TextData? = null,
    @kt5("image") @qy1
    override val imageData: ImageData? = null,
    @kt5("image2") @qy1
    val imageData2: ImageData? = null,
    @kt5("icon") @qy1
    val icon: IconData? = null,
    @kt5("click_action") @qy1
    override val clickAction: ActionItemData? = null,
    @kt5("bg_color") @qy1
    override var bgColor: ColorData? = null,
    @kt5("border_color") @qy1
    var borderColor: ColorData? = null,
    @kt5("subtitle1") @qy1
    override val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1
    val subtitle2Data: TextData? = null,
    @kt5("button") @qy1
    val button: ButtonData? = null,
    @kt5("show_loader_on_button_click") @qy1
    val showLoaderOnButtonClick: Boolean? = true,
    @kt5("should_ignore_decoration") @qy1
    val shouldIgnoreDecoration: Boolean? = null,
    @kt5("id") @qy1
    override val id: String? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    var isShowingActionProgressBar: Boolean = false,
    @kt5("secondary_click_actions") @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var bottomRadius: Float? = null,
    @kt5("corner_radius") @qy1
    var cornerRadius: Float? = null,
    override var topRadius: Float? = null,
    val layoutConfigData: LayoutConfigData? = null,
    @kt5("border")
    override var border: Border? = null,
    @kt5("toggle_bottom_snippet") @qy1
    val toggleVoteSnippetData: ToggleVoteSnippetData?,
    @kt5("should_remove_padding") @qy1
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
