/*
 * Holds the styling for a spaced snippet: icon, border and size styles, texts, images, margins,
 * padding, size limits and spacing settings. Every constructor field defaults to null, except
 * shouldApplySpacing, which defaults to true. Only padding can change after construction.
 */
package unnamed

import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

class SpacedSnippetData(
    val iconStyle: IconStyleData? = null,
    val dimensionsStyle: IconStyleData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val borderStyle: IconStyleData? = null,
    val backgroundColor: Serializable? = null,
    val margin: MarginParams? = null,
    val secondaryMargin: MarginParams? = null,
    var padding: Padding? = null,
    val maxWidth: Int? = null,
    val minHeight: Int? = null,
    val image: ZImageData? = null,
    val intPair: IntPair? = null,
    val bgImage: ZImageData? = null,
    val cornerRadius: Int? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val shouldApplySpacing: Boolean = true,
) : SnippetData,
    SpacingProvider {
    /**
     * These body properties are initialised to null and are never assigned afterwards, so they
     * stay null for every instance.
     */
    val minWidth: Int? = null
    val aspectRatio: Float? = null
    val gradient: GradientColorData? = null
    val alpha: Float? = null
}
