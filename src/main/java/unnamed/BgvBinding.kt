/*
 * Inflates the background verification layout into a root that the caller already holds, then
 * keeps direct references to its views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.fragment_bgv, the background verification step: its snippet list, help
 * button and bottom button, inflated into the step's root layout (rootLayout).
 */
class BgvBinding(
    @JvmField val rootLayout: ZDrawableConstraintLayout,
    @JvmField val rvBgv: RecyclerView,
    @JvmField val flHelp: FrameLayout,
    @JvmField val buttonContainer: LinearLayout,
    @JvmField val buttonText: ZTextView,
    @JvmField val buttonIcon: ZIconFontTextView,
) : ViewBinding {

    /**
     * The root is the caller's layout, not a view from the inflated file, because inflate adds the
     * file's views into it.
     */
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ZDrawableConstraintLayout): BgvBinding {
            // With a non-null root, this inflate call attaches the inflated views to root, which
            // is why the ids below are then looked up under root.
            inflater.inflate(R.layout.fragment_bgv, root)
            // Each lookup ends in !!, so a layout without any one of these ids throws a
            // NullPointerException here, at bind time, rather than later.
            return BgvBinding(
                root,
                root.findViewById<RecyclerView>(R.id.rv_bgv)!!,
                root.findViewById<FrameLayout>(R.id.fl_help)!!,
                root.findViewById<LinearLayout>(R.id.button_container)!!,
                root.findViewById<ZTextView>(R.id.button_text)!!,
                root.findViewById<ZIconFontTextView>(R.id.button_icon)!!,
            )
        }
    }
}
