package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface
import java.io.Serializable

/**
 * A fixed viewport size, in pixels, that an image is fitted into.
 */
class SimpleImageDimension(
    override val viewportWidth: Int,
    override val viewportHeight: Int
) : DimensionInterface, Serializable
