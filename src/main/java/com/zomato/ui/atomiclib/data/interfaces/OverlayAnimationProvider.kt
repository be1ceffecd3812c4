package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * An item that plays an overlay animation until the user first interacts with its list.
 */
interface OverlayAnimationProvider {
    var overlayAnimation: AnimationData?
    var hasInteracted: Boolean
}
