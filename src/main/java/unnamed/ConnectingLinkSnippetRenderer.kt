/*
 * Builds view holders for ConnectingLinkSnippetType1Data items, each backed by a new
 * ZConnectingLinkSnippetType1 view wired to the optional listener.
 */
package unnamed

import android.view.ViewGroup
import com.zomato.ui.lib.data.connectingLink.ConnectingLinkSnippetType1Data
import com.zomato.ui.lib.data.connectingLink.ZConnectingLinkSnippetType1

class ConnectingLinkSnippetRenderer(
    val listener: ZConnectingLinkSnippetType1.ConnectingLinkListener?
) : BaseSnippetAdapter<ConnectingLinkSnippetType1Data>(
    ConnectingLinkSnippetType1Data::class.java,
    1
) {
    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder3<ConnectingLinkSnippetType1Data> {
        val connectingLink = ZConnectingLinkSnippetType1(parent.context, listener = listener)
        // The same view is passed as both arguments.
        return SnippetViewHolder3(connectingLink, connectingLink)
    }
}
