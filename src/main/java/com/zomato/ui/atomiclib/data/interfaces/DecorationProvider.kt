package com.zomato.ui.atomiclib.data.interfaces

/** An item that may ask its list for the item decoration. */
interface DecorationProvider {
    val shouldUseDecoration: Boolean?
}
