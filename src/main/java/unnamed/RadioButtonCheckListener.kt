/*
 * Copies a radio button's checked state into its data and reports it, with the holder's current
 * binding position, to the holder's interaction.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData

class RadioButtonCheckListener(
    val data: ZRadioButtonData,
    val owner: RadioButtonViewHolder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        data.isSelected = checked
        owner.interaction.onZRadioButtonChecked(data, owner.bindingAdapterPosition)    }

}
