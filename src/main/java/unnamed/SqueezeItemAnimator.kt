package unnamed

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator of the "squeeze_add_remove" animation: an added item grows from nothing and a
 * removed one shrinks away, scaling from its centre.
 */
class SqueezeItemAnimator : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.scaleX = 0f
        holder.itemView.scaleY = 0f
        holder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(addDuration)
            .withEndAction { dispatchAddFinished(holder) }.start()
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().scaleX(0f).scaleY(0f).setDuration(removeDuration)
            .withEndAction {
                holder.itemView.scaleX = 1f
                holder.itemView.scaleY = 1f
                dispatchRemoveFinished(holder)
            }.start()
        return false
    }
}
