package unnamed

import com.zomato.android.zmediakit.photos.photos.view.AlbumActivityInteraction

/**
 * The album list's listener that AlbumItemView hands its taps to: its presenter holds the media
 * loader (interactionVM) that the picked album is set on, and the album screen (interaction).
 */
interface AlbumItemClickHandler : ActionListener {
    val presenter: Presenter

    interface Presenter {
        val interactionVM: MediaPhotoStore
        val interaction: AlbumActivityInteraction?
    }
}
