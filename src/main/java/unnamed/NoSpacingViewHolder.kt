package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a row that list decorations give no spacing.
 */
open class NoSpacingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
