package unnamed

/**
 * Data whose top and bottom corner radii the view rounds, under the name CheckBoxModel imports.
 */
typealias CornerRadiusProvider = CornerRadiusData2
