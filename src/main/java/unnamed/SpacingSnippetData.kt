package unnamed

import com.library.zomato.uikit.snippets.type13.TimerData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Data of the type 14 circular progress timer: the timer, an icon and the title template whose
 * "{}" the countdown fills with the minutes left. Gson fills the fields; built in code they stay
 * null.
 */
class SpacingSnippetData:
    UniversalItemData,
    SpacingConfigurable {
    val timerData: TimerData? = null
    val iconData: IconData? = null
    val title: TextData? = null
    override val spacingConfiguration: SpacingConfig? = null
}
