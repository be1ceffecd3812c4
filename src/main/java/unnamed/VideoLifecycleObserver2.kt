package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zomato.android.zmediakit.video.helper.viewhelper.DefaultZomatoVideoLifecycleHelper

/**
 * Resumes and pauses the player of [DefaultZomatoVideoLifecycleHelper] with the lifecycle.
 */
class VideoLifecycleObserver2(val helper: DefaultZomatoVideoLifecycleHelper) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleHolder, event: Lifecycle.Event) {
        when (event) {
            // Both go through the helper's own show/hide: a resume restarts a player that isn't
            // playing at the saved position, a pause saves the position and releases the player.
            Lifecycle.Event.ON_RESUME -> helper.onShow()
            Lifecycle.Event.ON_PAUSE -> helper.onHide()
            else -> Unit
        }
    }
}
