package com.library.zomato.uikit.snippets.type35

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.EditTypeUtils
import unnamed.qy1
import unnamed.UniversalItemData

/**
 * The interface id is the String tagged "snippet_id". The private Int tagged "id" is a separate
 * value. editTextData and spinnerData share the EditTextData type, so its isValid length rule
 * applies to both. Every field may be null, and showErrorState and isReadOnly stay mutable after
 * construction.
 */
class EditTextSnippetType35Data(

    @SerializedName("snippet_id")
    @qy1
    override val id: String? = null,

    @SerializedName("input_field")
    @qy1
    val editTextData: EditTextData? = null,

    @SerializedName("spinner_data")
    @qy1
    val spinnerData: EditTextData? = null,

    @SerializedName("type")
    @qy1
    private val editType: String? = null,

    @SerializedName("left_title")
    @qy1
    val leftTitle: TextData? = null,

    @SerializedName("right_title")
    @qy1
    val rightTitle: TextData? = null,

    @SerializedName("id")
    @qy1
    private val identifier: Int? = null,

    @SerializedName("right_icon")
    @qy1
    val rightIconData: IconData? = null,

    @SerializedName("input_type")
    @qy1
    val inputType: Int? = null,

    @SerializedName("ime_options")
    @qy1
    val imeOptions: Int? = null,

    @SerializedName("is_mandatory")
    @qy1
    private val isMandatory: Boolean? = null,

    @SerializedName("show_error_state")
    @qy1
    var showErrorState: Boolean? = null,

    @SerializedName("is_read_only")
    @qy1
    var isReadOnly: Boolean? = null,

    @SerializedName("read_only_text_color")
    @qy1
    val readOnlyTextColor: ColorData? = null

) : BaseSnippetData(), UniversalItemData, IdentifierInterface, ActionsProvider {

    // 0 when no type is set.
    val editTypeCode get() = editType?.let { EditTypeUtils.parse(it) } ?: 0

}
