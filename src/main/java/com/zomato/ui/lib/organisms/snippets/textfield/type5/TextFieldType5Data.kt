/*
 * Describes a form field with a header title, a subtitle and nested TextFieldData. Gson maps the
 * three annotated fields from JSON. id carries no serialized name and stays mutable through
 * IdentifierSettable.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.textfield.TextFieldData
import unnamed.ActionsProvider
import unnamed.IdentifierSettable
import unnamed.UniversalItemData

data class TextFieldType5Data(
    @SerializedName("header_title") @Expose val title: TextData? = null,
    @SerializedName("header_subtitle") @Expose private val subtitle: TextData? = null,
    @SerializedName("text_field_data") @Expose val textFieldData: TextFieldData? = null,
    override var id: String? = null
) : BaseSnippetData(), ActionsProvider, UniversalItemData, IdentifierSettable
