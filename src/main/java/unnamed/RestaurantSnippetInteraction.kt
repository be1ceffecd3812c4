package unnamed

/** The snippet interaction under the name RestaurantCardType8Delegate takes it by. */
typealias RestaurantSnippetInteraction = SnippetInteraction
