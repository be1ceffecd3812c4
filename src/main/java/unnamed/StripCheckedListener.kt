/*
 * Copies a compound button's checked state onto the strip whenever it changes, whichever button
 * fired.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.molecules.ZCheckableStripV2

class StripCheckedListener(private val strip: ZCheckableStripV2) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        strip.setChecked(isChecked)
    }
}
