/*
 * Runnable that chooses its action by the type code. 0 runs the dialog's default back press, 1
 * hands every listener entry a read-only view of the whole entry list, and 2 registers a new
 * dispatcher for the source. Any other value sets the snippet's height to its content layout's
 * current height.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ZImageTextSnippetType17
import java.util.Collections

class DelayedTask(
    private val type: Int,
    private val target: Any
) : Runnable {
    override fun run() {
        when(type) {
            0 -> BackPressDialog.superOnBackPressed(target as BackPressDialog)
            1 -> {
                val consumers = target as List<ListenerEntry>
                for (entry in consumers) {
                    entry.holder.consumer?.accept(Collections.unmodifiableList(target))
                }
            }
            2 -> {
                val source = target as DispatchSource
                val dispatcher = CallbackDispatcher(source)
                source.registry.register(dispatcher)
            }
            else -> {
                val view = target as ZImageTextSnippetType17
                view.layoutParams.height = view.contentLayout.height
            }
        }
    }

}
