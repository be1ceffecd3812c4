/*
 * Serves clicks from several snippet views and a title view holder through one listener class:
 * kind picks the branch, and target is cast to that branch's owner type. If kind and target do not
 * match, the cast throws ClassCastException. Each branch reads the owner's data when the click
 * happens, not when the listener is built, and passes it to that owner's interaction or listener.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.counter.ZCounterSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.ZV3ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class ClickHandler7(val kind: Int, val target: Any?): View.OnClickListener {
    override fun onClick(view: View?) {
        val sender = TrackingEventSender
        val logger = EventLoggerUtils.logger
        when(kind) {
            // Kind 0 (an ExoPlayer control-view internal) stands in ClickHandler7LibraryInternals.
            1 -> {
                val _this: ZCounterSnippetType1 = target as ZCounterSnippetType1
                _this.interaction?.onCounterButtonClicked(_this.currentData?.button)
            }
            // Kinds 2 (ImageTextV2Type18View) and 6 (ZPlayerViewContainer) are set by no view; those
            // views set their own click lambdas.
            3 -> {
                val _this: ZV3ImageTextSnippetType57 = target as ZV3ImageTextSnippetType57
                val data = _this.snippetData
                val interaction = _this.interaction
                // If a click action is present, the tap is forwarded as an action; otherwise the
                // snippet data, which may be null, goes to onItemLongPressed.
                if (data?.clickAction != null) {
                    interaction?.onActionClicked(data?.clickAction)
                } else {
                    interaction?.onItemLongPressed(data)
                }
            }
            4 -> {
                val _this: ZV3ImageTextSnippetType59 = target as ZV3ImageTextSnippetType59
                _this.interaction?.onV3ImageTextSnippetType59Clicked(_this.currentData)
            }
            5 -> {
                val _this: TextSnippetType4 = target as TextSnippetType4
                // With no logger, nothing runs. The right button data is reported only if it is a
                // TrackableItem; otherwise null is passed.
                logger?.run {
                    onLoading()
                    sender.reportFailure(_this.snippetData?.getRightButtonData() as? TrackableItem)
                }
            }
            else -> {
                val _this: TitleViewHolder = target as TitleViewHolder
                val currentData: TitleRvData? = _this.currentData
                // Binding is skipped while the holder has no data.
                if (currentData != null) {
                    _this.listener?.bindTitleData(currentData)
                }
            }
        }
    }
}
