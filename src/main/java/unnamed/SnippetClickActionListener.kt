/*
 * Handles clicks for two kinds of rows, chosen by type. Type 0 flips the expandable card header's
 * isExpanded flag and notifies the view's interaction. Any other type sets the album name as
 * mediaTitle on the presenter's interactionVM, calls notifyState(4), and finishes the album
 * activity.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1Data
import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1View
import com.zomato.android.zmediakit.photos.photos.view.AlbumActivityInteraction
import com.zomato.android.zmediakit.photos.photos.view.AlbumItemView

class SnippetClickActionListener(
    val type: Int,
    val container: ViewGroup,
    val payload: Any?
): View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // These casts throw ClassCastException when the container or payload has another
                // type; a null payload only skips the data update.
                val data = payload as SnippetExpandableCardV1Data?
                val view = container as SnippetExpandableCardV1View
                view.apply {
                    // A null isExpanded stays null.
                    data?.headerData?.isExpanded = data?.headerData?.isExpanded?.not()
                    interaction?.onHeaderClicked3()

                }
            }
            
            else -> {
                val wrapper = payload as ActionListener?
                val view = container as AlbumItemView
                view.apply {
                    wrapper?.apply {
                        val album = albumData
                        val mediaName = album?.name

                        (this as AlbumItemClickHandler).presenter.apply {
                            interactionVM.apply {
                                mediaTitle = mediaName
                                notifyState(4)
                            }
                            (interaction as AlbumActivityInteraction).activity.finish()
                        }
                    }
                }
                
            }
        }
    }
}
