/*
 * Runs a camera screen that captures photos or videos through a CameraCaptureController, keeps
 * captured file paths in a MediaPickerViewModel2 and returns them as the activity result. onCreate
 * binds views, copies intent extras into the view model and builds the controller before it
 * registers observers, so the observers see state that is already configured. Captured paths reach
 * a horizontal RecyclerView through view-model LiveData, and removing one deletes its file and
 * republishes the list. A runnable on the main handler counts recording seconds against a limit,
 * and back first pops a preview fragment, then asks about unsaved captures.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

import unnamed.ActionClickListener5
import unnamed.AlertDialog2
import java.io.File
import unnamed.CameraSessionTracker
import unnamed.BaseActivity
import unnamed.CameraCaptureController
import unnamed.CameraMediaCollector
import unnamed.CameraModeSwitcher
import unnamed.CameraPhotoAdapterDelegate
import unnamed.CameraResultForwarder
import unnamed.CameraResultHandler
import unnamed.CapturedMediaItem
import unnamed.ClickDispatcher12
import unnamed.ClickRouter
import unnamed.ColorFilters
import unnamed.CoroutineBuilders
import unnamed.DiffingCallback
import unnamed.DispatcherProvider
import unnamed.FileDeleteCoroutine
import unnamed.FunctionConsumer
import unnamed.LoadMoreAdapter
import unnamed.MediaHelpers
import unnamed.MediaPickerViewModel2
import unnamed.MediaType
import unnamed.MediaType2
import unnamed.MediaTypeParser
import unnamed.PermissionHelper
import unnamed.PermissionRationaleAction
import unnamed.PhotoButtonClickListener
import unnamed.ResourceUtils
import unnamed.MediaTouchListener
import unnamed.SwitchClickListener4
import unnamed.ToastUtils
import unnamed.UniversalItemData
import unnamed.VideoButtonClickListener
import unnamed.ViewClickListener
import androidx.lifecycle.viewModelScope
import unnamed.ViewUpdateCallback
import unnamed.resolveThemeColor
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithStroke

/**
 * Camera screen that provides photo and video capture using CameraX.
 */
class CameraActivity : BaseActivity() {

    /**
     * Declares a callback that receives the selected path strings as an ArrayList.
     */
    interface ImagePathsCallback {
        fun onImagePathsSelected(paths: ArrayList<String>)
    }

    /**
     * Created on first access through MainHandlerFactory, so the Handler is bound to the main
     * looper and the timer runnable runs on the UI thread.
     */
    val mainHandler: Lazy<Handler> = lazy(MainHandlerFactory)

    var actionText: ZIconFontTextView? = null
    var backArrow: ZIconFontTextView? = null
    var photoButton: ZTextView? = null
    var videoButton: ZTextView? = null
    var mediaTypeContainer: LinearLayout? = null
    var video_time: ZTextView? = null
    var flashButton: ZIconFontTextView? = null
    var cameraButton: ZTextView? = null
    var progressBar: ProgressBar? = null
    var progressContainer: FrameLayout? = null
    var mediaRecyclerView: RecyclerView? = null

    /**
     * Assigned in onCreate only after updateDoneButton has run, so it is still null during that
     * first call.
     */
    var mediaAdapter: CameraResultListener? = null

    /**
     * Built in onCreate from the preview and overlay views. Every camera step here reads its inner
     * controller, which may be null, so each use checks both levels before touching it.
     */
    var cameraController: CameraCaptureController? = null

    var viewModel: MediaPickerViewModel2? = null

