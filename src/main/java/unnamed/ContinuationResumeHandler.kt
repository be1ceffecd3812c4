/*
 * When invoked with any throwable, passes the held element to the channel's undelivered-element
 * handler, unless the element is the EMPTY marker.
 */
package unnamed

class ContinuationResumeHandler(
    val value: Any?,
    val continuation: ElementChannel<Any?>,
    val context: ContinuationCallback<*>
) : ArityLambda(1), (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (value !== ChannelSymbols.EMPTY) {
            StaticHelpers.deliverUndelivered(continuation.onUndeliveredElement, value, context.getContext())
        }
    }
}
