/*
 * Ties the right button's loading state to an API call: the type-39 snippet shows its progress bar
 * when the call starts, and restores the button when the call succeeds or fails.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import unnamed.HttpRequest

class RightButtonApiListener(val snippet: ZImageTextSnippetType39) :
    ApiCallActionListener {
    override fun onStarted() {
        snippet.setRightButtonLoading(true)
    }

    override fun onSuccess(data: ApiCallActionResponse?) {
        snippet.setRightButtonLoading(false)
    }

    override fun onFailure(data: ApiCallActionResponse?, error: HttpRequest?) {
        snippet.setRightButtonLoading(false)
    }
}
