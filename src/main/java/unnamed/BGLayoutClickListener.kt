/*
 * Forwards a click on the view to the holder, passing along the button from the bound data.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data

class BGLayoutClickListener(private val presenter: BGLayoutViewHolder, private val model: BGLayoutType4Data) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.notifyButtonAction(model.button)
    }
}
