package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4

/**
 * The click listener of TextSnippetType4's top-right button (kind 2, the only kind any view sets).
 * The snippet holds no interaction, so the tap is only tracked, as ClickHandler7 kind 5 tracks
 * the right button.
 */
class IconHandler(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        val _this: TextSnippetType4 = target as TextSnippetType4
        EventLoggerUtils.logger?.run {
            onLoading()
            TrackingEventSender.reportFailure(_this.snippetData?.getTopRightButtonData() as? TrackableItem)
        }
    }
}
