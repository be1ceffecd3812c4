package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.button.ButtonData

/** An item with a button at its end. */
interface EndButtonHolder {
    val endButton: ButtonData?
}
