/*
 * Shows a CameraX preview inside an inflated layout and saves selfies to a file, reporting results
 * through CaptureListener. bindCamera must run first: it stores the lifecycle owner and listener,
 * then fetches the camera provider asynchronously and calls bindUseCases on the main thread.
 * bindUseCases builds preview, capture and analysis use cases matched to the preview's aspect
 * ratio, and toggleCamera flips cameraSelector and rebinds them. takePicture can light the screen
 * behind an overlay for the front camera, then writes the image on a single-thread executor.
 * SelfieCaptureCallback receives the result, restores brightness and notifies the listener.
 */
package com.zomato.driver.zriderselfie.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Surface
import android.widget.FrameLayout

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.calvizo.storeob.R

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.DebugLog
import unnamed.ResourceUtils
import unnamed.PreviewTouchListener
import unnamed.SelfieCameraViewBinding
import unnamed.hideView
import unnamed.showView

class SelfieCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bindCamera; takePicture reads it directly, so calling takePicture before
     * bindCamera throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    var interactionListener: CaptureListener? = null
    var imageCapture: ImageCapture? = null
    var cameraProvider: ProcessCameraProvider? = null
    var imageAnalysis: ImageAnalysis? = null
    var preview: Preview? = null
    var screenFlashEnabled: Boolean = false
    var cameraInstance: Camera? = null
    /**
     * Computed once when the view is created, so every capture from this view instance writes to
     * the same file name in outputDirectory.
     */
    val fileName: String = "${System.currentTimeMillis()}.jpg"
    /**
     * Starts as the front camera. bindCamera's selector or toggleCamera can replace it, and
     * takePicture uses it to decide mirroring and screen flash.
     */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    /**
     * Runs the image-save callbacks; it is shut down when the owner passed to bindCamera reaches
     * ON_DESTROY.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val binding: SelfieCameraViewBinding

    private val outputDirectory: File

    /**
     * Holds the window brightness read just before a front-camera flash so that restoreBrightness
     * can put it back.
     */
    private var savedBrightness: Float? = DEFAULT_VALUE.toFloat()

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.selfie_camera_view, this, false)
        addView(root)

        // The binding is built by hand. The preview view is looked up only when the flash layout
        // exists, so the exception names the first id that was missing.
        val flashLayoutView = ViewBindings.findChildViewById(root, R.id.flash_layout) as FrameLayout?
        val cameraPreviewView = if (flashLayoutView != null) {
            ViewBindings.findChildViewById(root, R.id.preview_view) as PreviewView?
        } else null

        if (flashLayoutView == null || cameraPreviewView == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        if (flashLayoutView == null) {
                            R.id.flash_layout
                        } else {
                            R.id.preview_view
                        }
                    )
                )
            )
        }

        binding = SelfieCameraViewBinding(root as FrameLayout, flashLayoutView, cameraPreviewView)

        // getExternalFilesDir returns null when external storage is unavailable; in that case the
        // app's internal files directory is used.
        outputDirectory = context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: context.applicationContext.filesDir
    }

    fun bindCamera(
        lifecycleOwner: LifecycleOwner,
        captureListener: CaptureListener,
        imageAnalysisPassed: ImageAnalysis? = null,
        cameraSelectorPassed: CameraSelector? = null,
        cameraErrorHandler: ((Exception) -> Unit)? = null
    ) {
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cameraExecutor.shutdown()
        })
        imageAnalysis = imageAnalysisPassed
        interactionListener = captureListener

        try {
            // The provider arrives through a future whose listener runs on the main executor, so
            // bindUseCases never runs synchronously inside this call. Only errors raised while
            // requesting the future reach cameraErrorHandler.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture.addListener(
                {
                    cameraProvider = cameraProviderFuture.get()
                    // A null selector keeps the current one, which is the front camera unless it
                    // was toggled earlier.
                    cameraSelectorPassed?.let { cameraSelector = it }
                    bindUseCases()
                },
                ContextCompat.getMainExecutor(context)
            )
        } catch (e: Exception) {
            cameraErrorHandler?.invoke(e)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindUseCases() {
        with(binding) {
            try {
                val metrics = DisplayMetrics()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.display?.getRealMetrics(metrics)
                } else {
                    previewView.display.getRealMetrics(metrics)
                }
                val width = previewView.measuredWidth
                val height = previewView.measuredHeight
                // Picks whichever standard ratio is closer to the preview's long-to-short ratio. A
                // 1080x2340 preview gives about 2.17, which is 0.83 from 4:3 and 0.39 from 16:9,
                // so 16:9 is used, and ties go to 4:3. If one side is still 0, the ratio is
                // infinite and 4:3 wins.
                val sizeRatio = max(width, height).toDouble() / min(width, height).toDouble()
                val aspectRatio = if (abs(sizeRatio - 4 / 3.0) <= abs(sizeRatio - 16 / 9.0)) {
                    AspectRatio.RATIO_4_3
                } else {
                    AspectRatio.RATIO_16_9
                }

                //Find screen rotation value
                val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Falls back to Surface.ROTATION_0 when the view's context has no display.
                    context.display?.rotation ?: Surface.ROTATION_0
                } else {
                    previewView.display.rotation
                }
                preview = Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build()

                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build()

                // If the provider is still null, nothing is bound and cameraInstance becomes null.
                // Without a passed analysis, a default ImageAnalysis use case is bound.
                val camera = cameraProvider?.run {
                    // Clears the previous use cases first, so calling this again from toggleCamera
                    // replaces the old binding instead of adding to it.
                    unbindAll()
                    bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        imageCapture!!,
                        preview!!,
                        imageAnalysis ?: ImageAnalysis.Builder().build(),
                    )
                }

                cameraInstance = camera
                // The preview starts rendering only once its surface provider is attached, after
                // the binding succeeds.
                preview?.setSurfaceProvider(previewView.surfaceProvider)
            } catch (e: Exception) {
                ResourceUtils.logException(e)
                // Posted to the main thread through the view's handler. That handler is null while
                // the view is detached, and then the listener is not told.
                handler?.post { interactionListener?.onException(e) }
            }
        }

        // The touch listener is set even when binding failed, and each call replaces the previous
        // one.
        binding.previewView.apply {
            setOnTouchListener(
                PreviewTouchListener(this@SelfieCameraView)
            )
        }
    }

    /**
     * Rebinds all use cases. The label names the selector just chosen: "back" for the back camera,
     * "front" for the front one.
     */
    fun toggleCamera(): String {
        // Any selector other than the default front one, including a custom one passed to
        // bindCamera, counts as back and switches to the front camera.
        val status = if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            "back"
        } else {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            "front"
        }
        bindUseCases()
        return status
    }

    fun takePicture() {
        // Runs on the main thread so that window attributes and views can be changed. It is tied
        // to the owner's scope, so destroying the owner during the delay cancels the capture.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The 300 ms wait applies to either selector, but the overlay and full brightness
            // apply only to the front camera.
            if (screenFlashEnabled) {
                if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                    binding.flashLayout.showView()
                    val window = (context as? Activity)?.window
                    val layoutParams = window?.attributes
                    savedBrightness = layoutParams?.screenBrightness
                    // 1f sets the window to full brightness while the overlay is shown.
                    layoutParams?.screenBrightness = 1f
                    window?.attributes = layoutParams
                }
                delay(300)
            }
            // Read once into a local so that the null check and the call below use the same
            // instance.
            val imageCapture = imageCapture
            val photoFile = File(outputDirectory, fileName)
            val options = ImageCapture.Metadata().apply {
                // Front-camera shots are saved flipped horizontally; back-camera shots are saved
                // as captured.
                isReversedHorizontal = (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA)
            }
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(options).build()

            // Brightness is restored once SelfieCaptureCallback reports the save or the error, or at
            // once when there is no capture use case to take the picture.
            val restoreBrightness: () -> Unit = {
                if(screenFlashEnabled && cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                    val window = (context as? Activity)?.window
                    val layoutParams = window?.attributes
                    layoutParams?.screenBrightness = savedBrightness!!
                    window?.attributes = layoutParams
                    binding.flashLayout.hideView()
                }
            }

            // Set up image capture listener, which is triggered after photo has
            // been taken
            imageCapture?.takePicture(
                outputOptions,
                cameraExecutor,
                SelfieCaptureCallback(this@SelfieCameraView, photoFile, restoreBrightness)
            ) ?: restoreBrightness()
        }
    }

    /**
     * DEFAULT_VALUE is used only as the starting value of savedBrightness.
     */
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Every callback arrives on the main thread through the view's handler. onImageSaved and
     * onCaptureError come from SelfieCaptureCallback, and onException comes from a failed
     * bindUseCases.
     */
    interface CaptureListener {
        fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults, photoFile: File)
        fun onCaptureError(exception: ImageCaptureException)
        fun onException(exception: Exception)
    }
}
