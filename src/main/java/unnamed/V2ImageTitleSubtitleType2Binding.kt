/*
 * Holds the image, title, two subtitles and vertical subtitle row of the type 2 image title
 * subtitle layout, rooted at V2ImageTitleSubtitleType2View. The caller supplies each view, since
 * no factory is declared here.
 */
package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.v2.v2type2.V2ImageTitleSubtitleType2View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.v2_image_title_subtitle_type_2, with the views that V2ImageTitleSubtitleType2View reads.
 */
class V2ImageTitleSubtitleType2Binding(
    @JvmField val rootView: V2ImageTitleSubtitleType2View,
    @JvmField val image: ZRoundedImageView,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val verticalSubtitles: LinearLayout,
) : ViewBinding {
    /**
     * The narrowed return type lets callers use the root as V2ImageTitleSubtitleType2View without
     * a cast.
     */
    override fun getRoot(): V2ImageTitleSubtitleType2View = rootView
}
