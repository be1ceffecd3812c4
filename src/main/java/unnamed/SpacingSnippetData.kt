package unnamed

import com.library.zomato.uikit.snippets.type13.TimerData
import com.zomato.ui.atomiclib.data.IconData

/**
 * Every field is fixed at null; the class carries no data of its own.
 */
class SpacingSnippetData:
    UniversalItemData,
    SpacingConfigurable {
    val timerData: TimerData? = null
    val iconData: IconData? = null
    override val spacingConfiguration: SpacingConfig? = null
}
