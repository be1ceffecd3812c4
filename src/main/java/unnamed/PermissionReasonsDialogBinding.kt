package unnamed

import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Views of layout permission_reasons_dialog, bound by PermissionDialogFragment.
 */
class PermissionReasonsDialogBinding(
    val root: LinearLayout,
    val message: ZTextView,
    val negativeButton: ZButton,
    val positiveButton: ZButton
)
