package com.zomato.driver.zriderob.ui.videoassist

/**
 * Same behaviour as VideoRetryAction: reloads the fragment's video when invoked.
 */
class VideoReloadAction(private val fragment: OBVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadVideo()
    }
}
