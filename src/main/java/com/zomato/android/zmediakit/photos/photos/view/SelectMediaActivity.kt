/*
 * Hosts a media picker screen. onCreate binds every view by hand and builds a MediaPickerViewModel
 * from the intent extras merged with saved state. It then observes the view model's LiveData,
 * checks media permission (possibly requesting it) and starts a camera preview if CAMERA is
 * already granted. onActivityResult feeds paths returned by CameraActivity into the loader's
 * selection or closes the screen. cameraActive and shouldCheckPermission carry state between
 * setupCamera, onResume and onStop, so that the camera is set up once and the permission notice is
 * refreshed only after the screen has been stopped. onDestroy detaches the activity from the view
 * model.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

import unnamed.ActivityCallbackAdapter
import unnamed.ActivityCallbackClickListener
import unnamed.ActivityResultHandler
import unnamed.ActivitySelectMediaBinding
import unnamed.AlbumClickListener
import unnamed.BackClickListener
import unnamed.BaseActivity
import unnamed.ButtonPreviewClickListener
import unnamed.CameraCaptureController
import unnamed.ManageAccessClickListener
import unnamed.MediaPermissionHelper
import unnamed.MediaTouchListener
import unnamed.MediaPickerViewModel
import unnamed.MediaType2
import unnamed.MediaTypeParser
import unnamed.MediaTypeStrings
import unnamed.NoticeObserver
import unnamed.PermissionHelper
import unnamed.PermissionResult2
import unnamed.PermissionRationaleAction
import androidx.core.content.ContextCompat
import unnamed.PickerMode
import unnamed.RequestMultiplePermissionsContract
import unnamed.ResourceUtils2
import unnamed.ResultLauncher
import unnamed.ScrollOffsetObserver
import unnamed.SelectedCountObserver
import unnamed.resolveThemeColor
import unnamed.TitleLabelObserver
import unnamed.ActionLabelObserver
import unnamed.ViewBindingHelper

/**
 * viewModel is assigned only in onCreate. onBackPressed, onResume and onSaveInstanceState use it
 * without checking, so they assume onCreate completed.
 */
open class SelectMediaActivity : BaseActivity() {

    /**
     * What the media picker's view model reaches the screen through.
     */
    interface SelectionCallback {
        /**
         * MediaSelectionCallback is built with this activity in onCreate and handed to the view
         * model.
         */
        val activity: SelectMediaActivity
    }

    lateinit var binding: ActivitySelectMediaBinding
    lateinit var viewModel: MediaPickerViewModel
    /**
     * Set once a CameraCaptureController exists and cleared in onDestroy. onResume checks it so it
     * does not build a second controller.
     */
    var cameraActive = false
    /**
     * Stays true until the first onStop. While it is true, onResume only retries the camera and
     * leaves the permission notice as onCreate set it.
     */
    var shouldCheckPermission = true
    var cameraController: CameraCaptureController? = null
    /**
     * Replaced in onCreate by the parsed media_type extra, and reused by the permission check in
     * onResume.
     */
    var mediaType: MediaType2 = MediaType2.IMAGES
    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    val permissionLauncher: ResultLauncher = registerForActivityResult(
        RequestMultiplePermissionsContract(),
        ActivityResultHandler(this)
    )


