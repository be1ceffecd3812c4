/*
 * Handles a failed step update: it hides progress, shows the message to the user and logs the
 * failure to analytics with the same message.
 */
package com.zomato.driver.zriderob.ui.videoassist.city

import unnamed.ArityLambda

class SearchQueryHandler(val selectCityV2Fragment: SelectCityV2Fragment) : ArityLambda(1), (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val str = obj as String?
        val this_with = selectCityV2Fragment
        this_with.hideProgressView()
        this_with.showErrorMessage(str)
        this_with.analyticsTracker.logUpdateStepFailed(str, false)
        return Unit
    }
}
