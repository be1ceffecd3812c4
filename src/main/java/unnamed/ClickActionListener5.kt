/*
 * Click listener that picks one of four actions by kind and casts target and payload to that
 * case's types. The actions are: calling the sheet's I0 when Q0 holds and then running its data's
 * callback, redelivering a snippet's data, forwarding a button's click action to an activity, or
 * logging a click for an icon.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.library.zomato.uikit.snippets.type48.IconImageSnippetType48Data
import com.library.zomato.uikit.snippets.type48.IconImageSnippetType48View
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2

class ClickActionListener5(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val sheet = target as GenericBottomSheet
                val data = payload as ConfirmationDialogData
                // The sheet step runs before imageData's onSheetAction; a null imageData leaves
                // only the sheet step.
                if (sheet.Q0()) sheet.I0()
                val onSheetAction = data.imageData
                onSheetAction?.onSheetAction()
            }
            1 -> {
                // A null callback makes this click do nothing.
                val callback = target as UploadResultCallback<IconImageSnippetType48Data>?
                val snippet = payload as IconImageSnippetType48View
                callback?.onResultAgain(snippet.data)
            }
            2 -> {
                val action = target as DetailedScratchCardActivityV2
                val data = payload as ButtonData
                action.handleClickAction(data.clickAction)
            }
            else -> {
                val base = target as CrystalSnippetV2Type2
                val data = payload as IconData
                // Nothing is logged when the icon disables click tracking or no logger is set;
                // otherwise onLoading runs before the CLICK event is sent.
                if (!data.disableClickTracking()) {
                    val logger = EventLoggerUtils.logger
                    if (logger != null) {
                        logger.onLoading()
                        TrackingEventSender.instance.onEventSend(TrackingEventType.CLICK, data, null, 14)
                    }
                }
            }
        }
    }
}
