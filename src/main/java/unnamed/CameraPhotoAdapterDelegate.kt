/*
 * Adapter delegate for CapturedMediaItem rows. Every new view holder wraps a fresh
 * CameraPreviewView, and each of those views gets the same interaction object that was passed in
 * at construction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewView

/**
 * Builds a CameraPreviewView for each CapturedMediaItem row.
 */
class CameraPhotoAdapterDelegate(interaction: CameraPreviewView.Interaction) : BaseSnippetAdapter<CapturedMediaItem>(CapturedMediaItem::class.java) {
    val interaction: CameraPreviewView.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CameraPreviewView(parent.context, interaction)
        return DataViewHolder(view, view)
    }
}
