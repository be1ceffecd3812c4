/*
 * Serializable, read-only spacing values for the bottom, left, right and top sides.
 */
package unnamed

import java.io.Serializable

interface SpacingConfig3 : Serializable{
    val bottomSpacing: Int
    val leftSpacing: Int
    val rightSpacing: Int
    val topSpacing: Int
}
