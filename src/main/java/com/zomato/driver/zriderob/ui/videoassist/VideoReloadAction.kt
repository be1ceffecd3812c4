package com.zomato.driver.zriderob.ui.videoassist

/**
 * Loading state of a step call: shows the page's loader, which the success and error paths hide.
 */
class VideoReloadAction(private val fragment: OBVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.showProgressView()
    }
}
