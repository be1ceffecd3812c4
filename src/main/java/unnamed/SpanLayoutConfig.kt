package unnamed

/**
 * Another name of NumberTextPair: the span layout of a grid snippet (its number of columns).
 */
typealias SpanLayoutConfig = NumberTextPair
