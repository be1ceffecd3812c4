/*
 * Declares mutable, nullable top and bottom corner radii for a data item.
 */
package unnamed

interface CornerRadiusData2 {
    var bottomRadius: Float?

    var topRadius: Float?
}
