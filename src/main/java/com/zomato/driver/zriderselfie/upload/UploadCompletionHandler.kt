/*
 * Detaches the worker's upload callback from the upload state and ignores the invoked argument.
 */
package com.zomato.driver.zriderselfie.upload

class UploadCompletionHandler(private val worker: SelfieUploadWorker) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        worker.uploadSource?.let {
            worker.uploadManager.uploadState.unregister(it)
        }
    }
}
