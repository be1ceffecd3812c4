package unnamed

interface SpanLayoutAware {

    fun getItemSpan(position: Int): Int = SpanLayoutHelper.applySpanDivisor(this, position)

    var spanLayoutConfig: NumberTextPair?

    object SpanLayoutHelper {
        // Divides the span by the configured number, when one is set
        fun applySpanDivisor(spanAware: SpanLayoutAware, span: Int): Int {
            var newSpan = span
            // Integer division truncates: span 6 with number 4 gives 1. A number of 0 throws
            // ArithmeticException.
            spanAware.spanLayoutConfig?.number?.let {
                newSpan /= it
            }
            return newSpan
        }
    }
}
