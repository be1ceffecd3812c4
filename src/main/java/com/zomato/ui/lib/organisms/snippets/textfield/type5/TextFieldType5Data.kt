package com.zomato.ui.lib.organisms.snippets.textfield.type5

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.textfield.TextFieldData
import unnamed.ActionsProvider
import unnamed.IdentifierSettable
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * The id property has no serialized key and is settable, so the identifier is assigned after
 * parsing rather than read from the payload.
 */
data class TextFieldType5Data(
    @SerializedName("header_title") @qy1 val title: TextData? = null,
    @SerializedName("header_subtitle") @qy1 private val subtitle: TextData? = null,
    @SerializedName("text_field_data") @qy1 val textFieldData: TextFieldData? = null,
    override var id: String? = null
) : BaseSnippetData(), ActionsProvider, UniversalItemData, IdentifierSettable