    /**
     * Ticks once a second while recording. viewModel.compressionQuality is the limit in seconds
     * (30 without a view model) and selectedIndex is the elapsed seconds. Each tick below the
     * limit increments the count, shows it as a duration and reposts itself only if the controller
     * still reports recording. Example: with a limit of 30 and a count of 29, the tick shows 30 s;
     * the next tick finds 30 >= 30, shows a toast and stops recording without reposting.
     */
    val videoTimerRunnable: Runnable = object : Runnable {
        override fun run() {
            val maxTime = viewModel?.compressionQuality ?: 30
            val currentTime = viewModel?.selectedIndex ?: -1
            if (currentTime >= maxTime) {
                ToastUtils.show(this@CameraActivity, ResourceUtils.getString(R.string.max_video_time_reached))
                stopRecording()
            } else {
                viewModel?.let { it.selectedIndex++ }
                // Seconds are converted to milliseconds for formatDuration, so a count of 30
                // passes 30000.
                video_time?.text = MediaHelpers.formatDuration((viewModel?.selectedIndex ?: -1) * 1000L)
                // Once the activity is finishing or destroyed, no repost is made, so the loop ends
                // with the screen.
                if (!isFinishing && !isDestroyed) {
                    // Keep ticking only while the camera is still recording
                    var isRecording = false
                    val captureController = cameraController
                    if (captureController != null) {
                        // Reading the recording state can throw. The exception is only logged and
                        // isRecording stays false, which ends the loop.
                        try {
                            val controller = captureController.controller
                            if (controller != null) {
                                isRecording = controller.isRecording
                            }
                        } catch (e: Exception) {
                            ResourceUtils.logException(e)
                        }
                    }
                    if (isRecording) {
                        mainHandler.value.postDelayed(this, 1000L)
                    }
                }
            }
        }
    }

    /**
     * Used as the fill for both the active and the inactive mode buttons in applyToggleStyle.
     */
    val transparentColor: Int = ResourceUtils.getColor(R.color.color_transparent)
    /**
     * Stroke width for the active mode button. The inactive button uses 0 instead.
     */
    val strokeWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
    /**
     * Eight equal values give all four corners the same x and y radius, which is the form
     * rounded-rect drawables expect.
     */
    val cornerRadii: FloatArray = FloatArray(8) { _ -> ResourceUtils.getDimension(R.dimen.sushi_spacing_base) }

