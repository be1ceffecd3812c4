/*
 * A popup that dismisses itself when an observed lifecycle reaches ON_PAUSE, so it must be added
 * as an observer of the host lifecycle. Setting a dismiss listener also removes any dismissAction
 * queued on the main-thread handler.
 */
package com.zomato.ui.lib.utils

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LottiePopUp : PopupWindow(), LifecycleEventObserver {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val dismissAction = {
        dismiss()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            dismiss()
        }
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        mainHandler.removeCallbacks(dismissAction)
        super.setOnDismissListener(onDismissListener)
    }

}
