/*
 * Lifecycle callbacks for an API call; each has an empty default body, so implementers override
 * only what they need.
 */
package com.zomato.ui.atomiclib.data.action

import unnamed.HttpRequest

interface ApiCallActionListener {
    fun onSuccess(response: ApiCallActionResponse?) {}
    fun onFailure(response: ApiCallActionResponse? = null, request: HttpRequest? = null) {}
    fun onStarted() {}
}
