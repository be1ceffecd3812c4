/*
 * Serializable set of four float insets, each defaulting to zero.
 */
package unnamed

import java.io.Serializable

class Padding(
        @JvmField val top: Float = 0f,
        @JvmField val left: Float = 0f,
        @JvmField val right: Float = 0f,
        @JvmField val bottom: Float = 0f,
        ): Serializable
