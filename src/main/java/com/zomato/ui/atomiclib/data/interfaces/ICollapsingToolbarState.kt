/*
 * Pairs a mutable collapsing-toolbar state property with a no-argument setToolbarState method.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.CollapsingToolbarStates

interface ICollapsingToolbarState {
    fun setToolbarState();

    var collapsingToolbarState: CollapsingToolbarStates.State
}
