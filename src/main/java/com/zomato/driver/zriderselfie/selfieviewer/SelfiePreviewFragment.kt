/*
 * Shows a just-captured or already uploaded selfie and drives its upload. Fields are set directly
 * by newInstance rather than through arguments; onSaveInstanceState writes them (configs as JSON)
 * and onViewCreated reads them back. onViewCreated then observes three view-model streams through
 * handler objects, wires the two buttons and loads the image with Glide. submitOrRetry picks one
 * of three paths: queue a background WorkManager upload and finish, give up with a failure flag
 * after three attempts, or ask the view model for an upload URL. uploadSelfie then compresses a
 * file larger than 300 KB and runs SelfieUploadJob with the presign URL.
 */
package com.zomato.driver.zriderselfie.selfieviewer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.library.zomato.uikit.base.ui.BaseFragmentV2
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.zomato.driver.zriderselfie.selfieviewer.data.SelfiePreviewConfig
import com.zomato.driver.zriderselfie.upload.SelfieUploadWorker
import com.zomato.ui.atomiclib.atom.ZButton
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ConfirmationDialogData
import unnamed.FileUploadData
import unnamed.FragmentSelfieViewerBinding
import unnamed.MediaType
import unnamed.ResourceUtils
import unnamed.SelfieAnalyticsTracker
import unnamed.SelfieConfirmClickListener
import unnamed.SelfieIntentBuilder
import unnamed.SelfiePreviewBinder
import unnamed.SelfiePreviewClickRouter
import unnamed.SelfiePreviewResultHandler
import unnamed.SelfiePreviewStateHandler
import unnamed.SelfieState
import unnamed.SelfieUploadJob
import unnamed.SelfieViewModel
import unnamed.SupportActionType
import unnamed.ViewBindingHelper
import unnamed.ViewModelFactory
import unnamed.WorkManagerSetup
import unnamed.compressFile

class SelfiePreviewFragment : BaseFragmentV2() {

    companion object Factory {
        fun newInstance(
            imageUri: Uri? = null,
            fileName: String = "",
            selfieState: SelfieState? = null,
            selfiePreviewConfig: SelfiePreviewConfig? = null,
            defaultFileName: String? = null,
        ) = SelfiePreviewFragment().apply {
            // defaultFileName (an already uploaded selfie's URL) is shown when there is no
            // imageUri.
            this.imageUri = imageUri
            this.defaultFileName = defaultFileName
            this.fileName = fileName
            this.selfieConfig = selfieState
            this.previewConfig = selfiePreviewConfig
        }
    }

    var progressSheet: GenericBottomSheet? = null
    private var binding: FragmentSelfieViewerBinding? = null
    var selfieConfig: SelfieState? = null
    var previewConfig: SelfiePreviewConfig? = null
    /**
     * newInstance always assigns it, but a system-recreated instance has it unset until
     * onViewCreated restores it.
     */
    lateinit var fileName: String
    /**
     * Compared against 3 in submitOrRetry; any positive value also shows the long-wait message.
     */
    var uploadAttempts = 0
    private var imageUri: Uri? = null
    private var defaultFileName: String? = null

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    val viewModel: SelfieViewModel by lazy { ViewModelProvider(this, ViewModelFactory())[SelfieViewModel::class.java] }
    val logger by lazy { SelfieAnalyticsTracker("selfie_preview") }

    fun uploadSelfie(presignUrl: String, assetUUID: String) {
        // toFile needs a file-scheme URI; a null imageUri skips the upload entirely.
        var file: File? = imageUri?.toFile()
        if (file != null) {
            val MAX_FILE_SIZE_KB = 300L
            // 300 KB is 307200 bytes: a 400000-byte file is compressed first, while a 200000-byte
            // file is uploaded as is.
            val MAX_FILE_SIZE_BYTES = MAX_FILE_SIZE_KB * 1024

            // lifecycleScope is cancelled when the fragment is destroyed, which stops a
            // compression or upload start still in progress.
            lifecycleScope.launch {
                if ((file?.length() ?: 0L) > MAX_FILE_SIZE_BYTES) {
                    // The captured var is replaced with the compressed result, so the job below
                    // uploads the smaller file.
                    file = withContext(Dispatchers.IO) { file?.compressFile(MAX_FILE_SIZE_KB) }
                }
                val fileUploadData = FileUploadData(presignUrl, file!!, MediaType.IMAGE, true, SupportActionType.GROOMING_SELFIE.name)
                SelfieUploadJob(fileUploadData, this@SelfiePreviewFragment, assetUUID).execute()
            }
        }
    }

    fun showUploadProgress() {
        // A sheet is shown only when none exists or the current one is hidden, so repeated calls
        // during an upload do not stack sheets.
        if (progressSheet == null || !progressSheet?.isVisible!!) {
            val title = ResourceUtils.getString(R.string.uploading)
            val content = ResourceUtils.getString(R.string.please_wait_while_uploading_selfie)
            val layoutId = R.layout.bottom_sheet_progress
            progressSheet = showGenericBottomSheet(this, layoutId, ConfirmationDialogData(title = title, content = content))
        }
    }

    fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("selfie_captured_config", previewConfig)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    fun submitOrRetry() {
        when {
            // Only an explicit false takes this branch; a null config or null enabled falls
            // through to the attempt checks.
            selfieConfig?.enabled == false -> {
                val file = imageUri?.toFile()
                if (file == null) return

                // Configs are passed as JSON because WorkManager Data holds only primitive and
                // string values; the worker gets the path, name and both configs.
                val workData = Data.Builder()
                    .putString("selfie_config", OnboardingApplication.gson.toJson(selfieConfig))
                    .putString("selfie_preview_config", OnboardingApplication.gson.toJson(previewConfig))
                    .putString("file_path", imageUri?.path)
                    .putString("file_name", fileName)
                    .putString("selfie", "SELFIE")
                    .build()

                // The worker waits until a network connection is available.
                val constraints =
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val uploadRequest = OneTimeWorkRequest.Builder(SelfieUploadWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(workData)
                    .addTag(file.name.hashCode().toString())
                    .build()

                val workRequest =  uploadRequest

                // The unique name comes from the file name's hash, so with KEEP a second submit of
                // the same file while the first is still pending is ignored.
                WorkManager.getInstance(WorkManagerSetup.getAppContext())
                    .enqueueUniqueWork(file.name.hashCode().toString(), ExistingWorkPolicy.KEEP,
                        Collections.singletonList(workRequest))

                // The activity finishes right after queuing, without waiting for the upload.
                finishWithResult()
            }
            // From the third attempt on, the activity gives up and still returns RESULT_OK, so the
            // caller must check the failed flag.
            uploadAttempts >= 3 -> {
                val resultIntent = Intent()
                resultIntent.putExtra("intent_extra_selfie_failed", true)
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }
            else -> {
                // The wait message appears on every attempt after the first.
                uploadAttempts.takeIf { it > 0 }?.let {
                    ResourceUtils.showMessage(ResourceUtils.getString(R.string.long_upload_wait_time))
                }
                // A verified config fetches a presign URL in the view model's scope; otherwise an
                // upload URL is requested for fileName.
                if (selfieConfig?.verified == true) {
                    viewModel.viewModelScope.launch { viewModel.fetchPresignUrl() }
                } else {
                    viewModel.requestUploadUrl(fileName)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("image_uri", imageUri)
        // The isInitialized check avoids reading an unset lateinit, in which case an empty name is
        // saved.
        outState.putString("file_name", if (::fileName.isInitialized) fileName else "")
        outState.putString("default_file_name", defaultFileName)
        outState.putString("selfie_config", OnboardingApplication.gson.toJson(selfieConfig))
        outState.putString("selfie_preview_config", OnboardingApplication.gson.toJson(previewConfig))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_selfie_viewer, null, false)
        // The views are checked in the same order, and the first one missing is named;
        // button_container is only checked for presence and is not kept in the binding.
        var missingId = R.id.button_container
        if ((ViewBindingHelper.findChildViewById(view, R.id.button_container) as LinearLayout?) != null) {
            missingId = R.id.image_preview
            val imagePreview = ViewBindingHelper.findChildViewById(view, R.id.image_preview) as ImageView?
            if (imagePreview != null) {
                missingId = R.id.left_button
                val leftButton = ViewBindingHelper.findChildViewById(view, R.id.left_button) as ZButton?
                if (leftButton != null) {
                    missingId = R.id.right_button
                    val rightButton = ViewBindingHelper.findChildViewById(view, R.id.right_button) as ZButton?
                    if (rightButton != null) {
                        val root = view as ConstraintLayout
                        binding = FragmentSelfieViewerBinding(root, imagePreview, leftButton, rightButton)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment the system recreated gets its fields back here (BaseFragmentV2's onCreate is
        // final), before the preview and the upload read them.
        savedInstanceState?.let {
            imageUri = it.getParcelable("image_uri")
            fileName = it.getString("file_name") ?: ""
            defaultFileName = it.getString("default_file_name")
            selfieConfig = OnboardingApplication.gson.fromJson(it.getString("selfie_config"), SelfieState::class.java)
            previewConfig = OnboardingApplication.gson.fromJson(it.getString("selfie_preview_config"), SelfiePreviewConfig::class.java)
        }

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view registers them again.
        viewModel.previewData.observe(viewLifecycleOwner, SelfiePreviewBinder(this))
        viewModel.stateData.observe(viewLifecycleOwner, SelfiePreviewStateHandler(this))
        viewModel.resultLiveData.observe(viewLifecycleOwner, SelfiePreviewResultHandler(this))

        binding!!.leftButton.setOnClickListener(SelfiePreviewClickRouter(0, this))
        binding!!.rightButton.setOnClickListener(SelfieConfirmClickListener(this))

        // Loads the local imageUri or, when it is null, the defaultFileName string, skipping both
        // memory and disk caches so the image is always read from its source.
        val glideBuilder = Glide.with(binding!!.imagePreview)
            .load(imageUri ?: defaultFileName)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)

        glideBuilder.into(binding!!.imagePreview)
    }
}
