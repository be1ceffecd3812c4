/*
 * Gson model for the pill snippet: title, tags, id and input field config are read from the keys
 * given in @SerializedName. bgColor, clickAction and secondaryClickActions satisfy the implemented
 * interfaces, while selectedPillId and inputText are mutable and carry no Gson annotations.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

/**
 * secondaryClickActions is the only parameter without a default, so every constructor call must
 * pass it.
 */
data class PillSnippetType2Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("tags") @Expose val tags: List<PillSnippetType2Tag>? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("input_text_field") @Expose val inputTextFieldData: TextFieldType2Data? = null,
    override var bgColor: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>?,
    var selectedPillId: String? = null,
    var inputText: String? = null
):
    BaseSnippetData3(),
    UniversalItemData,
    IdentifierInterface,
    BackgroundColorProvider,
    TitleInterface
