/*
 * Handles a tap on one radio option in a dropdown popup. It marks that option as the only selected
 * one and copies its title, text color and id into the snippet. It then notifies the snippet's
 * interaction and sends tracking when a logger is set. Finally it dismisses the popup.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetType25
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioItem
import com.zomato.ui.lib.utils.getActivityFromContext

class RadioDropdownClickListener(val dropdownObject: RadioDropdownObject, val radioItem: RadioItem, val snippet: ZV3ImageTextSnippetType25, val dropdownText: ZTextView, val popupWindow:PopupWindow) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clearing all options first leaves only radioItem selected; a null options list skips the
        // clearing.
        dropdownObject.options?.forEach { it.isSelected = false }
        radioItem.isSelected = true
        snippet.dropdownView?.text = radioItem.title?.text
        snippet.dropdownView?.setTextColor(dropdownText.currentTextColor)
        snippet.data?.id = radioItem.id
        snippet.interaction?.onSnippetSelected(snippet.data)
        EventLoggerUtils.logger?.let { eh ->
            eh.onLoading()
            EventTracker.trackAsync(TrackingEventSender, radioItem)
        }
        // The popup is dismissed only while the snippet's activity is alive; otherwise it stays
        // open.
        getActivityFromContext(snippet.context)?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            popupWindow.dismiss()
        }
    }
}
