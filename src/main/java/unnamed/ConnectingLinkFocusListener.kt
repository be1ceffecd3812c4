/*
 * Forwards focus changes to the snippet's listener, when it has one, passing only whether focus
 * was gained.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.data.connectingLink.ZConnectingLinkSnippetType1

class ConnectingLinkFocusListener(val snippet: ZConnectingLinkSnippetType1) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val interaction = snippet.listener
        if (interaction != null) {
            interaction.onConnectingLinkFocusChanged(hasFocus)
        }
    }
}
