/*
 * Casts the same owner to a different type for each entry point. The method e stores its argument
 * on a StreamingSession and returns a label, while a button click submits a
 * BaseGenericFormViewModel. Either cast throws if the owner has another type.
 */
package unnamed

import android.view.View

import com.zomato.android.zcommons.genericForm.BaseGenericFormViewModel
import com.zomato.ui.atomiclib.data.interfaces.OnButtonClickListener

class StreamingFutureClickHandler(val owner: Any) : ea0.c, OnButtonClickListener {
    override fun e(p: ea0.a): String {
        val session = owner as StreamingSession
        session.streamingCompleter = p
        return "StartStreamingFuture[session=" + session + "]"
    }

    override fun onClick(p: View?) {
        val form = owner as BaseGenericFormViewModel
        form.onSubmitClicked()
    }
}
