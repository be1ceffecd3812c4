package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of item_select_media, a cell of the media picker's grid.
 */
class ItemSelectMediaBinding(
    val root: FrameLayout,
    val imageView: ImageView,
    val tickIcon: ZIconFontTextView,
    val videoDuration: ZTextView,
    val videoInfo: LinearLayout,
)
