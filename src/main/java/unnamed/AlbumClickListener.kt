package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * The media picker's album name: lists the loaded albums; picking one shows that album's media,
 * the way an album item's click does (the loader's mediaTitle, then state 4).
 */
class AlbumClickListener(val activity: SelectMediaActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mediaLoader = activity.viewModel.mediaLoader
        val titles = mediaLoader.albums?.keys?.toTypedArray() ?: return
        AlertDialog.Builder(activity)
            .setItems(titles) { _, which ->
                mediaLoader.mediaTitle = titles[which]
                mediaLoader.notifyState(4)
            }
            .show()
    }
}
