/*
 * A SwitchCompat subclass with no behaviour of its own; both constructors only forward their
 * arguments.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class ZUKSwitch : SwitchCompat {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
