package com.zomato.driver.zriderob.ui.videoassist

/**
 * Function object that reloads the fragment's video when invoked.
 */
class VideoRetryAction(private val fragment: OBVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadVideo()
    }
}
