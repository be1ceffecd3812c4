/*
 * Runs the asset QR screen. Each launching or new intent is read for a "flow" and a serialized
 * "config". A "linking" or "verification" flow starts a background page fetch or load on the view
 * model's scope, and scanning-page results are observed and handed to AssetQrHomeResourceHandler.
 * Sheet results come back through sheetListener. In verification they are returned to the caller
 * and the activity finishes. In other flows a follow-up bottom sheet is shown, and its button and
 * resume callbacks close the activity.
 */
package com.zomato.driver.zriderselfie.qrasset

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.calvizo.storeob.R
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheetResponseData
import com.zomato.driver.zriderselfie.network.viewmodel.AssetQrViewModel
import com.zomato.ui.lib.utils.getActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityBinding
import unnamed.AssetQrHomeResourceHandler
import unnamed.QrAssociationPageDataFetcher
import unnamed.QrVerificationPageLoader
import unnamed.SelfieState
import unnamed.SnippetListFactory
import unnamed.TextSnippetData2
import unnamed.ZStoryActionListener
import unnamed.EventLoggerUtils
import unnamed.BaseActivity

class AssetQrHomeActivity : BaseActivity() {
    companion object {
        /**
         * Used as the loader dialog's window color; an ARGB int of 0 is fully transparent.
         */
        const val initialValue = 0
    }

    /**
     * Set by handleIntent, this chooses both which fetch starts and how sheetListener treats a
     * result. A null or unrecognised value starts nothing.
     */
    var flow: String? = null
    /**
     * Null when the extra is absent or is not a SelfieState.
     */
    var config: SelfieState? = null

    var binding: ActivityBinding? = null
    /**
     * Resolved through the factory returned by getDefaultViewModelProviderFactory below.
     */
    private val viewModel: AssetQrViewModel by viewModels()

    /** No Hilt activity base is generated here: the @Inject view model comes from DefaultViewModelFactories. */
    override fun getDefaultViewModelProviderFactory(): androidx.lifecycle.ViewModelProvider.Factory =
        unnamed.DefaultViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Overwrites flow and config on every call. A later intent without "flow" therefore clears it
     * and starts no fetch.
     */
    private fun handleIntent(intent: Intent?) {
        flow = intent?.getStringExtra("flow")
        config =
            if (intent != null && Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                "config",
                SelfieState::class.java
            ) else intent?.getSerializableExtra("config") as? SelfieState

        when(flow) {
            "linking" -> {
                // The work runs off the main thread on the view model's scope. It is cancelled
                // only when the view model is cleared, not when the activity is recreated.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    QrAssociationPageDataFetcher(viewModel).fetch()
                }
            }
            "verification" -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    QrVerificationPageLoader(viewModel).load()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Uses the delivered intent directly, so flow reflects the newest intent.
        this.handleIntent(intent)
    }

    val sheetListener = object : SheetResultListener {
        override fun onResult(data: UniversalBottomSheetResponseData?) {
            // Applies queued fragment transactions before the activity either finishes or adds
            // another sheet.
            supportFragmentManager.executePendingTransactions()
            // RESULT_OK is returned even when data is null.
            if (flow == "verification") {
                val intent = Intent().apply {
                    putExtra("verification_data", data)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // With null data no sheet is shown and the activity stays open.
                data?.let {
                    val sheetData = UniversalBottomSheetResponseData.buildSheetData(it)
                    supportFragmentManager.executePendingTransactions()
                    UniversalBottomSheet.BottomSheetFactory.newInstance(
                        sheetData,
                        object : ZStoryActionListener {
                            override fun onPause() {
                            }

                            // Only onResume reacts among the playback callbacks; it closes the
                            // activity.
                            override fun onResume() {
                                finish()
                            }

                            override fun onClose() {
                            }

                            override fun onReset() {
                            }

                            override fun onSkipForward() {
                            }

                            override fun onSkipBackward() {
                            }

                            override fun setAdListener(sd: TextSnippetData2?) {
                                // If the logger is null, the first button's click action is
                                // skipped, but the activity still finishes.
                                EventLoggerUtils.logger?.performAction(
                                    this@AssetQrHomeActivity,
                                    sd?.firstButtonData?.buttonData?.clickAction
                                )
                                finish()
                            }

                            override fun setPlayerListener(sd: TextSnippetData2?) {
                                // Same as above, using the second button's click action.
                                EventLoggerUtils.logger?.performAction(
                                    this@AssetQrHomeActivity,
                                    sd?.secondButtonData?.buttonData?.clickAction
                                )
                                finish()
                            }
                        },
                        SnippetListFactory.buildSnippetList(WeakReference(this@AssetQrHomeActivity), contextHolder)
                    ).show(supportFragmentManager, "VERIFICATION_SUCCESS_SHEET")
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super handles the back press first. If no fragment entries remain afterwards, the
        // activity is finished as well.
        if(supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_asset_qr_home, null, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        val layout = view as FrameLayout
        binding = ActivityBinding(layout, layout)
        // API 26 leaves the orientation unspecified. Every other API level is locked to portrait.
        requestedOrientation = if(Build.VERSION.SDK_INT == 26) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding!!.root)
        // The fetch starts before the observer below is registered. Delivery to that observer is
        // bound to this activity's lifecycle.
        handleIntent(intent)
        viewModel.scanningPage.observe(this, resource@{
            // Null events are ignored.
            val response = it ?: return@resource
            AssetQrHomeResourceHandler(this@AssetQrHomeActivity).invoke(response)
        })
    }

    /**
     * Receives a bottom sheet's response; implemented by sheetListener.
     */
    interface SheetResultListener {
        fun onResult(data: UniversalBottomSheetResponseData?)
    }

    // Non-cancellable loader dialog with a transparent window background
    val loaderDialog: AlertDialog by kotlin.lazy {
        // The lazy delegate builds this once, on first access, and reuses it afterwards.
        val loadingDialogBuilder = AlertDialog.Builder(this)
        loadingDialogBuilder.setView(
            layoutInflater.inflate(R.layout.layout_loader_alert_dialog, null)
        )
        val dialog = loadingDialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(initialValue))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog
    }

    /**
     * Holds the activity only weakly, so the handler does not keep a finished activity alive.
     */
    private val contextHolder: WeakContextHolder by kotlin.lazy { WeakContextHolder(WeakReference(this)) }
}
