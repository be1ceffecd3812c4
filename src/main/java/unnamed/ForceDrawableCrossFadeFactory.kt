/*
 * Answers every Glide request for a drawable transition with one shared cross-fade.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

/**
 * Cross-fades every load, from the memory cache too, unlike Glide's DrawableCrossFadeFactory.
 */
class ForceDrawableCrossFadeFactory(duration: Int, isCrossFadeEnabled: Boolean) : TransitionFactory<Drawable> {

    /**
     * Created once with the given duration and flag, then reused by every load.
     */
    private val transition = DrawableCrossFadeTransition(duration, isCrossFadeEnabled)

    /**
     * Neither argument is read, so the same transition is returned whatever the load's source.
     */
    override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> = transition
}
