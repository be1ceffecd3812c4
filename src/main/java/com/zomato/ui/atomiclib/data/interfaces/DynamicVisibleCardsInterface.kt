/*
 * Requires implementers to hold a mutable, nullable Float named visibleCards.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface DynamicVisibleCardsInterface {
    var visibleCards: Float?
}
