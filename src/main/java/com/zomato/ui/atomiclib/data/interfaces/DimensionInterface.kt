package com.zomato.ui.atomiclib.data.interfaces

/** The size of the viewport an image is fitted into. */
interface DimensionInterface {
    val viewportHeight: Int
    val viewportWidth: Int

    /** Whether the "crop" query of an image URL is dropped when it is fitted; kept unless said. */
    fun dropCropParams(): Boolean = false
}
