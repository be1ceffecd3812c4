/*
 * Inflates or binds the type-81 timer layout: a circular progress indicator and a timer text
 * inside a FrameLayout. inflate always inflates without attaching and then adds the root to the
 * parent itself when asked. bind resolves each required view and fails on the first one missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_timer_type81, with the views that
 * TitleSubtitleTimerType81View reads.
 */
class TitleSubtitleTimerType81Binding(
    @JvmField val rootView: View,
    @JvmField val timerProgressView: CircularProgressIndicator,
    @JvmField val timerText: ZTextView,
    @JvmField val timerTextLayout: FrameLayout,
) : ViewBinding {
    /**
     * Returns the root that was inflated or bound, as a plain View.
     */
    override fun getRoot(): View = rootView

    /** The timer's progress ring, under the name that the countdown reads it by. */
    val progressIndicator: CircularProgressIndicator
        get() = timerProgressView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): TitleSubtitleTimerType81Binding {
            // With attach false, inflate returns the layout's own root, which bind needs; with
            // true it would return the parent instead. Passing the parent still lets the root get
            // layout params generated for it.
            val root = inflater.inflate(R.layout.title_subtitle_timer_type81, parent, false)
            // With a null parent nothing is added, even when attachToParent is true, and the view
            // is returned detached.
            if (attachToParent) parent?.addView(root)
            // Throws if a required child is missing, so a returned binding always has all three
            // views.
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): TitleSubtitleTimerType81Binding {
            // Searches only under root. For example, if timer_text is absent, the exception names
            // the R.id.timer_text resource rather than its number.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments resolve in order, so a missing timer_progress_view is reported before the
            // others.
            return TitleSubtitleTimerType81Binding(
                root,
                requireChild(R.id.timer_progress_view),
                requireChild(R.id.timer_text),
                requireChild(R.id.timer_text_layout),
            )
        }
    }
}
