/*
 * Runs one deferred view action chosen by type. Type 0 passes an exception to the selfie camera
 * view's listener. Any other value scrolls the radio snippet's list to the held position and marks
 * that item changed with a selection payload.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
import java.io.Serializable

class ViewActionRunnable3(
    private val target: ViewGroup,
    private val payload: Serializable,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val cameraView = target as SelfieCameraView
                val exception = payload as Exception
                cameraView.interactionListener?.onException(exception)
            }
            else -> {
                val radioButtonSnippet = target as ZRadioButtonSnippetType7
                val intHolder = payload as IntHolder
                val recyclerView = radioButtonSnippet.recyclerView
                // Skipped while the RecyclerView is computing layout, since it rejects adapter
                // change notifications then; a null RecyclerView counts as idle.
                if (!(recyclerView?.isComputingLayout ?: false)) {
                    val v = radioButtonSnippet.recyclerView
                    val layoutManager = v?.layoutManager
                    // Scrolls only if the layout manager is that grid type.
                    val manager: LinearLayoutManager? = layoutManager as? SpanLayoutConfigGridLayoutManager
                    manager?.smoothScrollToPosition(v, null, intHolder.value)
                    val adapter = radioButtonSnippet.adapter
                    adapter?.notifyItemChanged(intHolder.value, SelectSnippetPayload(true))
                }
            }
        }
    }
}
