/*
 * Downloads an app package with the system DownloadManager for the AppDownload passed as the
 * "APP_DOWNLOAD" intent extra, and leaves the screen once it is cancelled or already present.
 * onCreate registers observers on TimerViewModel, then either exits, checks storage permissions,
 * or starts the download straight away. startDownload deletes any old file and enqueues a request
 * whose destination comes from downloadDir. It then polls progress on the IO dispatcher for the
 * returned id. That id is shared with cancelDownload and cancelAndGoBack, which remove it from the
 * queue, while back presses go through a confirmation sheet first.
 */
package com.calvizo.onboarding.ui.downloadApk

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Environment
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.zomato.driver.core.downloadapk.model.AppDownload
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventType
import unnamed.AnalyticsEvents
import unnamed.ConfirmationDialogData
import unnamed.CoreKitDeepLinkHandler
import unnamed.DownloadApkBinding
import unnamed.DownloadApkInvoker
import unnamed.DownloadApkResultHandler
import unnamed.DownloadApkSettingsClickListener
import unnamed.DownloadApkSettingsFunction
import unnamed.DownloadApkStateHandler
import unnamed.isDownloadManagerDisabled
import unnamed.DownloadProgressListener
import unnamed.MapCallbackHolder
import unnamed.MapUtils
import unnamed.ResourceUtils
import unnamed.SheetActionCallback
import unnamed.StoreopsApkHelper
import unnamed.TimerViewModel
import unnamed.nullToEmpty
import unnamed.pollDownloadProgress

