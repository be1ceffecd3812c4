/*
 * Runs a selfie camera screen that watches frames for exactly one face, checks that it sits inside
 * a central region, and then takes a photo automatically after a short countdown. Frames flow from
 * an ImageAnalysis use case on a single-thread executor into FaceSelfieAnalyzer, whose face lists
 * reach FaceListCallback, which either updates the status text and overlay through
 * showFaceNotDetectedUI or starts autoCapture. autoCapture snapshots the latest face data, waits,
 * and calls takePicture; the saved file then reaches cameraCallback.onImageSaved, which serializes
 * that snapshot as metadata and replaces this screen with SelfiePreviewFragment. The shared
 * autoCaptureStarted flag keeps a second countdown from starting while one runs, and it is cleared
 * when the camera starts, a capture fails or the fragment stops being active. Window brightness is
 * forced to full while resumed and put back on pause.
 */
package com.zomato.driver.zriderselfie.faceselfie

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.BaseFragmentV2
import com.zomato.driver.zriderselfie.data.FilterConfig
import com.zomato.driver.zriderselfie.data.SelfieCaptureConfig
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment
import com.zomato.driver.zriderselfie.selfieviewer.data.SelfiePreviewConfig
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import com.zomato.livelinessdetection.livedetector.DetectionResult
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetectorOptions
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventType
import unnamed.BrightnessAnalyzer
import unnamed.CoroutineHelper
import unnamed.DetectedFace
import unnamed.FaceLivenessAnalyzer
import unnamed.FaceSelfieAnalyzer
import unnamed.FaceSelfieBinding
import unnamed.FaceSelfieViewModel
import unnamed.GenericClickListener
import unnamed.IdGenerator
import unnamed.NetworkConstants
import unnamed.RemoteConfig
import unnamed.ResourceUtils
import unnamed.SelfieAnalyticsTracker
import unnamed.SelfieIntentBuilder
import unnamed.SelfieRetakeClickListener
import unnamed.SelfieState
import unnamed.WorkManagerSetup
import unnamed.bindTextDataDefaults
import unnamed.hideView
import unnamed.showView

class FaceSelfieFragment : BaseFragmentV2() {

