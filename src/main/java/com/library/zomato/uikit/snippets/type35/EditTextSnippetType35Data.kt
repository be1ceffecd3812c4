/*
 * Holds the parsed JSON for a form-row snippet. The row can have a text input and a spinner, each
 * built from the same EditTextData model. Around them sit left and right titles, a right icon,
 * integer input type and IME options, and read-only styling. The raw "type" string stays private;
 * callers read it as an integer through editTypeCode, which passes it through EditTypeUtils.parse.
 * showErrorState and isReadOnly are mutable, so they can be changed after the snippet is built.
 */
package com.library.zomato.uikit.snippets.type35

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.EditTypeUtils
import unnamed.UniversalItemData

/**
 * The "snippet_id" key becomes the overridden id, while the "id" integer lands in the private
 * identifier. Every parameter defaults to null, so any key absent from the payload stays null. For
 * isMandatory that means null rather than false.
 */
class EditTextSnippetType35Data(

    @SerializedName("snippet_id")
    @Expose
    override val id: String? = null,

    @SerializedName("input_field")
    @Expose
    val editTextData: EditTextData? = null,

    @SerializedName("spinner_data")
    @Expose
    val spinnerData: EditTextData? = null,

    @SerializedName("type")
    @Expose
    private val editType: String? = null,

    @SerializedName("left_title")
    @Expose
    val leftTitle: TextData? = null,

    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,

    @SerializedName("id")
    @Expose
    private val identifier: Int? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIconData: IconData? = null,

    @SerializedName("input_type")
    @Expose
    val inputType: Int? = null,

    @SerializedName("ime_options")
    @Expose
    val imeOptions: Int? = null,

    @SerializedName("is_mandatory")
    @Expose
    private val isMandatory: Boolean? = null,

    @SerializedName("show_error_state")
    @Expose
    var showErrorState: Boolean? = null,

    @SerializedName("is_read_only")
    @Expose
    var isReadOnly: Boolean? = null,

    @SerializedName("read_only_text_color")
    @Expose
    val readOnlyTextColor: ColorData? = null

) : BaseSnippetData(), UniversalItemData, IdentifierInterface, ActionsProvider {

    // 0 when no type is set.
    val editTypeCode get() = editType?.let { EditTypeUtils.parse(it) } ?: 0

}
