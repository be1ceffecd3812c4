package com.zomato.driver.zriderselfie.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet
import com.zomato.driver.zriderselfie.data.ClickSelfieConfig
import com.zomato.driver.zriderselfie.data.HomePageRequest
import com.zomato.driver.zriderselfie.selfiecapture.SelfieCaptureActivity
import unnamed.Holder
import unnamed.SelfieAnalyticsTracker
import unnamed.SelfieActivityResultHandler
import unnamed.SelfieBottomSheetListener
import unnamed.SelfieHomeFinisher
import unnamed.SelfieHomeRefreshAction
import unnamed.handleResource
import unnamed.SelfieState
import unnamed.SelfieViewModel
import unnamed.ShownPopupHolder
import unnamed.ViewModelFactory

/**
 * Host screen of the selfie flows: it holds the flow's config, shows the selfie sheet
 * (ClickSelfieBottomSheet), opens the capture screen and hands the result back to its caller.
 * Opened by the rider_selfie route (SelfieIntentBuilder) and by the onboarding selfie step, which
 * puts the whole ClickSelfieConfig under "selfie_file_path".
 */
class SelfieHomeActivity : AppCompatActivity() {
    companion object {
        /** Shows the processing indicator while the selfie is being processed. */
        @JvmStatic
        fun showProcessingSheet(activity: SelfieHomeActivity) {
            activity.progressView?.visibility = View.VISIBLE
        }
    }

    val tracker = SelfieAnalyticsTracker("selfie_home")
    var selfieConfig: ClickSelfieConfig? = null
    var selfieIndex: Int = 0
    var attemptCount: Int = 0
    var notificationFlow: Boolean = false
    var bottomSheet: ClickSelfieBottomSheet? = null
    private var progressView: ProgressBar? = null

    /** The selfie flow's view model, as the selfie screens get it. */
    val selfieViewModel: SelfieViewModel by lazy { ViewModelProvider(this, ViewModelFactory())[SelfieViewModel::class.java] }

    /** Keeps which popups were shown (the order selfie timeout). */
    val verificationViewModel: Lazy<ShownPopupHolder> = lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ShownPopupHolder(Holder()) as T
        })[ShownPopupHolder::class.java]
    }

    // The capture screen's result goes back to this screen's caller as it is.
    private val captureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        progressView = ProgressBar(this).apply { visibility = View.GONE }
        root.addView(progressView, FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER))
        setContentView(root)

        notificationFlow = intent.getStringExtra("flow_type") == "notification"
        selfieConfig = intent.getSerializableExtra("selfie_file_path") as? ClickSelfieConfig
        if (selfieConfig != null) {
            showSelfieBottomSheet()
        } else {
            // The rider_selfie route brings no config: the selfie service gives it (for the rider
            // or tag of the route's params), and without it the screen closes.
            selfieViewModel.clickSelfieConfigData.observe(this) {
                it.handleResource(SelfieHomeRefreshAction(this), SelfieActivityResultHandler(this), SelfieHomeFinisher(this))
            }
            selfieViewModel.loadSelfieConfig(intent.getStringExtra("user_id"), intent.getStringExtra("tag_id"))
        }
    }

    fun showSelfieBottomSheet() {
        val sheet = ClickSelfieBottomSheet()
        sheet.selfieConfig = selfieConfig
        sheet.selfieDetailsList = selfieConfig?.selfieList
        sheet.selectedIndex = selfieIndex
        sheet.isTimerEnabled = selfieConfig?.isTimedOperation == true
        sheet.listener = SelfieBottomSheetListener(this)
        bottomSheet = sheet
        sheet.show(supportFragmentManager, "click_selfie_bottom_sheet")
    }

    /** A selfie of a two-selfie capture is in: the next selfie's sheet opens, or the flow ends after the last. */
    fun onDualSelfieUploaded() {
        selfieIndex++
        if (selfieIndex < (selfieConfig?.selfieList?.size ?: 0)) {
            showSelfieBottomSheet()
        } else {
            // The capture's result, set when the sheet got it, goes back to the caller.
            finish()
        }
    }

    /** The device home page request of the notification flow, labelled with what asked for it. */
    fun buildHomePageRequest(source: String, isNotificationFlow: Boolean) = HomePageRequest(source, isNotificationFlow)

    fun launchSelfieCapture() {
        val intent = Intent(this, SelfieCaptureActivity::class.java)
        intent.putExtra("selfie_config", SelfieState(selfies = selfieConfig?.selfieList))
        captureLauncher.launch(intent)
    }
}