    companion object {
        /**
         * Fallback index into the selfies list when SelfieState.count is null.
         */
        const val ZERO_INT = 0

        /**
         * Countdown runs on the main thread: 500 ms, then 750 ms, plus another 750 ms if the
         * brightness analyzer reports a changed brightness, so takePicture fires after 1250 or
         * 2000 ms. The liveness check is repeated after each wait because the fragment can be
         * detached meanwhile.
         */
        fun autoCapture(fragment: FaceSelfieFragment) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                fragment.cameraFilter?.cancelListening()

                // Freezes the data that onImageSaved will serialize; lastFace takes firstFace only
                // when faceBounds is non-null, otherwise it becomes null.
                fragment.lastResult = fragment.lastDetectionResult
                fragment.lastFace = fragment.faceBounds?.let { fragment.firstFace }
                if (!fragment.isAddedAndActive()) {
                    // Clearing the flag lets a later in-bounds frame start a fresh countdown once
                    // the fragment is usable again.
                    fragment.autoCaptureStarted = false
                    return@launch
                }
                // Shows the capturing text through the same UI path used for errors, so the
                // progress icon and white overlay stay visible during the countdown.
                fragment.showFaceNotDetectedUI(fragment.textDataProvider.capturingText())
                delay(750)
                if (fragment.cameraFilter?.isOriginalBrightnessChanged == true)
                    delay(750)
                if (!fragment.isAddedAndActive()) {
                    fragment.autoCaptureStarted = false
                    return@launch
                }
                fragment.binding?.selfieCameraView?.takePicture()
            }
        }
    }

    /**
     * First face of the most recent analyzed frame; FaceListCallback overwrites it on every frame,
     * with null when no face was found.
     */
    var firstFace: DetectedFace? = null

    /**
     * Source that autoCapture copies into lastResult; that copy is serialized in preference to
     * lastFace.
     */
    var lastDetectionResult: DetectionResult? = null

    var faceBounds: Rect? = null
    var lastFace: DetectedFace? = null
    var lastResult: DetectionResult? = null

    /**
     * Window brightness captured in onResume and written back in onPause.
     */
    private var originalBrightness: Float? = 1.0f

    /**
     * Read by FaceListCallback only when the filter config enables the dark/bright filter;
     * faceInFrame is checked first and wins over faceMisplaced.
     */
    var faceInFrame = false
    var faceMisplaced = false
    /**
     * Guards against overlapping countdowns; set in FaceListCallback and cleared on camera start,
     * capture error or an inactive fragment.
     */
    private var autoCaptureStarted = false

    /**
     * Parsed once from a remote config JSON string; any exception yields null, and a null config
     * turns off the dark/bright checks because they compare against true.
     */
    val filterConfig: FilterConfig? by lazy {
        try {
            val configString = RemoteConfig.getInstance().getString("camera_filter_config")
            SelfieIntentBuilder.communicator
            OnboardingApplication.gson.fromJson(configString, FilterConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Lowered by one on each showFaceNotDetectedUI call, never below zero.
     */
    var retryCount: Int = ZERO_INT
    /**
     * Generated once per fragment instance and used as the prefix of every saved file name.
     */
    private val uniqueId = IdGenerator.generateId()
    internal val analytics: SelfieAnalyticsTracker by lazy { SelfieAnalyticsTracker("face_selfie") }

    /**
     * Requests all landmarks and classifications, no contours, tracking across frames, and ignores
     * faces whose width is under 15% of the image width.
     */
    val faceDetectorOptions: FaceDetectorOptions by lazy {
        FaceDetectorOptions.Builder()
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .enableTracking()
            .setMinFaceSize(0.15f)
            .build()
    }

    /**
     * Built only if the fragment is active on first access; because lazy caches its value, a first
     * access while inactive leaves it null for the life of this instance.
     */
    internal val cameraFilter: BrightnessAnalyzer? by lazy {
        if (isAddedAndActive()) {
            BrightnessAnalyzer(
                requireContext(),
                filterConfig,
                FaceSelfieStateListener(this)
            )
        } else null
    }

    /**
     * Same caching rule as cameraFilter: null for good if first read while the fragment is
     * inactive.
     */
    val livenessDetector: FaceLivenessAnalyzer? by lazy {
        if (isAddedAndActive()) {
            FaceLivenessAnalyzer(requireContext(), (FaceSelfieDetectionListener(this)))
        } else {
            null
        }
    }

    private val cameraCallback = object : SelfieCameraView.CaptureListener {

        override fun onException(exception: Exception) {
            analytics.trackCameraException(exception.message)
        }

        // Clearing the flag lets the next in-bounds frame retry the capture.
        override fun onCaptureError(exception: ImageCaptureException) {
            autoCaptureStarted = false
            analytics.trackCameraException(exception.message)
            ResourceUtils.showToast(ResourceUtils.getString(R.string.image_capture_failed))
        }

        // Prefers the URI reported by CameraX and falls back to the written file; the name
        // combines uniqueId with the millisecond timestamp, e.g. abc_1700000000000.jpg.
        override fun onImageSaved(output: ImageCapture.OutputFileResults, file: File) {
            if (!isAddedAndActive()) return
            val timestamp = System.currentTimeMillis().toString()
            val fileUri: Uri = output.savedUri ?: Uri.fromFile(file)
            val fileName = "${uniqueId}_${timestamp}.jpg"
            SelfieIntentBuilder.communicator
            // Metadata is the JSON of lastResult, or of lastFace when no detection result was
            // snapshotted.
            val metaData = OnboardingApplication.gson.toJson(lastResult ?: lastFace)
            val selfieDetailsList = selfieArgs?.selfies
            val selfieDetailsCount = selfieArgs?.count
            // Picks the selfie entry at position count (0 when count is null); an index past the
            // list end gives null.
            val selfieDetails = if (selfieArgs != null && selfieDetailsList != null)
                selfieDetailsList.getOrNull(selfieDetailsCount ?: ZERO_INT)
            else null
            val previewConfig = SelfiePreviewConfig(
                metaData = metaData,
                selfieTimeStamp = timestamp,
                filePath = fileUri.path,
                selfieDetails = selfieDetails
            )
            // allowStateLoss lets this commit go through even if the activity state has already
            // been saved; the back stack entry lets Back return to the camera.
            activity?.supportFragmentManager?.commit(allowStateLoss = true) {
                replace(
                    R.id.container,
                    SelfiePreviewFragment.newInstance(fileUri, fileName, selfieArgs, previewConfig),
                    "SelfieViewerFragment"
                )
                addToBackStack(null)
            }
        }
    }

    var selfieArgs: SelfieState? = null
    var binding: FaceSelfieBinding? = null
    /**
     * Supplies the default, capturing, in-frame and misplaced status texts.
     */
    val textDataProvider by lazy { FaceSelfieViewModel() }
    /**
     * One thread runs frame analysis in order; it is shut down in onDestroy rather than
     * onDestroyView, so it outlives view recreation.
     */
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    var captureConfig: SelfieCaptureConfig? = null

    /**
     * Holds the ImageAnalysis use case despite its name; onDestroyView clears it.
     */
    var imageCapture: ImageAnalysis? = null

    private var faceAnalyzer: FaceSelfieAnalyzer? = null
    var faceRect: Rect? = null

    // True when the configured base host is not the production onboarding host.
    val isProdHost =
        !"https://ops-onboarding.example".contains(
            NetworkConstants.baseHost,
            ignoreCase = false
        )

    /**
     * Each call resets the countdown flag and builds a new analysis use case; keep-only-latest
     * makes slow analysis drop stale frames instead of queueing them.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun startCamera() {
        autoCaptureStarted = false
        imageCapture = ImageAnalysis.Builder().apply {
            setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        }.build()

        imageCapture?.setAnalyzer(cameraExecutor, FaceSelfieAnalyzer(this))
        setupCamera()
    }

    /**
     * Binding uses the view lifecycle owner, so the camera follows the view rather than the
     * fragment.
     */
    fun setupCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.selfieCameraView?.bindCamera(
                viewLifecycleOwner,
                cameraCallback,
                imageCapture
            )
        }
    }


    /**
     * Posts to the main thread because callers include the analyzer path; shows the progress icon,
     * shows the capture button only when isProdHost, sets the status text (default text when none
     * is given) and resets the overlay to white.
     */
    fun showFaceNotDetectedUI(textData: ZTextData? = null) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (retryCount > 0) --retryCount
            binding?.progressIcon?.showView()
            if (isProdHost) binding?.captureButton?.showView() else binding?.captureButton.hideView()
            binding?.textProcessStatus?.bindTextDataDefaults(textData ?: textDataProvider.defaultText())
            binding?.selfieOverlay?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.face_selfie_overlay_white
                )
            )
        }
    }

    /**
     * Per frame, at most one outcome applies, in this order: in-frame text, misplaced text (both
     * only with the dark/bright filter on), then with exactly one face a bounds check, else the
     * default text for zero or several faces. The flag x stops later branches once a message was
     * shown.
     */
    class FaceListCallback(private val fragment: FaceSelfieFragment, private val imageInfo: InputImage): (List<DetectedFace>) -> Unit {
        override fun invoke(faceList: List<DetectedFace>) {
            // Stored even when the list is empty, so faceRect and firstFace become null on frames
            // without faces.
            fragment.faceRect = faceList.getOrNull(0)?.boundingBox
            fragment.firstFace = faceList.getOrNull(0)
            var x = false
            if (fragment.filterConfig?.darkOrBrightFilterEnabled == true) {
                if (fragment.faceInFrame) {
                    x = true;
                    fragment.showFaceNotDetectedUI(fragment.textDataProvider.inFrameText())
                }
            }
            if (!x) {
                if (fragment.filterConfig?.darkOrBrightFilterEnabled == true) {
                    if (fragment.faceMisplaced) {
                        x = true;
                        fragment.showFaceNotDetectedUI(fragment.textDataProvider.misplacedText())
                    }
                }
                if (!x)
                    if (faceList.isNotEmpty() && faceList.size == 1 && !x) {

                        // For 90 or 270 degree rotation the buffer's width and height are swapped
                        // to match the upright face box; a 640x480 buffer at 90 degrees gives
                        // imageWidth 480 and imageHeight 640.
                        val isSwapped = imageInfo.rotationDegrees == 90 || imageInfo.rotationDegrees == 270
                        val imageHeight =
                            (if (isSwapped)
                                imageInfo.width
                            else imageInfo.height).toDouble()
                        val imageWidth =
                            (if (isSwapped)
                                imageInfo.height
                            else imageInfo.width).toDouble()

                        // The face must lie within 15%-85% of the height and 5%-95% of the width.
                        val faceTop = imageHeight * 0.15
                        val faceBottom = imageHeight * 0.85

                        val faceLeft = imageWidth * 0.05
                        val faceRight = imageWidth * 0.95

                        // With those numbers the limits are top 96, bottom 544, left 24, right
                        // 456, so a box (100, 120, 400, 500) is in bounds while one whose top is
                        // 80 is not.
                        val boundingBox = faceList[0].boundingBox
                        val isInBounds =
                            boundingBox.left >= faceLeft && boundingBox.right <= faceRight
                                    && boundingBox.top >= faceTop && boundingBox.bottom <= faceBottom

                        // Only the first in-bounds frame starts autoCapture; later frames change
                        // nothing while the flag is set, and an out-of-bounds frame shows the
                        // default text without cancelling a running countdown.
                        if (isInBounds) {
                            if (!fragment.autoCaptureStarted) {
                                fragment.autoCaptureStarted = true
                                autoCapture(fragment)
                            }


                        } else {
                            fragment.showFaceNotDetectedUI()
                        }
                    } else {
                        if (!x)
                            fragment.showFaceNotDetectedUI()
                    }
            }
        }
    }

    /**
     * Each required child is looked up in turn, with i always holding the ID being tried; the
     * guideline must exist but is not kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewFull = layoutInflater.inflate(R.layout.fragment_face_selfie, null, false)
        val view = viewFull

        var i = R.id.button_switch_camera
        val switchCameraButton = ViewBindings.findChildViewById<ZIconFontTextView>(view, i)

        if (switchCameraButton != null) {
            i = R.id.capture_button
            val imageView = ViewBindings.findChildViewById<ImageView>(view, i)

            if (imageView != null) {
                i = R.id.center_vertical_guideline
                val guideline = ViewBindings.findChildViewById<Guideline>(view, i)

                if (guideline != null) {
                    i = R.id.progress_icon
                    val progressView = ViewBindings.findChildViewById<ZProgressView>(view, i)

                    if (progressView != null) {
                        i = R.id.selfie_camera_view
                        val selfieCameraView = ViewBindings.findChildViewById<SelfieCameraView>(view, i)

                        if (selfieCameraView != null) {
                            i = R.id.selfie_overlay
                            val overlayView = ViewBindings.findChildViewById<ImageView>(view, i)

                            if (overlayView != null) {
                                i = R.id.text_process_status
                                val zTextView = ViewBindings.findChildViewById<ZTextView>(view, i)

                                if (zTextView != null) {
                                    binding = FaceSelfieBinding(
                                        view as ConstraintLayout,
                                        switchCameraButton,
                                        imageView,
                                        progressView,
                                        selfieCameraView,
                                        overlayView,
                                        zTextView
                                    )
                                    return view
                                }
                            }
                        }
                    }
                }
            }
        }

        // i names the first child that was not found, so the exception message points to that
        // view.
        val name = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    /**
     * Unbinds every camera use case and drops the view's and fragment's references; later
     * callbacks reach views through binding?. and so do nothing once binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.selfieCameraView?.apply {
            cameraProvider?.unbindAll()
            imageCapture = null
            imageAnalysis = null
            preview = null
        }
        imageCapture = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shutting down here stops the analyzer thread for good, so startCamera must not run after
        // onDestroy.
        cameraExecutor.shutdown()
    }

    override fun onPause() {
        super.onPause()
        val window = (context as? Activity)?.window
        val params = window?.attributes
        params?.screenBrightness = originalBrightness!!
        window?.attributes = params
    }

    /**
     * Saves the current window brightness before forcing full brightness; onPause restores the
     * saved value.
     */
    override fun onResume() {
        super.onResume()
        val window = (context as? Activity)?.window
        val params = window?.attributes
        originalBrightness = params?.screenBrightness
        params?.screenBrightness = 1.0f
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.trackEvent(AnalyticsEventType.FACE_SELFIE_SCREEN_OPENED, null)
        arguments?.apply {
            // captureConfig is the selfie entry at index count (0 if null), or null when the
            // arguments or list lack it.
            selfieArgs = getSerializable("selfie_config") as? SelfieState
            captureConfig = selfieArgs?.selfies?.getOrNull(selfieArgs?.count ?: ZERO_INT)?.captureConfig
        }

        // A missing camera permission is only logged here; startup continues either way.
        if (ContextCompat.checkSelfPermission(
                WorkManagerSetup.getAppContext(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            analytics.trackEvent(AnalyticsEventType.CAMERA_PERMISSIONS_NOT_GRANTED, null)
        }
        // The switch button is hidden only when switchCameraEnabled is explicitly false; a null
        // config keeps it visible.
        binding?.buttonSwitchCamera?.visibility =
            if (captureConfig?.switchCameraEnabled == false) View.GONE else View.VISIBLE

        binding?.selfieCameraView?.screenFlashEnabled = false
        if (isProdHost)
            binding?.captureButton?.showView()
        CoroutineHelper.launchTask(
            lifecycleScope,
            Unit,
            { livenessDetector },
            { startCamera() },
            { },
            { showFaceNotDetectedUI() }
        )

        binding?.captureButton?.setOnClickListener(SelfieRetakeClickListener(this))

        binding?.buttonSwitchCamera?.setOnClickListener(
            GenericClickListener(
                4,
                this
            )
        )
        // When the config already carries a URL, the preview opens straight away with that URL and
        // no file, and the config is released afterwards.
        if (captureConfig?.url != null && !captureConfig?.url.isNullOrEmpty()) {
            activity?.supportFragmentManager?.commit {
                replace(
                    R.id.container,
                    SelfiePreviewFragment.newInstance(
                        null,
                        "",
                        selfieArgs,
                        SelfiePreviewConfig(),
                        captureConfig?.url
                    ),
                    "SelfieViewerFragment"
                )
                addToBackStack(null)
            }
            captureConfig?.release()
        }
    }
}
