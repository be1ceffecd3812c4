/*
 * Handles a click on a text-button snippet. When EventLoggerUtils.logger is set, it calls
 * onLoading and passes the button data to reportFailure. In every case it then forwards the
 * button's clickAction to the snippet's interaction.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.ZTextButtonSnippetType5

class ButtonClickListener4(private val buttonData: ButtonData? ,private val snippet: ZTextButtonSnippetType5) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        val icon  = snippet
        val d     = EventLoggerUtils.logger
        val clickAction = buttonData
        if (d != null)
        {
            d.onLoading()
            TrackingEventSender.instance.reportFailure(clickAction)
        }
        icon.interaction?.onActionClicked(clickAction!!.clickAction)
    }
}
