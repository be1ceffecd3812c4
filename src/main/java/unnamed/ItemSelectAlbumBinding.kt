package unnamed

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.item_select_album: the album's name, its item count and its cover image.
 */
class ItemSelectAlbumBinding(
    @JvmField val rootView: View,
    @JvmField val albumName: ZTextView,
    @JvmField val albumPhotoCount: ZTextView,
    @JvmField val imageView: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
