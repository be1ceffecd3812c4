package com.zomato.android.zcommons.overlay

import java.io.Serializable
import unnamed.OverlayText

/**
 * What a screen's overlay shows: its type and state (none, progress, loader, shimmer, error) and
 * how the loader or message is sized and laid out. The screens set the codes they need; the rest
 * stay 0.
 */
class NitroOverlayData : Serializable {
    var type: Int = 0
    var overlayType: Int = 0
    var errorViewType: Int = 0
    var overlayState: Int = 0
    var overlayAction: Int = 0
    var visibility: Int = 0
    var progressBarType: Int = 0
    var sizeType: Int = 0
    var orientationType: Int = 0
    var loaderType: Int = 0
    var loaderSize: Int = 0
    var messageTextSize: Int = 0
    var shimmerLayoutRes: Int = 0
    val message: OverlayText = OverlayText()
}
