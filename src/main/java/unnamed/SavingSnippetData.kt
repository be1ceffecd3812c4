/*
 * Holds display data for a savings snippet and builds it from the network model
 * SavingSnippetDataType1. fromNetworkData turns each network container, when present, into its UI
 * counterpart. Each text goes through ZTextData.create with its own number, and each color goes
 * through ZColorData.create. Containers or colors that are missing stay null. The class also
 * implements the snippet, spacing and actions interfaces, but the conversion always sets the
 * spacing configuration to null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1

data class SavingSnippetData(
    val topContainer: SavingSnippetTopData?,
    val bottomContainer: ZSavingSnippetBottomContainer?,
    val borderColor: ZColorData?,
    override val spacingConfiguration: SpacingConfigType?
) : BaseSnippetData(), UniversalItemData, SpacingConfigurable, ActionsProvider {

    /**
     * No-argument constructor; all four fields are null.
     */
    constructor() : this(null, null, null, null)

    /**
     * Replaces the data-class default and prints ZSavingSnippetDataType1 as the class name, not
     * SavingSnippetData.
     */
    override fun toString(): String =
        "ZSavingSnippetDataType1(topContainer=$topContainer, bottomContainer=$bottomContainer, borderColor=$borderColor, spacingConfiguration=$spacingConfiguration)"

    companion object{
        /**
         * Example: a network model with only borderColor set gives a null topContainer, a null
         * bottomContainer, a ZColorData border and null spacing.
         */
        fun fromNetworkData(networkData: SavingSnippetDataType1): SavingSnippetData{
            return SavingSnippetData(
                topContainer = networkData.topContainer?.let {
                    // showBottomSeparator is true only when the separator type is exactly "line"; a missing
                    // separator or type gives false.
                    SavingSnippetTopData(
                        titleData = ZTextData.Companion.create(
                            24,
                            it.titleData
                        ),
                        subtitleData = ZTextData.Companion.create(
                            39,
                            it.subtitleData
                        ),
                        subtitle2Data = ZTextData.Companion.create(
                            13,
                            it.subtitle2Data
                        ),
                        bgColor = it.bgColor?.let { ZColorData.Companion.create(it)},
                        showBottomSeparator = it.separator?.snippetConfigSeparatorType?.type == "line"
                    )
                },
                bottomContainer = networkData.bottomContainer?.let {
                    // buttonData is passed through as it is, while the text and color fields are
                    // wrapped.
                    ZSavingSnippetBottomContainer(
                        titleData = ZTextData.Companion.create(
                            22,
                            it.titleData
                        ),
                        subtitleData = ZTextData.Companion.create(
                            25,
                            it.subtitleData
                        ),
                        subtitle2Data = ZTextData.Companion.create(
                            22,
                            it.subtitle2Data
                        ),
                        bgColor = it.bgColor?.let { ZColorData.Companion.create(it) },
                        button = it.buttonData
                    )
                },
                borderColor = networkData.borderColor?.let { ZColorData.Companion.create(it) },
                spacingConfiguration = null
            )
        }
    }
}
