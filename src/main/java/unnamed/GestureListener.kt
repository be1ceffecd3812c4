package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gestures on the play/rewind/forward area: a double tap on the left half goes back 10 s, on the
 * right half forward 10 s; any tap keeps the controls shown a while longer.
 */
class GestureListener(val presenter: VideoControlsPresenter) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        presenter.onInteraction()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val helper = presenter.playerHelper ?: return false
        val width = presenter.toroPlayer?.getPlayerView()?.width ?: return false
        val step = if (e.x < width / 2f) -SEEK_STEP_MS else SEEK_STEP_MS
        val target = (helper.getCurrentPosition() + step).coerceIn(0L, helper.getDuration().coerceAtLeast(0L))
        presenter.onSeekTo(target)
        presenter.updateProgress()
        presenter.onInteraction()
        return true
    }

    companion object {
        const val SEEK_STEP_MS = 10_000L
    }
}
