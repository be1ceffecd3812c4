/*
 * Base for dialog fragments: onCreate marks a lifecycle event logger as a fragment page and
 * observes it, and the final onDestroy removes the observer and clears the mark before the
 * superclass runs.
 */
package com.library.zomato.uikit.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zomato.driver.core.utils.eventlogger.LifecycleEventLoggerImpl
import unnamed.TrackingHelper

open class BaseDialogFragment : DialogFragment() {

    private val lifecycleLogger: LifecycleEventLoggerImpl = LifecycleEventLoggerImpl()

    fun addToManager(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        // Container id 0 places the fragment in no view, and commit schedules the add rather than
        // running it at once.
        transaction.add(0, this, tag)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleLogger.pageType = TrackingHelper.ComponentType.FRAGMENT
        lifecycle.addObserver(lifecycleLogger)
    }

    final override fun onDestroy() {
        lifecycle.removeObserver(lifecycleLogger)
        lifecycleLogger.pageType = null

        super.onDestroy()
    }
}
