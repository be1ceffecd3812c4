package com.zomato.driver.zriderob.ui.videoassist

import unnamed.orDefaultMessage

class VideoSourceHandler(private val fragment: OBVideoFragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        // The error path of completing the step: the loader goes, as on the other error paths.
        fragment.hideLoading()
        fragment.showErrorMessage(url.orDefaultMessage())
    }
}
