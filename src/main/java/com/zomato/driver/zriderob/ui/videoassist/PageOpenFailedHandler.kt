/*
 * Handles a failed page open by logging a PAGE_OPEN_FAILED event that carries the raw message,
 * hiding the loader, then showing the message, or a default when it is null.
 */
package com.zomato.driver.zriderob.ui.videoassist

import unnamed.AnalyticsEventType
import unnamed.orDefaultMessage

class PageOpenFailedHandler(private val fragment: OBVideoFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        val analyticsTracker = fragment.analyticsTracker
        val params = mapOf("event_type" to message)
        analyticsTracker.trackEvent(AnalyticsEventType.PAGE_OPEN_FAILED, params)
        fragment.hideLoading()
        fragment.showErrorMessage(message.orDefaultMessage())
    }
}
