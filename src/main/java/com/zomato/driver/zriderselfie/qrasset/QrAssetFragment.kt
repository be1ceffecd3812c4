/*
 * Runs a camera screen that looks for a QR code, takes a photo once a code has stayed in view for
 * several frames, and sends the decoded value on for checking. Frames go from an ImageAnalysis use
 * case to QrImageAnalyzer, whose listener updates the on-screen frame overlay and decides when to
 * call takePicture. The save callback then hands the stored value to the view model, which links
 * it when flow is "linking" and verifies it otherwise. The outcome arrives through LiveData
 * observers. isScanning, scanCount and scannedValue are shared between the analysis callback and
 * the capture callbacks. onViewCreated must read the arguments before anything that uses flow or
 * pageData.
 */
package com.zomato.driver.zriderselfie.qrasset

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.calvizo.storeob.R
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheetResponseData
import com.library.zomato.uikit.snippets.type54.GradientSeparatorData
import com.zomato.driver.zriderselfie.data.assetqr.AssetQrScanningPageData
import com.zomato.driver.zriderselfie.network.viewmodel.AssetQrViewModel
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionClickListener4
import unnamed.Barcode
import unnamed.ClickActionListener4
import unnamed.ContactSupportClickListener
import unnamed.CoroutineHelper
import unnamed.IconStyleData
import unnamed.LinkQrCodeCoroutine
import unnamed.QrAssetBinding
import unnamed.QrAssetEvents
import unnamed.QrAssetFooterClickListener
import unnamed.QrAssetResultHandler2
import unnamed.QrAssetSetupLambda
import unnamed.QrAssetTracker
import unnamed.QrImageAnalyzer
import unnamed.ResourceUtils
import unnamed.SelfieState
import unnamed.SelfieViewModel
import unnamed.ValidationStateObserver
import unnamed.verifyQrCode
import unnamed.ViewModelFactory
import unnamed.bindMarkdownTextDefaults
import unnamed.gone
import unnamed.setBackgroundWithCornerRadii
import unnamed.setGradientBackground
import unnamed.bindIconText
import unnamed.visible

class QrAssetFragment : Hilt_QrAssetFragment() {

    /**
     * Holds the ImageAnalysis use case built in setupCamera with a keep-only-latest backpressure
     * strategy; this field is what the camera view receives as imageAnalysisPassed.
     */
    var cameraController: ImageAnalysis? = null
    /**
     * Set when a photo is saved, using the file's own URI if CameraX reports no saved URI.
     */
    var capturedImageUri: Uri? = null
    var isAutoCapture = false
    var bottomSheetData: UniversalBottomSheetResponseData? = null
    var configData: SelfieState? = null
    /**
     * Raw value of the first barcode in the frame that triggered the capture; the save callback
     * reads it later.
     */
    var scannedValue: String? = null
    /**
     * Counts consecutive frames that contain at least one barcode; any frame without one resets it
     * to 0.
     */
    var scanCount = 0

    lateinit var binding: QrAssetBinding
    /**
     * Read from the "flow" argument; the value "linking" routes a capture to linking, and any
     * other value, including null, routes it to verification.
     */
    var flow: String? = null

    var pageData: AssetQrScanningPageData? = null
    var activityListener: AssetQrHomeActivity.SheetResultListener? = null

    val viewModel: AssetQrViewModel by viewModels()
    /**
     * Built lazily through ViewModelProvider with this fragment as owner, so it lives as long as
     * the fragment rather than the activity.
     */
    val sharedViewModel: SelfieViewModel by lazy {
        val factory = ViewModelFactory()
        ViewModelProvider(this, factory)[SelfieViewModel::class.java]
    }
    /**
     * Lazy, so it captures flow at first access; onViewCreated calls setFlow before the first
     * trackEvent so the tracker sees the argument value and not null.
     */
    val tracker: QrAssetTracker by lazy {
        QrAssetTracker(flow)
    }

    /**
     * Gates capture: it is cleared as soon as a capture starts, so later frames are ignored, and
     * it is set back to true only by the capture failure callbacks.
     */
    var isScanning: Boolean = true
    /**
     * Runs the analyzer callback on one background thread; it is shut down in onDestroy.
     */
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()


