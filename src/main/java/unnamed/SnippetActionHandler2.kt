/*
 * Contract for a snippet action handler that also logs events. It exposes items and a label,
 * performs actions, and follows start, stop and pause calls. It reacts to text, option, retry and
 * cancel input, and binds to a view.
 */
package unnamed

import android.content.Context
import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface SnippetActionHandler2 : EventLogger {

    fun getItems(): ArrayList<*>

    fun getLabel() : String

    fun setSubtitle(sub: String)

    fun trackEvent(category: String, action: String, label: String)

    fun performAction(context: Context, item: ActionItemData?)

    fun onStart()

    fun onStop()

    fun onPause4()

    fun onTextChanged(text: String)

    fun onOptionSelected(id: String, layout: List<String>)

    fun onRetry()

    fun onCancel()

    fun attachView(view: View)

    fun reset()
}
