/*
 * Drives an asset selfie screen from layout binding through ML-assisted capture to a hand-off to
 * the preview screen. onCreateView binds seven required views, and onViewCreated reads the
 * "selfie_config" argument, picks the capture config at the state's count index, and starts model,
 * analyzer and camera setup. startDetection begins collecting selfie state and, when ML analysis
 * is on, launches the capture job with an expiry time. Classifier results feed a 30-entry window
 * of top labels whose matches against expectedLabels[0] are counted, and onResume resets that
 * window. A saved image opens SelfiePreviewFragment carrying the ML confidence, tag and extra
 * data.
 */
package com.zomato.driver.zriderselfie.assetselfie

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.BaseFragmentV2
import com.zomato.driver.zriderselfie.data.FilterConfig
import com.zomato.driver.zriderselfie.data.SelfieCaptureConfig
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment
import com.zomato.driver.zriderselfie.selfieviewer.data.SelfiePreviewConfig
import com.zomato.driver.zriderselfie.ui.MLSelfieBorderView
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import java.io.File
import java.util.LinkedList
import java.util.PriorityQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventType
import unnamed.AssetSelfieProgressUpdater
import unnamed.BrightnessAnalyzer
import unnamed.CaptureClickListener
import unnamed.FragmentAssetSelfieBinding
import unnamed.IdGenerator
import unnamed.ImageClassifier
import unnamed.ClickHandler8
import unnamed.PercentageLabel
import unnamed.RemoteConfig
import unnamed.ResourceUtils
import unnamed.SafeApiLauncher
import unnamed.SelfieAnalyticsTracker
import unnamed.SelfieStateCollector
import unnamed.SelfieViewModel
import unnamed.SetupCameraSuspendLambda
import unnamed.TensorFlowFileLoader
import unnamed.checkRequiredModels
import unnamed.SelfieIntentBuilder
import unnamed.SelfieState
import unnamed.ViewBindingUtils
import unnamed.ViewModelFactory
import unnamed.WorkManagerSetup
import unnamed.showView