    /**
     * Without CAMERA permission this does nothing and does not ask for it. A later onResume
     * retries once access is granted.
     */
    fun setupCamera() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraController = CameraCaptureController(
                this,
                this,
                binding.cameraPreview,
                null,
                null
            )
            cameraActive = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For 6969 the view model finishes with its result, and its Boolean return is ignored.
        if (requestCode == 6969 && resultCode == RESULT_OK) {
            viewModel.finishWithResult(false)
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request 1 is the camera screen opened from the camera tile. Only a non-empty
            // image_paths list changes anything.
            val imagePaths = data?.getStringArrayListExtra("image_paths")
            if (imagePaths != null && imagePaths.size > 0) {
                viewModel.mediaLoader.apply {
                    // Media is reloaded before selection. In EDIT_PROFILE mode the existing
                    // selection is cleared before the returned paths are selected.
                    loadMedia(true)
                    if (viewModel.source == PickerMode.EDIT_PROFILE) {
                        clearSelection()
                    }
                    selectUris(imagePaths)
                    imagePaths.forEach {
                        it?.let {
                            // Each non-null path is sent to the media scanner as a file-scan
                            // broadcast through the view model's context.
                            val mediaScannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(it))
                            viewModel.context.sendBroadcast(mediaScannerIntent)
                        }
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request 2 with RESULT_OK just closes this screen.
            finish()
        }
    }

    override fun onBackPressed() {
        // The view model gets first say. Default back handling runs only when
        // finishWithResult(true) returns false.
        if (!viewModel.finishWithResult(true)) {
            super.onBackPressed()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each required ID below is looked up by hand; a missing one throws NullPointerException
        // naming the resource.
        val view = layoutInflater.inflate(R.layout.activity_select_media, null, false)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val albumName = ViewBindingHelper.findChildViewById(view, R.id.album_name) as ZTextView?
            ?: throw missingView(R.id.album_name)
        val albumNameIcon = ViewBindingHelper.findChildViewById(view, R.id.album_name_icon) as ZIconFontTextView?
            ?: throw missingView(R.id.album_name_icon)
        val albumNameLayout = ViewBindingHelper.findChildViewById(view, R.id.album_name_layout) as LinearLayout?
            ?: throw missingView(R.id.album_name_layout)
        // appBarLayout and toolbar are only checked for presence; the binding does not keep them.
        ViewBindingHelper.findChildViewById(view, R.id.appBarLayout) as AppBarLayout?
            ?: throw missingView(R.id.appBarLayout)
        val backArrow = ViewBindingHelper.findChildViewById(view, R.id.back_arrow) as ZIconFontTextView?
            ?: throw missingView(R.id.back_arrow)
        val buttonPreview = ViewBindingHelper.findChildViewById(view, R.id.button_preview) as ZButton?
            ?: throw missingView(R.id.button_preview)
        val cameraPreview = ViewBindingHelper.findChildViewById(view, R.id.camera_preview) as PreviewView?
            ?: throw missingView(R.id.camera_preview)
        val cameraPreviewContainer =
            ViewBindingHelper.findChildViewById(view, R.id.camera_preview_container) as FrameLayout?
                ?: throw missingView(R.id.camera_preview_container)
        val cameraPreviewLayoutContainer =
            ViewBindingHelper.findChildViewById(view, R.id.camera_preview_layout_container) as FrameLayout?
                ?: throw missingView(R.id.camera_preview_layout_container)
        val grantPermission = ViewBindingHelper.findChildViewById(view, R.id.grant_permission) as LinearLayout?
            ?: throw missingView(R.id.grant_permission)
        val manageAccess = ViewBindingHelper.findChildViewById(view, R.id.manage_access) as ZButton?
            ?: throw missingView(R.id.manage_access)
        val noContentView = ViewBindingHelper.findChildViewById(view, R.id.no_content_view) as NoContentView?
            ?: throw missingView(R.id.no_content_view)
        val partialMediaAccess =
            ViewBindingHelper.findChildViewById(view, R.id.partial_media_access) as LinearLayout?
                ?: throw missingView(R.id.partial_media_access)
        val partialSelectedMessage =
            ViewBindingHelper.findChildViewById(view, R.id.partial_selected_message) as ZTextView?
                ?: throw missingView(R.id.partial_selected_message)
        val recyclerView = ViewBindingHelper.findChildViewById(view, R.id.recycler_view) as RecyclerView?
            ?: throw missingView(R.id.recycler_view)
        val selectedMediaCount = ViewBindingHelper.findChildViewById(view, R.id.selected_media_count) as ZTextView?
            ?: throw missingView(R.id.selected_media_count)
        ViewBindingHelper.findChildViewById(view, R.id.toolbar) as Toolbar?
            ?: throw missingView(R.id.toolbar)
        // The layout's root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        binding = ActivitySelectMediaBinding(
            root, albumName, albumNameIcon, albumNameLayout, backArrow, buttonPreview, cameraPreview,
            cameraPreviewContainer, cameraPreviewLayoutContainer, grantPermission, manageAccess, noContentView,
            partialMediaAccess, partialSelectedMessage, recyclerView, selectedMediaCount
        )
        setContentView(root)
        val callback = MediaSelectionCallback(this)
        // Intent extras go in first and saved state second. On re-creation a saved key such as
        // selected_album therefore overrides an extra with the same name.
        val savedPreferences = Bundle().apply {
            (intent?.extras)?.let { putAll(it) }
            if (savedInstanceState != null) {
                putAll(savedInstanceState)
            }
        }
        viewModel = MediaPickerViewModel(
            applicationContext, callback,
            savedPreferences
        )
        viewModel.setupRecyclerView(binding.recyclerView)

        viewModel.apply {
            // Each observer is tied to this activity's lifecycle, so updates stop once it is
            // destroyed.
            titleLabelData.observe(this@SelectMediaActivity, TitleLabelObserver(this@SelectMediaActivity))
            selectedCountData.observe(this@SelectMediaActivity, SelectedCountObserver(this@SelectMediaActivity))
            noticeLiveData.observe(this@SelectMediaActivity, NoticeObserver(this@SelectMediaActivity))
            scrollOffsetData.observe(this@SelectMediaActivity, ScrollOffsetObserver(this@SelectMediaActivity))
            actionLabelData.observe(this@SelectMediaActivity, ActionLabelObserver(this@SelectMediaActivity))
        }

        // The message combines the app name with a label for the view model's media type.
        binding.partialSelectedMessage.text = ResourceUtils2.getFormattedString(
            R.string.commons_kit_partial_selected_message,
            ResourceUtils2.getString(com.razorpay.R.string.app_name), MediaTypeStrings.getMediaTypeLabel(
                viewModel.mediaType
            )
        )
        binding.cameraPreviewContainer.visibility =
            if (viewModel.showCameraInGallery) View.VISIBLE else View.GONE

        binding.manageAccess.setOnClickListener(ManageAccessClickListener(this))
        binding.albumNameLayout.setOnClickListener(AlbumClickListener(this))
        binding.buttonPreview.setOnClickListener(ButtonPreviewClickListener(this))
        binding.backArrow.setOnClickListener(BackClickListener(this))
        // The camera tile opens the camera with this screen's extras; its image_paths come back as
        // request code 1.
        binding.cameraPreviewContainer.setOnClickListener {
            startActivityForResult(Intent(this, CameraActivity::class.java).putExtras(intent), 1)
        }
        // This field is parsed after the partial-access text, which used viewModel.mediaType. This
        // field drives both permission checks.
        mediaType = MediaTypeParser.parse(intent.getStringExtra("media_type"))
        // This check passes permissionLauncher and so may request permissions. The check in
        // onResume passes null.
        val access =
            MediaPermissionHelper.getPermissionState(this, permissionLauncher, true, mediaType)
        viewModel.noticeData.value = access
        // Media observers are registered here with false, and from onResume with true, in both
        // cases only when access is not DENIED.
        if (access != PermissionResult2.DENIED) {
            viewModel.registerMediaObservers(false)
        }
        // Camera setup does not wait for the permission request. If access is granted later,
        // onResume picks it up.
        setupCamera()
        binding.albumNameLayout.setOnTouchListener(MediaTouchListener())
        viewModel.bindPartialAccess(binding.partialMediaAccess)

        val themeColor =
            intent.getIntExtra("primaryColor", resolveThemeColor(this, R.attr.themeColor500))

        binding.noContentView.apply {
            val buttonTitle = ResourceUtils2.getString(R.string.grant_permission)
            val callback =
                ActivityCallbackAdapter(this@SelectMediaActivity)
            // The button is looked up lazily on first use
            if (secondaryButton == null) {
                secondaryButton = findViewById(R.id.custom_button)
            }
            // A layout without custom_button makes this throw, since findViewById can return null.
            secondaryButton!!.apply {
                setText(buttonTitle)
                visibility = View.VISIBLE
                setOnClickListener(ActivityCallbackClickListener(callback))
                setButtonColor(themeColor)
            }
        }

        val albumTextColor =
            intent.getIntExtra("albumNameColor", ResourceUtils2.getColor(R.color.sushi_green_500))
        binding.albumName.setTextColor(albumTextColor)
        binding.albumNameIcon.setTextColor(albumTextColor)

        // Uses the same primaryColor extra and themeColor500 fallback as the no-content button.
        val buttonPreviewColor =
            intent.getIntExtra("primaryColor", resolveThemeColor(this, R.attr.themeColor500))
        binding.buttonPreview.setButtonColor(buttonPreviewColor)
    }

    public override fun onDestroy() {
        // Releases the camera, then detaches this activity from the view model, its loader
        // observer list and its adapter.
        cameraActive = false
        cameraController?.release()
        // Guards against destruction before viewModel was assigned, for example when a view lookup
        // in onCreate threw.
        if (::viewModel.isInitialized) {
            viewModel.host = null
            viewModel.mediaLoader.deleteObserver(viewModel)
            viewModel.adapter.setHost(null)
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Holds the primaryColor extra, falling back to themeColor400 rather than the 500 shade
        // used in onCreate.
        val colorId = intent.getIntExtra(
            "primaryColor",
            resolveThemeColor(this, R.attr.themeColor400)
        )
        // Only request code 4 is handled, and only when the first permission was not granted. An
        // empty grantResults counts as denied. An empty permissions array skips handling, since
        // permissions[0] is read.
        if (requestCode == 4 &&
            (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            && permissions.isNotEmpty()
        ) {
            PermissionHelper.onPermissionDenied(
                PermissionRationaleAction(
                    permissions[0],
                    colorId,
                    this
                ), this, requestCode
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The selected count is re-read from the loader on every resume, and the preview button is
        // animated.
        val count = viewModel.mediaLoader.selectedCount
        viewModel.selectedCount.value = (count)
        viewModel.animatePreviewButton()
        // Trace: on the resume right after onCreate, shouldCheckPermission is true, so only the
        // camera is retried. After the screen has been stopped and resumed, the notice and media
        // observers are refreshed too, and the camera is retried unless access is DENIED. A null
        // state only retries the camera.
        val access =
            MediaPermissionHelper.getPermissionState(this, null, true, mediaType)
        if (access != null) {
            if (!shouldCheckPermission) {
                viewModel.noticeData.value = access
                if (access != PermissionResult2.DENIED) {
                    viewModel.registerMediaObservers(true)
                    if (!cameraActive) {
                        setupCamera()
                    }
                }
            } else if (!cameraActive) {
                setupCamera()
            }
        } else if (!cameraActive) {
            setupCamera()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val mediaLoader = viewModel.mediaLoader
        // These keys are read back through the merged bundle handed to the view model in onCreate.
        outState.putString("selected_album", mediaLoader.mediaTitle)
        val selectedPhotos = mediaLoader.selectedPhotos
        // Only the keys of the selected map are saved. A null map writes no list.
        selectedPhotos?.let { ArrayList(it.keys) }
            ?.let { outState.putStringArrayList("selected_media_string_list", it) }
    }

    override fun onStop() {
        super.onStop()
        // From the first stop on, onResume re-checks access and updates the notice.
        shouldCheckPermission = false
    }
}
