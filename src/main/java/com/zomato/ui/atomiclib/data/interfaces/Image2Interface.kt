package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData

/** A snippet's second image. */
interface Image2Interface {
    val image2Data: ImageData?
}
