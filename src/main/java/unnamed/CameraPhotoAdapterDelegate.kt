package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewView

/**
 * Builds a CameraPreviewView for each CameraPhotoItemData row.
 */
class CameraPhotoAdapterDelegate(interaction: CameraActivity.PhotoInteraction) : BaseSnippetAdapter<CameraPhotoItemData>(CameraPhotoItemData::class.java) {
    /**
     * Stored as CameraPreviewView.Interaction, which the given PhotoInteraction must implement.
     */
    val interaction: CameraPreviewView.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CameraPreviewView(parent.context, interaction)
        return DataViewHolder(view, view)
    }
}
