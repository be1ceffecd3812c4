package com.zomato.ui.atomiclib.data.interfaces

/**
 * Lets clickable snippet data turn off the press-scale animation that renderers give clickable
 * items.
 */
interface StateListAnimatorHelper {
    val shouldRemoveStateListAnimator: Boolean
        get() = false
}
