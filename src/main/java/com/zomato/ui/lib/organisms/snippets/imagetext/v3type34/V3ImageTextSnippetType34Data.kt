/*
 * Holds the server-supplied content for one image-and-text snippet: a title, three subtitle slots,
 * left image, tag, two buttons, right icon, checkbox, switch, bottom tooltip and a list of bottom
 * container items. Gson fills each annotated field from its snake_case key. The last six
 * constructor fields have no key and are set in code for layout, collapse and loading state. Code
 * that works through the implemented interfaces reads the title, first subtitle, click actions,
 * background and id through the overridden members here.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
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

/**
 * Because every parameter has a default, a missing JSON key keeps that default, while an explicit
 * JSON null makes the field null. This means showToolTipOnTag and isCollapsed must be handled as
 * null as well as false. The var fields (gradientColorData, bgColor, id, spanLayoutConfig,
 * isCollapsed, isLoading) can change after parsing. Since a data class builds equals and hashCode
 * from every constructor property, flipping isLoading or isCollapsed makes an instance unequal to
 * its earlier copy.
 */
data class V3ImageTextSnippetType34Data(
    @SerializedName("expand_collapse_config")
    @Expose
    val expandCollapseConfig: V3ImageTextSnippetType34ExpandCollapseConfig? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("show_tooltip_on_tag")
    @Expose
    val showToolTipOnTag: Boolean? = false,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("button2")
    @Expose
    val rightButton: ButtonData? = null,
    @SerializedName("subtitle3_list")
    @Expose
    val subtitleItemsData: List<ZIconWithTextData>? = null,
    @SerializedName("gradient_data")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("bottom_tooltip_data")
    @Expose
    val bottomToolTipData: V3ImageTextSnippetType34BottomToolTipData? = null,
    @SerializedName("bottom_container_items")
    @Expose
    val bottomContainerItems: List<V3Type34BottomContainerItemData>? = null,
    @SerializedName("checkbox")
    @Expose
    val checkBoxData: CheckBoxData? = null,
    @SerializedName("switch")
    @Expose
    val switchData: SwitchRadioSnippetData? = null,
    @SerializedName("id")
    @Expose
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
    // Returns exactly what the inherited implementation computes for totalSpan. To give this
    // snippet a different number of columns out of totalSpan, change this body.
    override fun getItemSpan(totalSpan: Int): Int = super.getItemSpan(totalSpan)
}
