package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Places one node of ZTimelineProgressStepperView and its subtitle once the subtitle is laid out:
 * the node after the previous link (or at the start), the subtitle below the node. Centred
 * subtitles sit under their node; otherwise the first starts at its node's start, the last ends at
 * its node's end and the others are centred. Runs once.
 */
class ConnectorLayoutListener(
    private val subtitleView: View,
    private val parent: ConstraintLayout,
    private val nodeView: View,
    private val previousViewId: Int?,
    private val nodeSize: Int,
    private val index: Int,
    private val count: Int,
    private val centerAligned: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        subtitleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val node = nodeView.id
        val subtitle = subtitleView.id
        ConstraintSet().apply {
            clone(parent)
            constrainWidth(node, nodeSize)
            constrainHeight(node, nodeSize)
            connect(node, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            if (previousViewId != null) {
                connect(node, ConstraintSet.START, previousViewId, ConstraintSet.END)
            } else {
                connect(node, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }
            connect(subtitle, ConstraintSet.TOP, node, ConstraintSet.BOTTOM)
            when {
                !centerAligned && index == 0 ->
                    connect(subtitle, ConstraintSet.START, node, ConstraintSet.START)
                !centerAligned && index == count - 1 ->
                    connect(subtitle, ConstraintSet.END, node, ConstraintSet.END)
                else -> {
                    connect(subtitle, ConstraintSet.START, node, ConstraintSet.START)
                    connect(subtitle, ConstraintSet.END, node, ConstraintSet.END)
                }
            }
            applyTo(parent)
        }
    }
}
