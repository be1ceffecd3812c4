package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the area around the video controls: a tap hides shown controls and shows
 * hidden ones (which then hide again after a while of playing).
 */
class SeekTouchHelper(val presenter: VideoControlsPresenter) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (presenter.isMuted()) {
                presenter.getShowControlsRunnable()?.run()
            } else {
                presenter.showControlsOnStart()
                presenter.scheduleHideControls()
            }
        }
        return true
    }
}
