/*
 * Reads the snippet's link data afresh on each call, yielding null when its connecting link data
 * is absent.
 */
package com.zomato.ui.lib.data.connectingLink

class ConnectingLinkDataProvider(private val snippet: ZConnectingLinkSnippetType1) : () -> WeblinkData? {
    override fun invoke(): WeblinkData? {
        return snippet.connectingLinkData?.linkData
    }
}
