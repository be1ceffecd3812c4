/*
 * An item exposing a nullable ImageData; several image interfaces build on it.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData

interface ImageInterface {
    val imageData: ImageData?
}
