package com.zomato.driver.zriderob.ui.videoassist

import unnamed.orDefaultMessage

class VideoSourceHandler(private val fragment: OBVideoFragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        // Stores the received URL in the state holder, with the flag set to true.
        fragment.stateHolder.setVideoUrl(url, true)
        fragment.showErrorMessage(url.orDefaultMessage())
    }
}
