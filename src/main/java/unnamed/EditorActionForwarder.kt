/*
 * Forwards a TextView's editor actions to whatever listener editText currently holds.
 */
package unnamed

import android.view.KeyEvent
import android.widget.TextView
import com.library.zomato.uikit.views.editText.ZEditTextFinal

class EditorActionForwarder(val editText: ZEditTextFinal) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var status = false
        val callBackEditor = editText.onEditorActionListener
        if (callBackEditor != null) {
            callBackEditor.onEditorAction(v, actionId, event)
            // Reports the action handled whenever a listener exists, ignoring that listener's own
            // return value; with no listener, false lets default handling run.
            status = true
        }
        return status
    }
}
