/*
 * Adapter delegate for ImageTitleSubtitleType15Data items. Each view holder it creates wraps a new
 * ImageTitleSubtitleType15View built from the parent's context and wired to the listener given at
 * construction, which may be null.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15Data
import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15View

public class ImageTitleSubtitleType15Delegate(public val listener: ImageTitleSubtitleType15Interaction?) : BaseSnippetAdapter<ImageTitleSubtitleType15Data>(ImageTitleSubtitleType15Data::class.java) {
    public override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTitleSubtitleType15View(parent.context, null, 0, listener);
        return DataViewHolder(view, view);
    }
}
