/*
 * Base fragment that routes context, attach, layout inflater and view-model factory lookups
 * through open hooks, and ties a lifecycle event logger to onCreate and onDestroy. On each resume
 * it logs a Firebase screen_view event. isAddedAndActive gates the bottom sheet and error message
 * helpers, so both do nothing visible once the fragment is detached, removed or has no view.
 */
package com.library.zomato.uikit.base.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvizo.storeob.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.zomato.driver.core.utils.eventlogger.LifecycleEventLoggerImpl
import unnamed.AnalyticsInstance
import unnamed.ConfirmationDialogData
import unnamed.ResourceUtils
import unnamed.ScreenParamsBuilder
import unnamed.TrackingHelper

open class BaseFragmentV2 : Fragment() {

    val lifecycleEventLogger = LifecycleEventLoggerImpl()

    companion object {
        @JvmStatic
        fun showGenericBottomSheet(
            fragment: BaseFragmentV2,
            sheetType: Int,
            sheetData: ConfirmationDialogData?
        ): GenericBottomSheet? {
            val fragmentManager = fragment.childFragmentManager

            // A new sheet is built on every call, even when the fragment is not active, and then
            // it is returned without being shown.
            var bottomSheet: GenericBottomSheet? = GenericBottomSheet.newInstance(sheetType)

            if (fragment.isAddedAndActive()) {
                bottomSheet?.isCancelable = false
                val existingBottomSheet = fragmentManager.findFragmentByTag("GenericBottomSheet")
                // A sheet already added under the same tag blocks a second one, and the caller
                // then gets null.
                if (existingBottomSheet == null || !existingBottomSheet.isAdded) {
                    bottomSheet?.sheetData = sheetData
                    bottomSheet?.show(fragmentManager, "GenericBottomSheet")
                } else {
                    bottomSheet = null
                }
            }
            return bottomSheet
        }
    }

    /**
     * The Hilt fragment bases (Hilt_*) hook into the fragment under these names: U() is the
     * context, j0/k0 the two attach calls, q0 the layout inflater, l() the view model factory; W
     * marks that j0 called through to the fragment's own attach.
     */
    @JvmField
    var W = false

    open fun U(): Context? = super.getContext()

    override fun getContext(): Context? = U()

    open fun j0(activity: Activity) {
        W = true
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onAttach(activity: Activity) {
        // W is reset before j0, so super.onAttach runs only if j0, or an override of it, calls
        // through to this base version, which sets W to true.
        W = false
        j0(activity)
        if (W) super.onAttach(activity)
    }

    open fun k0(context: Context) {
        super.onAttach(context)
    }

    override fun onAttach(context: Context) {
        k0(context)
    }

    open fun q0(bundle: Bundle?): LayoutInflater = super.onGetLayoutInflater(bundle)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = q0(savedInstanceState)

    open fun l(): ViewModelProvider.Factory = super.getDefaultViewModelProviderFactory()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = l()

    /**
     * Every one of the five checks must pass, so a fragment that is attached but whose view is
     * gone counts as inactive.
     */
    fun isAddedAndActive() = activity != null && isAdded && !isRemoving && view != null && !isDetached

    open fun handleBackPress(): Boolean {
        return false
    }

    fun showErrorMessage(message: String?) {
        if (isAddedAndActive()) {
            // Only null or "" fall back to the generic string, so a message of only spaces is
            // shown as it is.
            val errorMsg = if (message != null && !message.equals("", ignoreCase = true))
                message
            else ResourceUtils.getString(R.string.something_went_wrong_generic)
            ResourceUtils.showMessage(errorMsg)
        }
    }


    /**
     * Final, so every subclass gets the logger registered after super.onCreate with the FRAGMENT
     * page type already set.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleEventLogger.pageType = TrackingHelper.ComponentType.FRAGMENT
        lifecycle.addObserver(lifecycleEventLogger)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifecycleEventLogger)
        // Cleared only after the logger is removed, reversing the order used in onCreate.
        lifecycleEventLogger.pageType = null
    }

    override fun onResume() {
        super.onResume()
        val analytics: FirebaseAnalytics = AnalyticsInstance.getAnalytics()
        val params = ScreenParamsBuilder().apply {
            // The runtime subclass name fills both fields, so a subclass named HomeFragment logs
            // "HomeFragment" twice.
            put("screen_name", this@BaseFragmentV2.javaClass.simpleName)
            put("screen_class", this@BaseFragmentV2.javaClass.simpleName)
        }
        analytics.logEvent("screen_view", params.bundle)
    }
}
