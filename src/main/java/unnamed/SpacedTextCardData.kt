/*
 * Holds optional header, title, subtitle, description and footer data for a spaced card, each
 * defaulting to null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.ZTextData

class SpacedTextCardData(
    val headerData: IconStyleData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val descriptionData: ZTextData? = null,
    val footerData: ZTextData? = null,
    spacingConfiguration: FixedSpacingProvider? = null
) : SnippetStyleData(),
    SnippetData,
    SpacingProvider {
    /**
     * Exposes the FixedSpacingProvider argument through the override typed as
     * SpacingConfiguration.
     */
    override val spacingConfiguration: SpacingConfiguration? = spacingConfiguration
}
