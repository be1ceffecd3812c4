/*
 * Web fragment variant that routes URLs through a DeeplinkActionHandler instead of the base
 * UrlRouter. A refresh goes out as the local broadcast "action_refresh_crystal" for other
 * listeners to act on. The back action is made a no-op instead of finishing the activity. The
 * Custom Tab fallback for non-deeplinks matches the base fragment.
 */
package com.zomato.android.zcommons.webview.ui

import android.content.Context
import android.content.Intent
import unnamed.DeeplinkActionHandler
import unnamed.LocalBroadcastManager
import unnamed.UrlUtils

class ZPLWebFragment : WebViewFragment() {

    private var crystalHelper: DeeplinkActionHandler? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onRefreshAction() {
        // A detached fragment has no context, so the refresh is dropped.
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("action_refresh_crystal"))
        }
    }

    override fun handleUrl(url: String?): Boolean {
        var actionTaken = false
        if (url != null) {
            // Created on first use and then reused for later URLs.
            if (crystalHelper == null) {
                crystalHelper = DeeplinkActionHandler(this)
            }
            // Should the handler be absent, the fallback keeps false.
            actionTaken = crystalHelper?.handleUrl(url) ?: actionTaken
            if (!actionTaken) {
                val isDeeplink = UrlUtils.isDeeplink(url)
                if (!isDeeplink) {
                    actionTaken = true
                    openCustomTab(url)
                }
            }
        }
        // False, including for null, leaves the navigation to the WebView.
        return actionTaken
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Left empty so the back action no longer finishes the activity, as the base fragment does.
     */
    override fun onBackAction() {
    }
}
