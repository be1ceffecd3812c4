/*
 * Turns an error message into an error state on the Aadhaar fragment. The message becomes the
 * title, even when it is null, and the subtitle is always the please-try-again string.
 */
package com.zomato.driver.zriderob.ui.videoassist.aadhaar

import com.calvizo.storeob.R
import com.zomato.driver.zriderob.ui.base.UiState
import unnamed.ResourceUtils

class AadhaarErrorHandler(private val fragment: AadhaarV2Fragment) : (String?) -> Unit {
    override fun invoke(error: String?) {
        fragment.renderState(
            UiState.Error(
                title = error,
                subtitle = ResourceUtils.getString(R.string.message_please_try_again)
            )
        )
    }
}
