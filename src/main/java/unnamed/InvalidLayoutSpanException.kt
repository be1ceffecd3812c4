/*
 * Unchecked error whose message reports the span count and the minimum of 1.
 */
package unnamed

class InvalidLayoutSpanException(spans: Int) : RuntimeException("Invalid layout spans: $spans. Span size must be at least 1.")
