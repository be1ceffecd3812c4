/*
 * Describes one PIN-style input snippet as Gson parses it: a title, an input configuration, an
 * error text, a background colour and click actions. The outer class exposes these through the
 * shared snippet base and interfaces it overrides. The nested InputConfig carries the digit count
 * and any prefilled text.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Of these fields, only bgColor is a var, so it alone can be reassigned after parsing.
 */
data class InputTextSnippetType5Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,

    @SerializedName("input_config") @Expose val inputConfig: InputConfig? = null,

    @SerializedName("error") @Expose val errorMessage: TextData? = null,

    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,

    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,

    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null

    ) : BaseSnippetData(), TitleInterface, UniversalItemData, BackgroundColorProvider {

    data class InputConfig (
        @SerializedName("length") @Expose val length: Int? = null,
        @SerializedName("text") @Expose val pin: String? = null
    ) : Serializable
}
