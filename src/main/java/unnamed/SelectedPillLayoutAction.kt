package unnamed

import com.zomato.ui.lib.molecules.ZTipPillView
import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder
import kotlin.jvm.internal.Ref

/**
 * Run once the pills are laid out: scrolls the row to the chosen pill, 100 ms later. Nothing
 * scrolls when no pill was chosen.
 */
class SelectedPillLayoutAction(
    private val selectedView: Ref.ObjectRef<ZTipPillView?>,
    private val holder: TipOptionViewHolder,
) : Function0<Unit> {
    override fun invoke() {
        val pill = selectedView.element ?: return
        holder.postDelayed(TipOptionScrollRunnable(holder, pill.x.toInt(), pill.measuredWidth), 100)
    }
}
