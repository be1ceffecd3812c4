package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.textbutton.type4.ZTextButtonSnippetViewType4

/**
 * The else case of ClickRouter3, moved here unchanged: a ZTextButtonSnippetViewType4's tracked tap.
 * That view exists nowhere, nor do HermesAnalyticsLogger and DefaultSnippetTracker, and no view sets
 * another kind; it stays left out (see README).
 */
class ClickRouter3Internals(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            else -> {
                val view = target as ZTextButtonSnippetViewType4
                val logger = HermesAnalyticsLogger.logger
                // Tracking only happens while a logger is set.
                if (logger != null) {
                    logger.onLoading()
                    DefaultSnippetTracker.instance.reportFailure(view.textButtonData?.trackingData)
                }
            }
        }
    }
}
