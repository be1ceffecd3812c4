package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable
import unnamed.qy1

/**
 * Network form of the savings snippet; SavingSnippetData.fromNetworkData turns it into the UI
 * model.
 */
data class SavingSnippetDataType1(
    @SerializedName("top_container") @qy1 val topContainer: TopContainer? = null,
    @SerializedName("bottom_container") @qy1 val bottomContainer: BottomContainer? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null
) : Serializable {

    data class TopContainer(
        @SerializedName("title") @qy1 val titleData: TextData? = null,
        @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
        @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
        @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
        @SerializedName("separator") @qy1 val separator: SnippetConfigSeparator? = null
    ) : Serializable

    data class BottomContainer(
        @SerializedName("title") @qy1 val titleData: TextData? = null,
        @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
        @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
        @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
        @SerializedName("button") @qy1 val buttonData: ButtonData? = null
    ) : Serializable
}
