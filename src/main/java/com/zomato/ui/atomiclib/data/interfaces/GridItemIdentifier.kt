/*
 * Requires five mutable, non-null properties describing an item's place in a grid.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface GridItemIdentifier {
    var isGridItem: Boolean
    var isFirstRowItem: Boolean
    var isLastRowItem: Boolean
    var totalGridItems: Int
    var sectionCount: Int
}
