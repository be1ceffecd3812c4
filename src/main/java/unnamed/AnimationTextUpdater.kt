/*
 * While an Animation runs, the button is disabled and the text shows the loading string; when it
 * ends, the button is re-enabled and the text shows try-again. Both views are held weakly, so a
 * collected view is skipped and the other is still updated.
 */
package unnamed

import android.view.animation.Animation
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import java.lang.ref.WeakReference

class AnimationTextUpdater(
    private val buttonRef: WeakReference<ZButton?>,
    private val textRef: WeakReference<ZTextView?>,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        buttonRef.get()?.isEnabled = false; textRef.get()?.text = ResourceUtils.getString(R.string.loading)
    }
    override fun onAnimationEnd(animation: Animation) {
        buttonRef.get()?.isEnabled = true; textRef.get()?.text = ResourceUtils.getString(R.string.data_kit_try_again)
    }
    override fun onAnimationRepeat(animation: Animation) {}
}
