/*
 * Runs a selfie upload as a WorkManager job. startWork reads the file path, the file name and two
 * JSON configs from the input data. If the file is missing, the job fails at once; otherwise it
 * registers an upload callback on the view model's upload state and hands the view model the file
 * name. The returned future is the public resultHolder, which stays pending until something
 * holding the worker sets it. retryUpload repeats the file-name step.
 */
package com.zomato.driver.zriderselfie.upload

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.calvizo.onboarding.OnboardingApplication
import com.google.gson.Gson
import com.zomato.driver.zriderselfie.selfieviewer.data.SelfiePreviewConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ApiViewModel
import unnamed.ListenableCameraFuture
import unnamed.MonitorRepo
import unnamed.OnboardingApi
import unnamed.ResultFuture
import unnamed.SelfieAnalyticsTracker
import unnamed.SelfieApi
import unnamed.SelfieIntentBuilder
import unnamed.SelfieState
import unnamed.SelfieUploadCallback
import unnamed.SelfieViewModel
import unnamed.ServiceFactory
import unnamed.nullToEmpty

class SelfieUploadWorker(context: Context, workerParameters: WorkerParameters) : ListenableWorker(context, workerParameters) {
    val workerLoggerLazy = lazy { SelfieAnalyticsTracker("upload_worker") }
    /**
     * This reads helperLazy only on first use, after construction, so declaring helperLazy later
     * is harmless.
     */
    private val uploadManagerLazy = lazy {
        SelfieViewModel(
            ApiViewModel(ServiceFactory.getService(SelfieApi::class.java)),
            helperLazy.value,
        )
    }
    private val helperLazy = lazy { MonitorRepo(ServiceFactory.getService(OnboardingApi::class.java)) }
    private val gsonLazy = lazy {
        OnboardingApplication.gson
    }
    var uploadSource: SelfieUploadCallback? = null
    var attemptCount = 1
    private var filePath: String? = null
    var fileName: String? = null
    var selfieConfig: SelfieState? = null
    var previewConfig: SelfiePreviewConfig? = null
    val uploadManager by uploadManagerLazy
    private val gson: Gson by gsonLazy
    val resultHolder: ResultFuture<ListenableWorker.Result> = ResultFuture.create()

    override fun startWork(): ListenableCameraFuture<ListenableWorker.Result> {
        filePath = inputData.getString("file_path")
        fileName = inputData.getString("file_name")
        // Gson returns null for a missing key, which leaves these configs null.
        selfieConfig = gson.fromJson(inputData.getString("selfie_config"), SelfieState::class.java)
        previewConfig = gson.fromJson(inputData.getString("selfie_preview_config"), SelfiePreviewConfig::class.java)
        val file = File(filePath)
        if (file.exists()) {
            uploadSource = SelfieUploadCallback(this, file)
            uploadSource?.let {
                // Registration runs in a Main-dispatcher coroutine, so it may happen after
                // startWork has already returned.
                GlobalScope.launch(Dispatchers.Main) {
                    uploadManager.uploadState.register(it)
                }
            }
            uploadManager.setFileName(fileName.nullToEmpty())
        } else {
            // A missing file completes the future as failed and starts no upload.
            resultHolder.set(ListenableWorker.Result.failure())
        }
        return resultHolder
    }

    /** Asks for a new upload URL for the same file, which starts the upload again. */
    fun retryUpload() {
        uploadManager.setFileName(fileName.nullToEmpty())
    }
}