    val barcodeListener = object : QrImageAnalyzer.AnalyzerListener {
        override fun onBarcodesScanned(barcodes: List<Barcode>, bitmap: Bitmap) {
            // Frames arrive off the main thread, so the work is moved to Main before touching
            // views or the shared fields.
            CoroutineScope(Dispatchers.Main).launch {
                if (!isScanning) return@launch
                // An empty frame breaks the streak and restores the default overlay; qrType 5 uses
                // the 2x overlay drawables and every other type uses the regular ones.
                if (barcodes.isEmpty()) {
                    scanCount = 0
                    if (pageData?.qrType == 5) {
                        binding.qrFrame.setImageDrawable(
                            ResourceUtils.getDrawable(
                                R.drawable.qr_asset_overlay_default_2x
                            )
                        )
                    } else {
                        binding.qrFrame.setImageDrawable(
                            ResourceUtils.getDrawable(
                                R.drawable.qr_asset_overlay_default
                            )
                        )
                    }
                } else {
                    if (pageData?.qrType == 5) {
                        binding.qrFrame.setImageDrawable(
                            ResourceUtils.getDrawable(
                                R.drawable.qr_asset_overlay_scanned_2x
                            )
                        )
                    } else {
                        binding.qrFrame.setImageDrawable(
                            ResourceUtils.getDrawable(
                                R.drawable.qr_asset_overlay_scanned
                            )
                        )
                    }
                    // Capture only once the code has been seen in several consecutive frames
                    if (scanCount++ >= 3 && isScanning) {
                        tracker.trackEvent(
                            QrAssetEvents.capture_qr_image,
                            null
                        )
                        binding.selfieCameraView.takePicture()
                        // Stored before the save callback runs, which reads it; only the first
                        // barcode in the frame is used.
                        scannedValue = barcodes.getOrNull(0)?.rawValue
                        // Stops further captures while this photo is saved and checked.
                        isScanning = false

                    }
                }

            }
        }

        // Analyzer errors are reported and shown as a toast, but isScanning and scanCount are left
        // unchanged.
        override fun onError(exception: Exception) {
            tracker.reportException(exception.message.toString())
            ResourceUtils.showToast(exception.message)
        }

    }

    /**
     * Finishes the hosting activity and returns true, which marks the back press as handled.
     */
    override fun handleBackPress(): Boolean {
        activity?.finish()
        return true
    }