class AssetSelfieFragment : BaseFragmentV2() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * State collection runs on viewLifecycleOwner's scope and ends with the view, while the
         * capture job runs on the fragment's own scope. Calling this before the view exists makes
         * viewLifecycleOwner throw.
         */
        @JvmStatic
        fun startDetection(fragment: AssetSelfieFragment) {
            fragment.viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.Main,
                block = SelfieStateCollector(fragment, null)
            )
            if (fragment.isMlAnalysisEnabled) {
                // A per-selfie expiry from the capture config wins; the remote config value is
                // used only when that is null.
                val expiryTime = fragment.captureConfig?.expiryTime
                    ?: RemoteConfig.getInstance().getValue("firebase_ml_selfie_expiry_time").asLong()
                fragment.captureJob = fragment.lifecycleScope.launch(
                    block = { SetupCameraSuspendLambda(expiryTime, fragment)() }
                )
            }
        }
    }

    var isStarted = false
    var isFinished = false
    /**
     * Equals the number of entries in recentMatches that equal expectedLabels[0]; onResume resets
     * it to 0.
     */
    var matchCount = 0
    var isCaptured = false
    var captureJob: Job? = null
    var binding: FragmentAssetSelfieBinding? = null
    var selfieConfig: SelfieState? = null
    var captureConfig: SelfieCaptureConfig? = null
    var selfieAnalyzer: ImageAnalysis? = null
    var isAnalyzing = false
    var isFrontFacing = false

    /**
     * Single background thread, shut down in onDestroy, after which it rejects new tasks.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val selfieHelper by lazy { TensorFlowFileLoader(requireContext()) }
    var isMlAnalysisEnabled = true
    var isAutoCaptureEnabled = true
    /**
     * Generated once per fragment instance, so every image saved in this session shares it as a
     * file name prefix.
     */
    val sessionId: String = IdGenerator.generateId()
    /**
     * Any exception while reading or parsing the remote JSON yields null, and that null is what
     * BrightnessAnalyzer then receives.
     */
    val filterConfig: FilterConfig? by lazy {
        try {
            val configJson = RemoteConfig.getInstance().getString("camera_filter_config")
            SelfieIntentBuilder.communicator
            OnboardingApplication.gson.fromJson(
                configJson,
                FilterConfig::class.java
            )
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Holds at most 30 top labels, oldest at the head; null is stored when a result has no
     * entries.
     */
    var recentMatches = LinkedList<String?>()
    /**
     * Must be non-empty before onResult runs with ML enabled, because index 0 is read; the initial
     * empty list would throw IndexOutOfBoundsException.
     */
    var expectedLabels: List<String> = ArrayList()
    var confidence: Float? = 0f
    var selfieTag: String? = ""
    var extraData = HashMap<String, Float>()
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(SelfieViewModel::class.java)
    }
    val analyticsTracker by lazy { SelfieAnalyticsTracker("asset_selfie") }

    /**
     * Because lazy caches its first value, if the fragment is not added and active at first
     * access, null is kept for the fragment's lifetime.
     */
    val cameraController: BrightnessAnalyzer? by lazy {
        if (isAddedAndActive()) BrightnessAnalyzer(
            requireContext(),
            filterConfig,
            FlagCallback(this)
        ) else
            null
    }

    val analysisCallback = object : ImageClassifier.ClassificationListener {
        override fun onError(exception: String) {
            analyticsTracker.trackEvent(
                AnalyticsEventType.ASSET_SELFIE_ANALYSIS_FAILURE,
                mapOf("error_msg" to exception)
            )
        }

        override fun onResult(recognition: HashMap<String, Float>, bitmap: Bitmap) {
            if (isMlAnalysisEnabled) {
                // Rank the recognition results; peek() gives the top label.
                val pq = PriorityQueue<PercentageLabel>(
                    1,
                    Comparator(ByFieldComparator)
                )

                // Add the recognition results to the pq
                recognition.entries.forEach { potentialResult ->
                    pq.add(PercentageLabel(potentialResult.key, potentialResult.value))
                }

                // Sliding window over the last 30 top labels, counting those that match the expected label
                if (recentMatches.size < 30) {
                    // While the window holds fewer than 30 labels, it only grows; a null top label
                    // never counts because expected labels are non-null strings.
                    recentMatches.add(pq.peek()?.label)
                    if (pq.peek()?.label == expectedLabels[0]) {
                        matchCount += 1
                    }
                } else {
                    // the oldest entry leaves the window
                    if (recentMatches.size > 0 && matchCount > 0) {
                        if (recentMatches.peek() == expectedLabels[0]) {
                            matchCount -= 1
                        }
                    }

                    // check the current match
                    val currentMatchLabel = pq.peek()?.label
                    if (currentMatchLabel == expectedLabels[0]) {
                        matchCount += 1
                    }

                    // add the current match
                    recentMatches.remove()
                    recentMatches.add(pq.peek()?.label)
                }

                // runOnUiThread runs the updater at once if already on the main thread, otherwise
                // posts it; with no attached activity the progress update is skipped.
                activity?.runOnUiThread(AssetSelfieProgressUpdater(this@AssetSelfieFragment, pq, recognition))
            } else {
                // With ML analysis off, every result simply reveals the capture button, so the
                // user captures manually; binding!! throws if the view is gone.
                showView(binding!!.captureButton)
            }
        }
    }

    val cameraCallback = object : SelfieCameraView.CaptureListener {

        override fun onException(exception: Exception) {
            analyticsTracker.trackCameraException(exception.message)
        }

        override fun onCaptureError(exception: ImageCaptureException) {
            analyticsTracker.trackCameraException(exception.message)
            ResourceUtils.showToast(ResourceUtils.getString(R.string.image_capture_failed))
        }

        // If the fragment is no longer added and active, the saved image is not opened in the
        // preview.
        override fun onImageSaved(output: ImageCapture.OutputFileResults, file: File) {
            if (!isAddedAndActive()) return

            val timestamp = System.currentTimeMillis()
            // Falls back to a file Uri when CameraX reports no saved Uri.
            val imageUri = output.savedUri ?: Uri.fromFile(file)
            // For example, session "abc" and timestamp 123 give "abc_123.jpg".
            val fileName = sessionId + "_" + timestamp + ".jpg"
            // sendImageForVerification is always the opposite of flag (isCaptured).
            val previewConfig = SelfiePreviewConfig(
                flag = isCaptured,
                sendImageForVerification = !isCaptured,
                mlConfidence = confidence,
                mlPredicationCategory = selfieTag,
                mlInfo = extraData,
                selfieTimeStamp = timestamp.toString(),
                filePath = imageUri.path
            )
            // Added to the back stack, so going back returns here, and onResume then clears the
            // match window and isCaptured.
            activity?.supportFragmentManager?.commit {
                replace(
                    R.id.container, SelfiePreviewFragment.newInstance(imageUri, fileName, selfieConfig, previewConfig),
                    "SelfieViewerFragment"
                )
                addToBackStack(null)
            }
        }
    }

    /**
     * missingId is advanced just before each lookup, so if a view is absent the exception names
     * the first one not found. The layout is inflated with no parent and not attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_asset_selfie, null, false)
        var missingId = R.id.bottom_progress
        val bottomProgress = ViewBindingUtils.findChildViewById<ProgressBar>(view, R.id.bottom_progress)
        if (bottomProgress != null) {
            missingId = R.id.button_switch_camera
            val buttonSwitchCamera =
                ViewBindingUtils.findChildViewById<ZIconFontTextView>(view, R.id.button_switch_camera)
            if (buttonSwitchCamera != null) {
                missingId = R.id.capture_button
                val captureButton = ViewBindingUtils.findChildViewById<ImageView>(view, R.id.capture_button)
                if (captureButton != null) {
                    missingId = R.id.center_vertical_guideline
                    if (ViewBindingUtils.findChildViewById<Guideline>(view, R.id.center_vertical_guideline) != null) {
                        missingId = R.id.header_text
                        val headerText = ViewBindingUtils.findChildViewById<TextView>(view, R.id.header_text)
                        if (headerText != null) {
                            missingId = R.id.selfie_border_view
                            val selfieBorderView =
                                ViewBindingUtils.findChildViewById<MLSelfieBorderView>(view, R.id.selfie_border_view)
                            if (selfieBorderView != null) {
                                missingId = R.id.selfie_camera_view
                                val selfieCameraView =
                                    ViewBindingUtils.findChildViewById<SelfieCameraView>(view, R.id.selfie_camera_view)
                                if (selfieCameraView != null) {
                                    // The layout's root is assumed to be a ConstraintLayout; any
                                    // other root type throws ClassCastException.
                                    val root = view as ConstraintLayout
                                    binding = FragmentAssetSelfieBinding(
                                        root,
                                        bottomProgress,
                                        buttonSwitchCamera,
                                        captureButton,
                                        headerText,
                                        selfieBorderView,
                                        selfieCameraView
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // "package:type/entry" name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Resets detection state each time the screen returns to the foreground, including after
     * coming back from the preview.
     */
    override fun onResume() {
        super.onResume()
        recentMatches = LinkedList()
        matchCount = 0
        isCaptured = false
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsTracker.trackEvent(AnalyticsEventType.ASSET_SELFIE_SCREEN_OPEN, null)
        arguments?.let {
            // count selects which selfie in the list is being taken; a null count means index 0,
            // and an out-of-range index leaves captureConfig null.
            selfieConfig = it.getSerializable("selfie_config") as? SelfieState
            captureConfig = selfieConfig?.selfies?.getOrNull(selfieConfig?.count ?: 0)?.captureConfig
        }
        // A missing camera permission is only logged here; nothing in this method requests it or
        // stops setup.
        if (ContextCompat.checkSelfPermission(
                WorkManagerSetup.getAppContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            analyticsTracker.trackEvent(AnalyticsEventType.CAMERA_PERMISSIONS_NOT_GRANTED, null)
        }
        // The switch button is hidden only when switchCameraEnabled is explicitly false; a missing
        // config or null flag keeps it visible.
        val isSwitchCameraDisabled = selfieConfig?.selfies
            ?.getOrNull(selfieConfig?.count ?: 0)
            ?.captureConfig?.switchCameraEnabled == false
        binding!!.buttonSwitchCamera.visibility = if (isSwitchCameraDisabled) View.GONE else View.VISIBLE
        // Model checking, analyzer setup and camera setup are handed to SafeApiLauncher as three
        // separate blocks on the fragment's lifecycle scope.
        SafeApiLauncher.launch(
            lifecycleScope,
            Unit,
            null,
            { checkRequiredModels() },
            { analyzerSetupCoroutine() },
            { cameraSetupCoroutine() }
        )
        // Listeners are attached after setup is launched, so taps can arrive before the camera is
        // ready.
        binding!!.captureButton.setOnClickListener(CaptureClickListener(this))
        binding!!.buttonSwitchCamera.setOnClickListener(ClickHandler8(1, this))
    }
}
