package com.zomato.driver.zriderselfie.upload

import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.FileUploadData
import unnamed.MediaType
import unnamed.StartFileUploadContinuation
import unnamed.SelfieFileUploadCoroutine
import unnamed.SupportActionType

/**
 * Expects a PreSignUrlResponse; any other argument throws ClassCastException on the cast.
 */
class UploadResponseHandler(
    private val worker: SelfieUploadWorker,
    private val file: File,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val presignUrl = (p1 as PreSignUrlResponse).url

        var selFieFile = file

        // 300 KB
        if (selFieFile.length() > 307200L) {
            // Files over 307200 bytes are replaced by SelfieFileUploadCoroutine's result.
            // runBlocking holds the calling thread until it returns.
            runBlocking {
                selFieFile = SelfieFileUploadCoroutine(selFieFile)
            }
        }

        val uploadData = FileUploadData(
            url = presignUrl,
            file = selFieFile,
            mediaType = MediaType.IMAGE,
            sensitiveFile = true,
            fileType = SupportActionType.GROOMING_SELFIE.name,
        )
        // The upload is not awaited, so the unregister below runs before it finishes.
        GlobalScope.launch(Dispatchers.IO) {
            unnamed.StartFileUploadContinuation(uploadData, worker = worker)
        }
        worker.uploadSource?.let {
            worker.uploadManager.uploadState.unregister(it)
        }
    }
}
