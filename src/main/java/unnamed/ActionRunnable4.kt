/*
 * Runs a deferred UI action chosen by kind and casts the three captured values to the types that
 * branch needs, so whoever posts it must pass them in that order. Kind 1 slides a scrolling view
 * out or back in, kind 2 launches an activity, kind 3 forwards a saved selfie photo, and any other
 * kind moves a radio-button selection within a list.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCapture
import com.application.zomato.tabbed.fragment.CustomBehavior
import com.application.zomato.tabbed.fragment.HideAnimatorListener
import com.application.zomato.tabbed.fragment.ShowAnimatorListener
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
import java.io.File

/** Runs one of several deferred actions, picked by [kind], on the three captured values. */
class ActionRunnable4(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
    0 -> {
        // Kind 0 was a library lambda (a cursor query's key read) merged in by the reader; nothing posts it.
    }
    1 -> {
        val behavior = first as CustomBehavior
        val consumed = second as IntArray
        val view = third as View
        val scrollDistance: Int = behavior.scrollDistance
        val offset = behavior.offset
        val duration = behavior.animationDuration
        val interpolator = behavior.interpolator

        // Hiding needs a downward scroll beyond twice the offset while the view is shown: with
        // offset 50, a distance of 120 exceeds 100 and hides, while 80 does nothing. Writing the
        // offset into consumed[1] reports that much vertical scroll as used.
        if (scrollDistance > offset * 2 && behavior.animationState == CustomBehavior.AnimationState.SHOWN) {
            consumed[1] = offset
            if (behavior.target != null) {
                // Counts from 0 up to offset, and the update listener applies each value to the
                // view.
                val objAnimator = ValueAnimator.ofInt(0, offset)
                objAnimator.interpolator = interpolator
                objAnimator.addUpdateListener(ViewOffsetAnimatorListener(view, behavior))
                objAnimator.addListener(HideAnimatorListener(behavior))
                objAnimator.duration = duration
                objAnimator.start()
            }
        } else if (scrollDistance < -offset && behavior.animationState == CustomBehavior.AnimationState.HIDDEN) {
            consumed[1] = offset
            if (behavior.target != null) {
                // Runs the other way, from offset down to 0, so the view moves back in.
                val objAnimator = ValueAnimator.ofInt(offset, 0)
                objAnimator.interpolator = interpolator
                objAnimator.addUpdateListener(CustomBehaviorAnimatorListener(view, behavior))
                objAnimator.addListener(ShowAnimatorListener(behavior))
                objAnimator.duration = duration
                objAnimator.start()
            }
        }
    }
    2 -> {
        val bundle = first as Bundle?
        val intent = second as Intent
        val context = third as Context
        // The bundle may be null, and its extras are merged into the intent only when present.
        if (bundle != null) intent.putExtras(bundle)
        context.startActivity(intent)
    }
    3 -> {
        val cameraView = first as SelfieCameraView
        val outputResults = second as ImageCapture.OutputFileResults
        val photoFile = third as File
        // Nothing happens when no interaction listener is set.
        cameraView.interactionListener?.onImageSaved(outputResults, photoFile)
    }
    else -> {
        val snippet = first as ZRadioButtonSnippetType7
        val selectedPosition = second as IntHolder
        val deselectedPosition = third as IntHolder
        val rV = snippet.recyclerView
        // RecyclerView rejects adapter change notifications while it is computing a layout, so the
        // action is dropped in that case and not retried.
        if (rV != null && rV.isComputingLayout) return
        val rV2 = snippet.recyclerView
        val rVl = rV2?.layoutManager
        val spanLayoutConfigLm = rVl as? SpanLayoutConfigGridLayoutManager
        // Scrolling happens only when the layout manager is a SpanLayoutConfigGridLayoutManager.
        // The two payloads that follow tell the adapter which item became selected and which one
        // lost selection, so those items can be partly rebound.
        spanLayoutConfigLm?.smoothScrollToPosition(rV2, null, selectedPosition.value)
        snippet.adapter?.notifyItemChanged(selectedPosition.value, SelectSnippetPayload(true))
        snippet.adapter?.notifyItemChanged(deselectedPosition.value, SelectSnippetPayload(false))
    }
        }
    }
}
