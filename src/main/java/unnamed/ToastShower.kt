/*
 * Shows a ToastType2ActionData toast in one of two modes chosen by the model's getContext value.
 * Mode 0 uses FloatingToastDialog, whose static activeToast and pendingDismiss fields are shared
 * across calls: a showing dialog is dismissed and the new one is posted 350 ms later, otherwise it
 * is shown at once. Any other mode slides a fresh toast view into the given ViewGroup, replacing a
 * toast already last in it, and posts a timed runnable unless the ttl is indefinite.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ToastType2ActionData

object ToastShower {
    /**
     * Main-looper handler, so delayed toast work runs on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(view: View, model: ToastType2ActionData, actionListener: ImageTextViewHolder.ActionListener?) {
        when (model.getContext()) {
            0 -> {
                val context = view.context

                // Check if another dialog is currently active and visible
                val isDialogActive =
                    FloatingToastDialog.activeToast?.get()?.isDialogShowingSafely(context) == true

                if (isDialogActive) {
                    // There is an active flow (showing or visible immediately before hide)
                    val existingDialog = FloatingToastDialog.activeToast?.get()
                    existingDialog?.dismiss()

                    // Show the new toast after 350ms
                    val activity = context as? Activity
                    // Without an Activity context the old dialog is dismissed and nothing new is
                    // shown.
                    if (activity != null) {
                        // Only one delayed show is kept: an earlier pending one is cancelled
                        // before this one is stored, so rapid calls show just the last toast.
                        FloatingToastDialog.pendingDismiss?.let {
                            mainHandler.removeCallbacks(it)
                        }
                        val runnable = ToastDisplayRunnable(activity, context, model, actionListener)
                        FloatingToastDialog.pendingDismiss = runnable
                        mainHandler.postDelayed(runnable, 350)
                    }
                } else {
                    // Not active. Make sure context is not destroyed, then display immediately
                    val activity = context as? Activity
                    // A destroyed or finishing Activity returns before anything is shown; a
                    // non-Activity context goes on to show.
                    if (activity != null && activity.isDestroyed || (activity != null && activity.isFinishing)) {
                        return
                    }

                    // Remove and cancel any overlapping scheduled calls
                    FloatingToastDialog.pendingDismiss?.let {
                        mainHandler.removeCallbacks(it)
                    }
                    FloatingToastDialog.pendingDismiss = null

                    FloatingToastDialog.show(context, model, actionListener)
                }
            }
            else -> {
                val viewToAdd: ViewGroup? = view as? ViewGroup
                if (viewToAdd != null) {
                    val toastView: View =
                        FloatingToastDialog.createView(view.context, model, actionListener)
                    // Remove the last added view if it is a toast that is still present.
                    if (viewToAdd.getChildAt(viewToAdd.getChildCount() - 1)
                            ?.findViewById<android.view.View?>(R.id.toast_root) != null
                    ) {
                        // Reached only when the last child holds a toast_root view; on an empty
                        // container getChildAt(-1) gives null and this is skipped.
                        viewToAdd.removeViewAt(viewToAdd.getChildCount() - 1)
                    }
                    TransitionManager.beginDelayedTransition(viewToAdd, Slide())
                    viewToAdd.addView(toastView)
                    if (model.ttl != "indefinite") {
                        viewToAdd.postDelayed(
                            SwitchingRunnable(1, viewToAdd, toastView),
                            model.ttl.toDurationMillis()
                        )
                    }
                }
            }
        }
    }
}
