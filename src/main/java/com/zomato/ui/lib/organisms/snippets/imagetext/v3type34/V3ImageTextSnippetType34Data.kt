package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.snippets.ZIconWithTextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.BgColorAware
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every property has a default, so an empty payload still builds an instance with everything
 * unset. The nullable flags default to false but may also be null, so readers must handle null
 * apart from false. The var properties can change after construction. Because data-class equals
 * and hashCode include them, changing one also changes the hash, so an instance should not be
 * mutated while it sits in a hash-based set or map.
 */
data class V3ImageTextSnippetType34Data(
    @SerializedName("expand_collapse_config")
    @qy1
    val expandCollapseConfig: V3ImageTextSnippetType34ExpandCollapseConfig? = null,
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("bottom_separator")
    @qy1
    val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @qy1
    val subtitle2Data: TextData? = null,
    @SerializedName("left_image")
    @qy1
    val leftImage: ImageData? = null,
    @SerializedName("show_tooltip_on_tag")
    @qy1
    val showToolTipOnTag: Boolean? = false,
    @SerializedName("tag")
    @qy1
    val tagData: TagData? = null,
    @SerializedName("button")
    @qy1
    val button: ButtonData? = null,
    @SerializedName("button2")
    @qy1
    val rightButton: ButtonData? = null,
    @SerializedName("subtitle3_list")
    @qy1
    val subtitleItemsData: List<ZIconWithTextData>? = null,
    @SerializedName("gradient_data")
    @qy1
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @SerializedName("right_icon")
    @qy1
    val rightIcon: IconData? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @SerializedName("bottom_tooltip_data")
    @qy1
    val bottomToolTipData: V3ImageTextSnippetType34BottomToolTipData? = null,
    @SerializedName("bottom_container_items")
    @qy1
    val bottomContainerItems: List<V3Type34BottomContainerItemData>? = null,
    @SerializedName("checkbox")
    @qy1
    val checkBoxData: CheckBoxData? = null,
    @SerializedName("switch")
    @qy1
    val switchData: SwitchRadioSnippetData? = null,
    @SerializedName("id")
    @qy1
    override var id: String? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    val cornerRadius: Float? = null,
    val layoutConfigData: LayoutConfigData? = null,
    var isCollapsed: Boolean? = false,
    val loaderSourceId: String? = null,
    var isLoading: Boolean = false,
) : BaseSnippetData(), DescriptiveTitleInterface, UniversalItemData,
    IdentifierInterface, ActionsProvider, BackgroundColorProvider, SpanLayoutAware,
    BgColorAware  {
    // This returns exactly the span the supertype computes for totalSpan. An unqualified super
    // call compiles only when one supertype supplies the body.
    override fun getItemSpan(totalSpan: Int): Int = super.getItemSpan(totalSpan)
}
