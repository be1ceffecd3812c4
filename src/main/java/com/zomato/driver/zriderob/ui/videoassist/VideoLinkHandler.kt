/*
 * An error callback that hides the loader and shows the message, or a default when it is null.
 */
package com.zomato.driver.zriderob.ui.videoassist

import unnamed.orDefaultMessage

class VideoLinkHandler(private val fragment: OBVideoFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.hideLoading()
        fragment.showErrorMessage(message.orDefaultMessage())
    }
}
