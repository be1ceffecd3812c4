/*
 * Offers an overlay animation click callback whose default does nothing.
 */
package com.zomato.ui.atomiclib.data.interfaces

import unnamed.UniversalItemData

interface OverlayAnimationInteraction {
    fun onOverlayAnimationClick(baseTrackingData: UniversalItemData? = null) {}

}
