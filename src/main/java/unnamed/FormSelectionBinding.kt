/*
 * Holds already-found views of a ConstraintLayout screen as fields, so its code can show the
 * error, empty, help and loading parts without id lookups; the constructor is the only way to
 * build it.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.ZImageView
import com.library.zomato.uikit.views.emptystates.NoContentView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView

/**
 * Binding of R.layout.activity_form_selection: the error state, the help row, the no-content
 * view and the progress.
 */
class FormSelectionBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val errorImage: ZImageView,
    @JvmField val errorText: ZTextView,
    @JvmField val flHelp: LinearLayout,
    @JvmField val ncv: NoContentView,
    @JvmField val progress: ZProgressView,
    @JvmField val topRightIconBg: FrameLayout,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout type rather than plain View.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
