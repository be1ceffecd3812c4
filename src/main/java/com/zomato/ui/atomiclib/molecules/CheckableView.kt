package com.zomato.ui.atomiclib.molecules

import android.widget.Checkable
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox

/** A checkable child of a radio group: its id in the group and its change listeners. */
interface CheckableView : Checkable {
    fun getCheckableId(): Int

    fun setCheckableId(id: Int)

    fun setCheckChangeAllowedListener(listener: SushiCheckBox.CheckChangeAllowedListener?)

    fun setOnCheckedChangeListener(listener: ZCheckableStripV2.OnCheckedChangeListener?)
}
