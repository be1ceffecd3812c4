/*
 * Gson maps a root with two optional nested containers and a border colour. Every field is
 * nullable with a null default, so absent keys stay null. The nested classes are Serializable too,
 * because Java serialization of the root throws NotSerializableException on any non-null field
 * whose class is not.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * Network form of the savings snippet; SavingSnippetData.fromNetworkData turns it into the UI
 * model.
 */
data class SavingSnippetDataType1(
    @SerializedName("top_container") @Expose val topContainer: TopContainer? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null
) : Serializable {

    /**
     * The top part holds texts, a background and a separator, but no button.
     */
    data class TopContainer(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
        @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("separator") @Expose val separator: SnippetConfigSeparator? = null
    ) : Serializable

    /**
     * The bottom part has the same texts and background as TopContainer, with a button in place of
     * the separator.
     */
    data class BottomContainer(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
        @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("button") @Expose val buttonData: ButtonData? = null
    ) : Serializable
}
