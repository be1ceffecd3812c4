package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Network form of the savings snippet; SavingSnippetData.fromNetworkData turns it into the UI
 * model.
 */
data class SavingSnippetDataType1(
    @kt5("top_container") @qy1 val topContainer: TopContainer? = null,
    @kt5("bottom_container") @qy1 val bottomContainer: BottomContainer? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null
) : Serializable {

    data class TopContainer(
        @kt5("title") @qy1 val titleData: TextData? = null,
        @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
        @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
        @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
        @kt5("separator") @qy1 val separator: SnippetConfigSeparator? = null
    ) : Serializable

    data class BottomContainer(
        @kt5("title") @qy1 val titleData: TextData? = null,
        @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
        @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
        @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
        @kt5("button") @qy1 val buttonData: ButtonData? = null
    ) : Serializable
}
