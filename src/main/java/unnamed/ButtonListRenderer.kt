package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The button list's rows: each holder keeps the interaction that its buttons' taps go to. */
object ButtonListRenderer {
    class ViewHolder(itemView: View, val interaction: Any?) : RecyclerView.ViewHolder(itemView)
}