class DownloadApkActivity : AppCompatActivity() {

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires; results go to DownloadApkResultHandler.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DownloadApkResultHandler(this)
        )

    var downloadStartTime = 0L
    var appDownload: AppDownload? = null
    /**
     * Stays -1 until enqueue succeeds, for example when the URL or file name is null, and the
     * cancel paths pass it to remove either way.
     */
    var downloadId: Long = -1
    lateinit var downloadManager: DownloadManager
    lateinit var viewModel: TimerViewModel
    lateinit var binding: DownloadApkBinding
    val tracker by lazy { AnalyticsEvents() }
    /**
     * Kept so showDownloadManagerDisabledDialog can skip showing a second copy when onResume calls
     * it again.
     */
    private var disabledDialog: AlertDialog? = null

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {

        // Night mode is turned off both app-wide and for this activity's delegate, before
        // super.onCreate builds the themed window.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO

        // On API 26 only, the orientation is left as declared instead of being forced to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        tracker.trackEvent(
            AnalyticsEventType.SCREEN_VIEWED,
            MapUtils.mapOf(
                Pair("page_name", "download_app_page"),
                Pair(
                    "event_type",
                    CoreKitDeepLinkHandler.communicator.getUserType().nullToEmpty()
                )
            )
        )

        setContentView(R.layout.activity_download_apk)
        // The first child of the content frame is the root of the layout just inflated; the !!
        // throws if the content frame is missing.
        binding = DownloadApkBinding.bind(
            window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )
        window.setBackgroundDrawable(null)

        viewModel = ViewModelProvider(this)[TimerViewModel::class.java]

        // Null when the extra is absent; then nothing below starts and the screen only waits for
        // back.
        appDownload = intent?.getParcelableExtra<AppDownload>("APP_DOWNLOAD")

        downloadManager =
            this.applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Observers are attached before any download starts, so values posted by the polling reach
        // both handlers.
        viewModel.currentIndex.observe(this, Observer(DownloadProgressListener(this)))
        viewModel.items.observe(this, Observer(DownloadApkStateHandler(this)))
        val download = appDownload
        if (download != null) {
            // An already downloaded package exits through cancelAndGoBack, where downloadId is
            // still -1.
            if (StoreopsApkHelper.isStoreopsApkDownloaded(download)) {
                cancelAndGoBack()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkStoragePermission()
            } else {
                startDownload()
            }
        }
        setFinishOnTouchOutside(false)
    }

    @SuppressLint("NewApi")
    fun checkStoragePermission() {
        // Both permissions granted starts the download; on API 33 and above it starts without
        // requesting them; otherwise they are requested.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            // You have permission
            startDownload()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // You don't have permission
            startDownload()
        } else {
            // Request code 1 is the one matched in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
        }
    }

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // all() is true on an empty array, so isNotEmpty keeps an interrupted request, which
            // returns empty results, from counting as granted.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                startDownload()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                MapCallbackHolder.Factory.showRationale(
                    this,
                    R.string.download_app_permission,
                    DownloadApkSettingsFunction(this@DownloadApkActivity),
                    DownloadApkInvoker(this@DownloadApkActivity)
                )
            }
        }
    }

    fun startDownload() {
        // When the manager is disabled, the dialog is shown instead, and onResume checks again.
        if (!isDownloadManagerDisabled()) {
            try {
                // With a null downloadDir, parent is null and File(parent, name) resolves the name
                // alone.
                val parent = appDownload?.downloadDir?.let { File(it) }
                val uri: Uri
                // With a null URL or file name, nothing is enqueued and no error is tracked, so
                // the screen stays open without progress.
                if (appDownload?.getDownloadUrl() != null && appDownload?.getFileName() != null) {
                    val file = File(parent, appDownload?.getFileName()!!)
                    // Any earlier file with the same name is removed so the new download can take
                    // that path.
                    if (file.exists()) {
                        file.delete()
                    }
                    uri = Uri.parse(appDownload?.getDownloadUrl())
                    val request = DownloadManager.Request(uri)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        .setDescription("Downloading")
                    setDownloadDestination(request)
                    downloadStartTime = System.currentTimeMillis()
                    downloadId = downloadManager.enqueue(request)
                    // Copied to a local so the coroutine keeps polling this id even if downloadId
                    // is later reassigned.
                    val id = downloadId
                    // viewModelScope ties the polling to the ViewModel's lifetime rather than the
                    // activity's, and Dispatchers.IO keeps it off the main thread.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.pollDownloadProgress(downloadManager, id) //Polling for download progress
                    }
                }
            } catch (e: Exception) {
                tracker.trackDownloadFailed(
                    appDownload?.getDownloadUrl(),
                    e.message
                )
                cancelDownload()
            }
        } else {
            showDownloadManagerDisabledDialog()
        }
    }

    fun cancelDownload() {
        try {
            // remove may receive -1 when nothing was enqueued; a thrown error is only tracked, and
            // the result and finish still follow.
            downloadManager.remove(downloadId)
        } catch (e: Exception) {
            tracker.trackDownloadFailed(
                appDownload?.getDownloadUrl(),
                e.message
            )
        }
        // Result code 2022 is set on every path through this method before finishing.
        this@DownloadApkActivity.setResult(2022)
        finish()
    }

    fun setDownloadDestination(request: DownloadManager.Request?) {
        // Branches are tested in order and the first substring match wins:
        // "/storage/emulated/0/Download/app" goes to the public Downloads folder under
        // getFileName(). For "obb", "media" or "files", downloadDir itself becomes the destination
        // URI, with no file name added. If none match, the request keeps DownloadManager's default
        // destination.
        if (appDownload?.downloadDir?.contains("Download") == true) {
            request?.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                appDownload?.getFileName()
            )
        } else if (appDownload?.downloadDir?.contains("Documents") == true) {
            request?.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOCUMENTS,
                appDownload?.getFileName()
            )
        } else if (appDownload?.downloadDir?.contains("obb") == true) {
            request?.setDestinationUri(Uri.parse(appDownload?.downloadDir))
        } else if (appDownload?.downloadDir?.contains("media") == true) {
            request?.setDestinationUri(Uri.parse(appDownload?.downloadDir))
        } else if (appDownload?.downloadDir?.contains("files") == true) {
            request?.setDestinationUri(Uri.parse(appDownload?.downloadDir))
        }
    }

    fun showDownloadManagerDisabledDialog() {
        // Returning early keeps repeated onResume calls from stacking dialogs.
        if (disabledDialog?.isShowing == true) return
        val title: String = ResourceUtils.getString(R.string.download_manager_disabled)
        val message = ResourceUtils.getString(R.string.please_enable_download_manager_to_download_update)
        val positiveText = ResourceUtils.getString(R.string.text_label_ok)
        // Not cancelable, so only the positive button, handled by
        // DownloadApkSettingsClickListener, dismisses it.
        val dialog = AlertDialog.Builder(this, R.style.RunnrAlertDialog2)
            .setTitle(title)
            .setPositiveButton(positiveText, DownloadApkSettingsClickListener(this@DownloadApkActivity))
            .setMessage(message)
            .setCancelable(false)
            .create()
        disabledDialog = dialog
        dialog.show()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back with the manager still disabled shows the dialog
        // again; it does not restart the download.
        if (isDownloadManagerDisabled()) {
            showDownloadManagerDisabledDialog()
        }
    }

    /**
     * Back does not leave at once; the sheet decides. Positive click and dismiss do nothing, while
     * negative click or cancel leave and remove the download.
     */
    override fun onBackPressed() {
        val sheetCallback = object : SheetActionCallback {
            override fun onPositiveClick() {}
            override fun onDismiss() {}
            override fun onNegativeClick() {
                cancelAndGoBack()
            }

            override fun onCancel() {
                cancelAndGoBack()
            }
        }
        val data = ConfirmationDialogData(
            title = ResourceUtils.getString(R.string.are_you_srue),
            content = ResourceUtils.getString(R.string.app_update_cancel),
            positiveButtonText = ResourceUtils.getString(R.string.no_continue),
            negativeButtonText = ResourceUtils.getString(R.string.yes_cancel),
            imageData = sheetCallback,
        )
        // The sheet cannot be cancelled by touch outside or back, so one of its buttons must be
        // used; sheetData is assigned after show is called.
        GenericBottomSheet.newInstance(R.layout.generic_bottomsheet_layout).apply {
            isCancelable = false
            show(supportFragmentManager, "GenericBottomSheet")
            sheetData = data
        }
    }

    /**
     * super.onBackPressed runs first, then the queued download is removed; failures are swallowed,
     * and unlike cancelDownload no result code is set and nothing is tracked.
     */
    fun cancelAndGoBack() {
        super.onBackPressed()
        try {
            downloadManager.remove(downloadId)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val defaultRequestCode = 0;
    }
}
