/*
 * Holds the UI form of text snippet type 7 for a RecyclerView list, built from network data by
 * Factory.fromNetworkData. The factory passes the fixed numbers 25, 23 and 13 to ZTextData.create
 * for the title and the two subtitles. It never sets showSeparators, so that field keeps its
 * default of true.
 */
package unnamed

import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.TextSnippetType7Data

data class TextSnippetType7UiData(
    val titleData: ZTextData?,
    val subtitleData: ZTextData?,
    val subtitle2Data: ZTextData?,
    val stepperData: ZStepperData?,

    /**
     * Whether separators are shown. Defaults to true.
     */
    val showSeparators: Boolean = true
) : UniversalRvData {

    object Factory {
        fun fromNetworkData(networkData: TextSnippetType7Data) =
            TextSnippetType7UiData(
                titleData = ZTextData.Companion.create(25, networkData.titleData),
                subtitleData = ZTextData.Companion.create(23, networkData.subtitleData),
                subtitle2Data = ZTextData.Companion.create(13, networkData.subtitle2Data),
                stepperData = ZStepperData.Companion.getFromNetworkData(networkData.stepperData))
    }
}
