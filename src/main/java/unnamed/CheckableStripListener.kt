/*
 * Copies each checked change of a compound button onto the SushiCheckableStrip the listener was
 * built with.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStrip

class CheckableStripListener(val strip: SushiCheckableStrip) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        strip.isChecked = isChecked
    }
}
