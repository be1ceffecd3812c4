package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Snippet data whose background may be drawn as an image: [imageData].
 */
interface BackgroundAsImageInterface {
    val imageData: ImageData?
}
