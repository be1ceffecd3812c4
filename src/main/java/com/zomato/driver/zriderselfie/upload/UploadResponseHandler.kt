/*
 * Handles a presigned-URL response. It takes the URL, swaps in a compressed copy for large files,
 * and builds image upload data tagged as a grooming selfie. It then launches the upload in the
 * background and finally detaches the worker's callback from the upload state.
 */
package com.zomato.driver.zriderselfie.upload

import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.FileUploadData
import unnamed.MediaType
import unnamed.StartFileUploadContinuation
import unnamed.startFileUpload
import unnamed.SupportActionType

class UploadResponseHandler(
    private val worker: SelfieUploadWorker,
    private val file: File,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a PreSignUrlResponse; anything else throws ClassCastException.
        val presignUrl = (p1 as PreSignUrlResponse).url

        var selFieFile = file

        // 300 KB
        if (selFieFile.length() > 307200L) {
            // Files over 307200 bytes are replaced by the compressed copy that startFileUpload gives.
            // runBlocking holds the calling thread until it returns.
            runBlocking {
                // The ref lets startFileUpload swap in another file; if it is left untouched, it
                // still holds the original.
                val compressed = Ref.ObjectRef<File>().apply { element = selFieFile }
                startFileUpload(compressed)
                selFieFile = compressed.element
            }
        }

        val uploadData = FileUploadData(
            uploadUrl = presignUrl,
            file = selFieFile,
            mediaType = MediaType.IMAGE,
            isOptional = true,
            fileTag = SupportActionType.GROOMING_SELFIE.name,
        )
        // The upload is fire-and-forget on the IO dispatcher, so invoke returns before the upload
        // finishes.
        GlobalScope.launch(Dispatchers.IO) {
            unnamed.StartFileUploadContinuation(uploadData, worker = worker)()
        }
        worker.uploadSource?.let {
            worker.uploadManager.uploadState.unregister(it)
        }
    }
}
