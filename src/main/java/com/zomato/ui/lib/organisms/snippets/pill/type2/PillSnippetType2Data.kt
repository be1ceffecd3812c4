package com.zomato.ui.lib.organisms.snippets.pill.type2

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
import unnamed.qy1

/**
 * secondaryClickActions has no default, so every caller must pass it. selectedPillId and inputText
 * are mutable and carry no serialized name.
 */
data class PillSnippetType2Data(
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("tags") @qy1 val tags: List<PillSnippetType2Tag>? = null,
    @SerializedName("id") @qy1 override val id: String? = null,
    @SerializedName("input_text_field") @qy1 val inputTextFieldData: TextFieldType2Data? = null,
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
