package com.zomato.ui.atomiclib.data.interfaces

/** The size of the viewport an image is fitted into. */
interface DimensionInterface {
    val viewportHeight: Int
    val viewportWidth: Int
}
