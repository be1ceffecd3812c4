/*
 * Snippet model that holds a list of bottom containers and exposes it through getBottomContainers.
 * It also carries animation data, spacing, an item index, an id and default padding built from
 * sushi spacing dimensions. baseAnimData is its only mutable property.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

data class BottomImageSubtitleRendererData(
    val bottomImageSubtitle: List<ResBottomContainer>?,
    override var baseAnimData: KeysProvider? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val currentItemIndex: Int = 0,
    val paddingLayoutConfigData: LayoutConfigData =
        LayoutConfigData(
            paddingStart = R.dimen.sushi_spacing_base,
            paddingEnd = R.dimen.sushi_spacing_base,
            paddingTop = R.dimen.sushi_spacing_mini,
            paddingBottom = R.dimen.sushi_spacing_base
        ),
    override val id: String? = null
) : BottomContainersProvider, SnippetData, SerializableModel, BaseAnimDataProvider, SerializableMarker,
    SpacingConfigurable, IdentifierInterface {
    /**
     * Returns the list as it is, so a null bottomImageSubtitle yields null rather than an empty
     * list.
     */
    override fun getBottomContainers(): List<ResBottomContainer>? = bottomImageSubtitle
}
