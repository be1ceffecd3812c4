package com.zomato.ui.atomiclib.data.button

/** The values of ButtonData.buttonAlignment: where a button sits across its container. */
object ButtonAlignment {
    const val LEFT = "left"
    const val CENTER = "center"
    const val RIGHT = "right"
}
