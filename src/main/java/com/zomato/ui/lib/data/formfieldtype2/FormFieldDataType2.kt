/*
 * Holds one form section parsed by Gson: an optional header, a title and subtitle, a list of
 * FormField inputs, and styling such as colours, separator, orientation, spacing and a bottom
 * container. Only the annotated properties bind to JSON keys. inputData, extraData,
 * layoutConfigData and isSelectable come only through the constructor. Title, subtitle,
 * inputFields, bgColor, id and extraData are var, so they can be replaced after parsing.
 */
package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.FormFieldInputDataProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.textfield.FormField
import unnamed.SnippetData
import java.io.Serializable

/**
 * This is not a data class, so no equals, hashCode or copy is generated from these properties.
 * Each instance gets its own fresh empty HashMap for inputData, while extraData starts as null.
 */
class FormFieldDataType2(
    @SerializedName("header_data")
    @Expose
    val headerData: HeaderData? = null,

    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override var subtitleData: TextData? = null,

    @SerializedName("input_fields")
    @Expose
    var inputFields: ArrayList<FormField>? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("id")
    @Expose
    override var id: String? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("should_add_inside_template")
    @Expose
    private val shouldAddInsideTemplate: Boolean? = null,

    @SerializedName("bottom_separator")
    @Expose
    val separator: SnippetConfigSeparator? = null,

    @SerializedName("show_error_on_focus_change")
    @Expose
    val showErrorOnFocusChange: Boolean? = null,

    @SerializedName("orientation")
    @Expose
    val orientation: String? = null,

    @SerializedName("bottom_container_data")
    @Expose
    val bottomContainerData: FormFieldType2BottomContainer? = null,

    @SerializedName("spacing_config")
    @Expose
    val spacingConfigData: SpacingConfigData? = null,

    override val inputData: HashMap<String, Any?>? = HashMap(),

    // Accepted by the constructor but not kept.
    extraFlag: Boolean? = false,

    var extraData: HashMap<String, Any?>? = null,

    // Accepted by the constructor but not kept.
    otherFlag: Boolean? = null,

    val layoutConfigData: LayoutConfigData? = null,

    val isSelectable: Boolean? = false

) : BaseSnippetData(),
    DescriptiveTitleInterface,
    SnippetData,
    FormFieldInputDataProvider,
    BackgroundColorProvider,
    IdentifierInterface {

    // Optional paddings for the section, with one nullable Int per side. A side stays null when
    // its key is absent, so callers must supply their own fallback. As a data class, two configs
    // with the same four values compare equal.
    data class SpacingConfigData(
        @SerializedName("top_padding")
        @Expose
        val topPadding: Int? = null,

        @SerializedName("bottom_padding")
        @Expose
        val bottomPadding: Int? = null,

        @SerializedName("start_padding")
        @Expose
        val startPadding: Int? = null,

        @SerializedName("end_padding")
        @Expose
        val endPadding: Int? = null
    ) : Serializable
}
