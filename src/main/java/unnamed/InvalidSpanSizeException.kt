/*
 * Thrown for a span size outside 1 through maxSpanSize; the message names both values.
 */
package unnamed

class InvalidSpanSizeException(spanSize: Int, maxSpanSize: Int) : RuntimeException(
    "Invalid item span size: " + spanSize + ". Span size must be in the range: (1..." + maxSpanSize + ")"
)
