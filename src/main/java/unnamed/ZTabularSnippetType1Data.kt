/*
 * UI model for tabular snippet type 1, holding its rows, footer text, background colour and
 * optional spacing. fromNetworkData builds it from the network data: each present row becomes a
 * title/subtitle pair, and the footer and background are converted through the ZTextData and
 * ZColorData factories.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1Data

data class ZTabularSnippetType1Data(
        val items: List<TabularSnippetItem>? = null,
        val footerSubtitle: ZTextData? = null,
        val bgColor: ZColorData? = null,
        override val spacingConfiguration: SpacingConfig? = null
) : UniversalItemData, SpacingConfigurable {
    companion object {
        /**
         * Converts a network snippet to UI model.
         */
        fun fromNetworkData(networkData: TabularSnippetType1Data): ZTabularSnippetType1Data {
            // mapNotNull drops null rows but keeps the order of the rest. A null list from the
            // network stays null.
            val items = networkData.items
                    ?.mapNotNull { item ->
                        item?.let {
                            TabularSnippetItem(
                                    title = ZTextData.create(36, item.titleData),
                                    subtitle = ZTextData.create(11, item.subtitleData)
                            )
                        }
                    }
            // spacingConfiguration keeps its null default here. If such an item reaches
            // SpacingConfigFactory, getSpacing returns null instead of the sheet margins.
            return ZTabularSnippetType1Data(
                    items = items,
                    footerSubtitle = ZTextData.create(21, networkData.footerSubtitle, textColor = R.color.sushi_grey_500),
                    bgColor = ZColorData.create(networkData.bgColor)
            )
        }
    }

}