    val selfieCameraListener = object : SelfieCameraView.CaptureListener {
        override fun onImageSaved(savedUri: ImageCapture.OutputFileResults, file: File) {
            capturedImageUri = savedUri.savedUri ?: Uri.fromFile(file)
            // Copied into a local value so the coroutine uses the value held at save time.
            val code = scannedValue
            if (flow == "linking") {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // A null scanned value is passed as an empty string, both here and in the
                    // verification branch.
                    with(LinkQrCodeCoroutine) { linkQrCode(viewModel, code.orEmpty()) }
                }
            } else {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.verifyQrCode(code.orEmpty())
                }
            }
        }

        override fun onException(exception: Exception) {
            // Re-enables scanning. scanCount is not reset, so it stays at 4 or more and the next
            // frame with a code triggers a capture straight away, unless a frame without a code
            // comes first.
            isScanning = true
            tracker.reportException(exception.message.toString())
            showErrorMessage(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }

        override fun onCaptureError(selfieCaptureException: ImageCaptureException) {
            isScanning = true
            tracker.reportException(selfieCaptureException.message.toString())
            showErrorMessage(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }

    }

    /**
     * Passes Unit and three blocks to CoroutineHelper.runSequentially on lifecycleScope: an empty
     * block, one that binds the camera view to the view lifecycle with the back camera, and one
     * that builds the analyzer and the ImageAnalysis use case.
     */
    fun setupCamera() {
        CoroutineHelper.runSequentially(lifecycleScope, Unit, {}, {
            binding.selfieCameraView.bindCamera(
                lifecycleOwner = viewLifecycleOwner,
                captureListener = selfieCameraListener,
                imageAnalysisPassed = cameraController,
                cameraSelectorPassed = CameraSelector.DEFAULT_BACK_CAMERA
            )
        }, {
            // widthRatio comes from qrType and falls back to 3 when the page data or its type is
            // missing.
            val analyzer = QrImageAnalyzer(
                requireContext(),
                listener = barcodeListener,
                widthRatio = pageData?.qrType ?: 3
            )
            val builder = ImageAnalysis.Builder()
            // Older frames are dropped while analysis is busy, so the analyzer always works on the
            // newest frame.
            builder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            cameraController = builder.build().apply {
                // The camera delivers frames on cameraExecutor, and each frame is then analyzed in
                // a coroutine on Dispatchers.Default.
                setAnalyzer(cameraExecutor) { image ->
                    CoroutineScope(Dispatchers.Default).launch {
                        analyzer.analyze(image)
                        // The frame is closed only after analyze returns, so it stays valid
                        // for the whole analysis.
                        image.close()
                    }
                }
            }
        })
    }

    /**
     * A null data hides the animation and the title, binds null text to the subtitle and the
     * footer, and passes null button data to all three buttons.
     */
    fun bindPageData(data: AssetQrScanningPageData?) {
        binding.apply {
            // The animation is shown only when a URL is present; otherwise the view is hidden.
            data?.lottieUrl?.let {
                lottieAnimation.setAnimationFromUrl(it)
                lottieAnimation.animate()
                lottieAnimation.visible()
            } ?: lottieAnimation.gone()

            // The title is wrapped with a fixed two-colour separator gradient: white 300, then
            // grey 200.
            if (data?.title != null) {
                textTitle.visible()
                textTitle.setData(
                    GradientSeparatorData(
                        title = data.title,
                        separatorGradientColor = GradientColorData(
                            colors = listOf(
                                ColorData(
                                    type = "white",
                                    tint = "300",
                                ),
                                ColorData(
                                    type = "grey",
                                    tint = "200"
                                )
                            )
                        )
                    )
                )
            } else {
                textTitle.gone()
            }

            textSubtitle.bindMarkdownTextDefaults(
                data = ZTextData.create(36, data?.subtitle)
            )
            textNeedHelp.bindMarkdownTextDefaults(
                data = ZTextData.create(33, data?.footerData?.title)
            )
            textContactSupport.setButtonData(data?.footerData?.buttonData)
            negativeButton.setButtonData(data?.negativeButtonData)
            positiveButton.setButtonData(data?.positiveButtonData)
        }
    }

    private fun setFlow() {
        flow = arguments?.getString("flow")
    }

    /**
     * On API 33 and up the typed getSerializable overload is used; older versions cast with as?,
     * so a value of another type gives null instead of throwing.
     */
    private fun setConfigData() {
        configData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("config", SelfieState::class.java)
            } else {
                it.getSerializable("config") as? SelfieState
            }
        }
    }

    /**
     * Same API split as setConfigData; qrType in this data chooses the overlay drawables and the
     * analyzer width ratio.
     */
    private fun setViewData() {
        pageData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("asset_qr_scanning_data", AssetQrScanningPageData::class.java)
            } else {
                it.getSerializable("asset_qr_scanning_data") as? AssetQrScanningPageData
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and attached again if it is recreated.
     */
    private fun observeScannedValidationState() {
        viewModel.linking.observe(viewLifecycleOwner, ValidationStateObserver(this))
    }

    private fun observeCaptureData() {
        sharedViewModel.previewData.observe(viewLifecycleOwner, QrAssetSetupLambda(this))
        sharedViewModel.resultLiveData.observe(viewLifecycleOwner, QrAssetResultHandler2(this))
    }

    /**
     * The back button finishes the activity, as handleBackPress does.
     */
    private fun setListeners() {
        binding.buttonBack.setOnClickListener {
            activity?.finish()
        }
        binding.buttonFlash.setOnClickListener(ActionClickListener4(1, this))
        binding.textContactSupport.setOnClickListener(ContactSupportClickListener(this))
        binding.negativeButton.setOnClickListener(ClickActionListener4(3, this))
        binding.positiveButton.setOnClickListener(QrAssetFooterClickListener(this))
    }


    private fun setupBottomBg() {
        val cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_12dp)
        val bgColor = ResourceUtils.getColor(R.color.sushi_white)
        val zeroCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_0dp)
        // The first four radius entries take the 12dp radius and the last four take 0dp.
        binding.bottomBg.setBackgroundWithCornerRadii(
            bgColor = bgColor, cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                zeroCornerRadius, zeroCornerRadius, zeroCornerRadius, zeroCornerRadius
            )
        )
    }

    /**
     * Draws a top-to-bottom gradient that starts black and ends in the second colour data.
     */
    private fun setupHeader() {
        val gradientColorData = GradientColorData(
            listOf(
                ColorData(
                    type = "black"
                ),
                ColorData("white", null, null, null, null, 0.0)
            )
        )
        binding.topGradient.setGradientBackground(
            data = gradientColorData,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    /**
     * Sets the flash icon, the initial QR overlay and a circular background tinted with 50% black.
     */
    private fun setupFlash() {
        binding.buttonFlash.bindIconText(
            IconStyleData(
                ZIconData.create(
                    IconData(
                        code = "ead3",
                        color = ColorData(
                            "white"
                        )
                    )
                )
            )
        )

        // Uses the same qrType rule as the analyzer listener, so the overlay shown before the
        // first frame matches the default it returns to later.
        if (pageData?.qrType == 5) {
            binding.qrFrame.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.qr_asset_overlay_default_2x
                )
            )
        } else {
            binding.qrFrame.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.qr_asset_overlay_default
                )
            )
        }
        binding.buttonFlash.background =
            ResourceUtils.getDrawable(R.drawable.circle_bg)
        binding.buttonFlash.backgroundTintList =
            ResourceUtils.getColorStateList(R.color.black_with_50_alpha)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // fragment adds the returned root itself.
        binding = QrAssetBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters here: setFlow runs before the tracker's first use, and setViewData runs before
     * setupFlash, bindPageData and setupCamera, which all read pageData.qrType.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFlow()
        tracker.trackEvent(QrAssetEvents.qr_asset_scanning_page_viewed, null)
        setConfigData()
        setViewData()
        setupBottomBg()
        setupHeader()
        setupFlash()
        bindPageData(pageData)
        setupCamera()
        setListeners()
        observeScannedValidationState()
        observeCaptureData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor stops taking new frames but lets an already queued task finish.
        cameraExecutor.shutdown()
    }

}
