package unnamed

/** Android's integer point, under the name that the dice game's road view uses. */
typealias IntPoint = android.graphics.Point
