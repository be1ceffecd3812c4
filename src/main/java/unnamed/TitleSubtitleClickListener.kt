/*
 * Forwards a click on a TitleSubtitleContainerType63View to that view's click listener, passing
 * the data given at construction. If no listener is set, the click is ignored.
 */
package unnamed

import android.view.View

import com.library.zomato.uikit.snippets.type63.TitleSubtitleContainerType63Data
import com.library.zomato.uikit.snippets.type63.TitleSubtitleContainerType63View

class TitleSubtitleClickListener(val view: TitleSubtitleContainerType63View, val data: TitleSubtitleContainerType63Data) :
    View.OnClickListener {
    override fun onClick(v: View) {
            val listener = view.clickListener
            listener?.onDataClick(data)
    }
}
