/*
 * Gson maps each JSON key named in @SerializedName to one nullable property, so a missing key
 * leaves that property at its null default. As a data class, equality, hashing and copy cover all
 * thirteen properties, the card UI data included. Besides the single primary click_action,
 * secondary_click_actions carries a list of further actions, which stays null rather than empty
 * when the key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.interfaces.CardUIData

/**
 * The v2 type 30 image-text snippet as the server sends it; ImageTextSnippetType30Data.Factory
 * turns it into the bound data.
 */
data class V2ImageTextSnippetDataType30(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("card_ui_data") @Expose val cardUIData: CardUIData? = null,
) : BaseSnippetData() {

    /**
     * Hands back the parsed card_ui_data object itself, not a copy or a built default, so callers
     * get null when the key is absent and all hold the same instance.
     */
    fun obtainCardUIData(): CardUIData? = cardUIData
}