    /**
     * Adapter for the horizontal strip of captures. Its single delegate opens a full preview when
     * an item is tapped and removes the capture when its cross is tapped.
     */
    val mediaItemAdapter: LoadMoreAdapter = LoadMoreAdapter(
        arrayListOf<Any>(
            CameraPhotoAdapterDelegate(object : CameraPreviewView.Interaction {
                override fun onItemClick(previewBubbleData: CapturedMediaItem) {
                    openMediaPreview(previewBubbleData)
                }

                // Removes the path from the selected list and deletes the file on the IO
                // dispatcher within the view model's scope. It then reassigns pathsResult with the
                // same list so its observer refreshes the strip.
                override fun onCrossClick(previewBubbleData: CapturedMediaItem) {
                    val viewModel = viewModel
                    if (viewModel != null) {
                        val uri = previewBubbleData.path
                        val paths = viewModel.selectedPaths
                        paths.remove(uri)
                        // For a file URI string, the path part is used. If Uri.parse yields no
                        // path, the raw string is used as the file path.
                        val file = File(Uri.parse(uri).path ?: uri)
                        val scope = viewModel.viewModelScope
                        // Delete the removed capture in the background
                        try {
                            // If the launch fails, the exception is only logged. The path has
                            // already been removed and the list is still republished.
                            CoroutineBuilders.launch(scope, DispatcherProvider.io, FileDeleteCoroutine(file), 2)
                        } catch (e: Exception) {
                            ResourceUtils.logException(e)
                        }
                        viewModel.pathsResult.value = paths
                    }
                }
            })
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        actionText = findViewById<ZIconFontTextView?>(R.id.action_text)
        backArrow = findViewById<ZIconFontTextView?>(R.id.back_arrow)
        photoButton = findViewById<ZTextView?>(R.id.photo_button)
        video_time = findViewById<ZTextView?>(R.id.video_time)
        videoButton = findViewById<ZTextView?>(R.id.video_button)
        mediaTypeContainer = findViewById<LinearLayout?>(R.id.media_type)
        flashButton = findViewById<ZIconFontTextView?>(R.id.flash_button)
        cameraButton = findViewById<ZTextView?>(R.id.camera_button)
        progressBar = findViewById<ProgressBar?>(R.id.progress_bar)
        progressContainer = findViewById<FrameLayout?>(R.id.progress_container)
        mediaRecyclerView = findViewById<RecyclerView?>(R.id.media_recyclerview)
        // The view model is only fetched while the activity is alive. Otherwise viewModel stays
        // null and every later view-model step here is skipped through safe calls.
        if (!isFinishing && !isDestroyed) {
            viewModel = ViewModelProvider(viewModelStore, MediaPickerViewModel2.ViewModelFactory())
                .get(MediaPickerViewModel2::class.java)
        }
        // Runs before any observer is registered, so the done action reflects selections already
        // held in a retained view model.
        updateDoneButton()
        mediaAdapter = CameraResultListener(this)
        findViewById<ZIconFontTextView>(R.id.back_arrow).setOnClickListener(ViewClickListener(this, 2))
        // The caller may pass "primaryColor". Without it, themeColor500 of the current theme tints
        // the progress spinner.
        val primaryColorN: Int = getIntent().getIntExtra("primaryColor", resolveThemeColor(this, R.attr.themeColor500))
        progressBar?.indeterminateDrawable?.setColorFilter(
            ColorFilters.create(primaryColorN)
        )
        actionText?.setOnClickListener(ActionClickListener5(this, 0))
        val previewView: PreviewView? = findViewById<PreviewView?>(R.id.camera_preview)
        val overlayRectangle: ImageView? = findViewById<ImageView?>(R.id.camera_overlay_rectangle)
        val imgCameraPreview: ImageView? = findViewById<ImageView?>(R.id.img_camera_preview)
        // Must be built before the flash setup below, which reads its controller.
        cameraController = CameraCaptureController(this, this, previewView, overlayRectangle, imgCameraPreview)
        val intent = getIntent()
        if (intent != null) {
            // Extras map as follows: "max_number_images" goes to minCount and "limit" to maxCount,
            // both defaulting to 10. "should_copy_to_gallery" goes to cameraEnabled, which keeps
            // its current value when the extra is absent.
            viewModel?.minCount = intent.getIntExtra("max_number_images", 10)
            viewModel?.maxCount = intent.getIntExtra("limit", 10)
            viewModel?.let { it.cameraEnabled = intent.getBooleanExtra("should_copy_to_gallery", it.cameraEnabled) }
            // Recording limits are only applied when positive. An extra of 0 or less leaves
            // compressionQuality (max seconds, default 30) and pickCount (min seconds, default 1)
            // unchanged. Example: max_recording_seconds = 60 sets the timer limit to 60.
            val maxRecordingSeconds = intent.getIntExtra("max_recording_seconds", viewModel?.compressionQuality ?: 30)
            if (maxRecordingSeconds > CODE_NONE) {
                viewModel?.compressionQuality = maxRecordingSeconds
            }
            val minRecordingSeconds =
                intent.getIntExtra("min_recording_seconds", viewModel?.pickCount ?: 1)
            if (minRecordingSeconds > CODE_NONE) {
                viewModel?.pickCount = minRecordingSeconds
            }
        }

        photoButton?.setOnClickListener(PhotoButtonClickListener(this@CameraActivity))
        videoButton?.setOnClickListener(VideoButtonClickListener(this@CameraActivity))

        // A single media type hides the photo/video switcher and fixes the mode. IMAGES_AND_VIDEOS
        // shows the switcher and starts in video only when "camera_mode_video" is true. Any other
        // parsed value changes neither the mode nor the switcher.
        when (MediaTypeParser.getMediaType(getIntent().getStringExtra("media_type"))) {
            MediaType2.IMAGES -> {
                viewModel?.updateMode(MediaType.PHOTO)
                mediaTypeContainer?.visibility = View.GONE
            }
            MediaType2.VIDEOS -> {
                viewModel?.updateMode(MediaType.VIDEO)
                mediaTypeContainer?.visibility = View.GONE
            }
            MediaType2.IMAGES_AND_VIDEOS -> {
                viewModel?.updateMode(
                    if (getIntent().getBooleanExtra("camera_mode_video", false))
                        MediaType.VIDEO
                    else
                        MediaType.PHOTO
                )
                mediaTypeContainer?.visibility = View.VISIBLE
            }
            else -> {}
        }

        video_time?.let {
            val timerBackgroundColor = ResourceUtils.getColor(R.color.sushi_red_500)
            setBackgroundRounded(ResourceUtils.getDimension(R.dimen.sushi_corner_radius_huge), timerBackgroundColor, it)
        }

        // Flash controls are only shown when a camera controller is available
        var flashMode: Int? = null
        val captureController = cameraController
        if (captureController != null) {
            val controller = captureController.controller
            if (controller != null) {
                flashMode = controller.imageCaptureFlashMode
            }
        }
        // A null flash mode means no controller was available, so the button is hidden and gets no
        // listener.
        if (flashMode != null) {
            updateFlashIcon(flashMode)
            flashButton?.visibility = View.VISIBLE
            flashButton?.setOnClickListener(SwitchClickListener4(this, 1))
        } else {
            flashButton?.visibility = View.GONE
        }

        mediaRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Set before the adapter is attached, so list updates are compared through
        // MediaItemDiffCallback.
        mediaItemAdapter.diffingCallback = MediaItemDiffCallback()
        mediaRecyclerView?.adapter = mediaItemAdapter

        // Observers are registered last. uriResult, modeEvents and pathsResult then drive capture
        // handling, mode switching and the strip contents.
        viewModel?.uriResult?.observe(this, FunctionConsumer(CameraResultHandler(this)))
        viewModel?.modeEvents?.observe(this, CameraResultForwarder(CameraModeSwitcher(this)))
        viewModel?.pathsResult?.observe(this@CameraActivity, ViewUpdateCallback(0, CameraMediaCollector(this)))
    }

    /**
     * Photo mode gets a click handler plus a touch listener. Video mode gets a different click
     * router and no new touch listener.
     */
    fun updateCameraButton(cameraMode: MediaType) {
        if (cameraMode == MediaType.PHOTO) {
            cameraButton?.setOnClickListener(ClickDispatcher12(this, 1))
            cameraButton?.setOnTouchListener(MediaTouchListener())
        } else {
            cameraButton?.setOnClickListener(ClickRouter(this, 2))
        }
    }

    /**
     * Shows and enables the done action only when at least one path is selected. Without a view
     * model the count is 0 and the action is hidden.
     */
    fun updateDoneButton() {
        val count = viewModel?.selectedPaths?.size ?: 0
        if (count > 0) {
            actionText?.visibility = View.VISIBLE
            actionText?.isEnabled = true
        } else {
            actionText?.visibility = View.GONE
            actionText?.isEnabled = false
        }
    }

    /**
     * Opens the preview fragment for a selected photo/video item.
     */
    private fun openMediaPreview(previewBubbleData: CapturedMediaItem) {
        val primaryColor: Int = getIntent().getIntExtra("primaryColor", resolveThemeColor(this, R.attr.themeColor500))
        val fragment: MediaPreviewFragment = MediaPreviewFragment().apply {
            arguments = Bundle().apply {
                // The item is passed as a Serializable, along with the same primary color used
                // elsewhere on this screen.
                putSerializable("media_bubble_data_key", previewBubbleData)
                putInt("primary_color_key", primaryColor)
            }
            enterTransition = Slide(Gravity.BOTTOM)
            returnTransition = Slide(Gravity.TOP)
        }
        // Replacing the container and adding the transaction to the back stack lets onBackPressed
        // pop the preview before any unsaved-capture dialog appears.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, null)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Maps CameraX flash modes to icon-font glyphs. Any other mode leaves the button text empty.
     */
    fun updateFlashIcon(flashMode: Int) {
        flashButton?.text = when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> ResourceUtils.getString(R.string.icon_font_flash_auto)
            ImageCapture.FLASH_MODE_ON -> ResourceUtils.getString(R.string.icon_font_flash_only)
            ImageCapture.FLASH_MODE_OFF -> ResourceUtils.getString(R.string.icon_font_flash_no)
            else -> ""
        }
    }

    /**
     * Both states use a transparent fill and a theme-colored stroke color. The active state shows
     * theme-colored text with a stroke strokeWidth wide. The inactive state shows white text with
     * a zero-width stroke, so no border is visible.
     */
    fun applyToggleStyle(active: Boolean, view: ZTextView?) {
        val activeColor: Int = resolveThemeColor(this, R.attr.themeColor500)
        if (active) {
            view?.setTextColor(resolveThemeColor(view.context, R.attr.themeColor500))
            view?.let { setBackgroundWithStroke(it, transparentColor, cornerRadii, activeColor, strokeWidth) }
        } else {
            view?.setTextColor(ResourceUtils.getColor(R.color.sushi_white))
            view?.let { setBackgroundWithStroke(it, transparentColor, cornerRadii, activeColor, 0) }
        }
    }

    /**
     * Returns the paths under "image_paths" with RESULT_OK and closes the screen. A null list is
     * stored as the extra value exactly as given.
     */
    fun returnImagePaths(paths: ArrayList<String>?) {
        val intent: Intent = Intent()
        intent.putStringArrayListExtra("image_paths", paths)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Releases the camera controller before handing over to the base class's destroy handling.
     */
    override fun onDestroy() {
        cameraController?.release()
        super.onDestroy()
    }

    /**
     * Flushes the session tracker first, then stops only if the controller reports recording,
     * checking that state again just before the stop call. Any exception is wrapped in
     * CameraStopException with the original message and cause, logged and not rethrown.
     */
    fun stopRecording() {
        CameraSessionTracker.getInstance().flush()
        try {
            val captureController = cameraController
            if (captureController != null) {
                var isRecording = false
                val controller = captureController.controller
                if (controller != null) {
                    isRecording = controller.isRecording
                }
                if (isRecording) {
                    val activeController = captureController.controller
                    if (activeController != null) {
                        if (activeController.isRecording) {
                            captureController.stopRecording()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ResourceUtils.logException(CameraStopException(e.message, e.cause))
        }
    }

    /**
     * Back first pops a preview fragment if one is open. Otherwise the session tracker is cleared.
     * If captures are selected, a save/discard dialog replaces the default back behaviour; with
     * none, the activity closes as usual.
     */
    override fun onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > CODE_NONE) {
            getSupportFragmentManager().popBackStackImmediate()
        } else {
            CameraSessionTracker.getInstance().clear()
            val count = viewModel?.selectedPaths?.size ?: CODE_NONE
            if (count > CODE_NONE) {
                val primaryColorN: Int = getIntent().getIntExtra("primaryColor", resolveThemeColor(this, R.attr.themeColor400))
                val title: String?
                val message: String?
                if (count == 1) {
                    title = ResourceUtils.getString(R.string.unsaved_photo_title)
                    message = ResourceUtils.getString(R.string.unsaved_photo_message)
                } else {
                    title = ResourceUtils.getString(R.string.unsaved_photos_title, count)
                    message = ResourceUtils.getString(R.string.unsaved_photos_message)
                }
                val builder = AlertDialog2.Builder(this)
                builder.title = title
                builder.message = message
                builder.positiveText = ResourceUtils.getString(R.string.save)
                builder.positiveColor = primaryColorN
                builder.negativeText = ResourceUtils.getString(R.string.discard)
                builder.negativeColor = primaryColorN
                // CameraDialogListener receives the save or discard choice from the dialog.
                builder.listener = CameraDialogListener(this)
                builder.show()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val primaryColorN: Int = getIntent().getIntExtra("primaryColor", resolveThemeColor(this, R.attr.themeColor500))

        // Only request code 8 is handled. A grant on the first result switches the view model to
        // video mode. A denial passes the first permission, the tint and this activity to
        // PermissionHelper. Empty results count as a denial, and an empty permissions array does
        // nothing.
        when (requestCode) {
            8 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel?.updateMode(MediaType.VIDEO)
                } else if (permissions.size > 0) {
                    val permission = permissions[0]
                    if (permission != null) {
                        PermissionHelper.onPermissionDenied(PermissionRationaleAction(permission, primaryColorN, this), this, requestCode)
                    }
                }
            }
        }
    }

    /**
     * isSameItem returns true for every pair, so each old/new pair at a position counts as the
     * same item and only isSameContent decides whether a row rebinds.
     */
    class MediaItemDiffCallback : DiffingCallback<UniversalItemData>() {

        override fun isSameItem(
            oldItem: UniversalItemData,
            newItem: UniversalItemData,
        ): Boolean {
            return true
        }

        override fun isSameContent(
            oldItem: UniversalItemData,
            newItem: UniversalItemData,
        ): Boolean {
            // Content matches only when both items are CapturedMediaItem with equal paths. Any
            // other item type always counts as changed.
            if (oldItem is CapturedMediaItem && newItem is CapturedMediaItem) {
                return oldItem.path == newItem.path
            }
            return false
        }
    }

    class CameraSetupException(message: String?, cause: Throwable?) : RuntimeException(message, cause)

    class CameraPreviewException(message: String?, cause: Throwable?) : RuntimeException(message, cause)

    /**
     * Wraps failures from stopRecording so they can be logged with their message and cause.
     */
    class CameraStopException(message: String?, cause: Throwable?) : RuntimeException(message, cause)

    companion object {
        /**
         * Zero threshold. Recording-second extras must exceed it, and back-stack or selection
         * counts above it trigger the fragment pop or the save dialog.
         */
        const val CODE_NONE: Int = 0
    }
}
