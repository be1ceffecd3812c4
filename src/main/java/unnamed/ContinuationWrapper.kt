/*
 * Forwards each snippet change, with its segment and index, straight to the wrapped continuation.
 */
package unnamed

public class ContinuationWrapper<E>(public val continuation: ResultContinuation<ChannelOutcome<E>>) : SnippetChangeListener {
    public override fun onChanged(sm: SegmentCleaner<*>, index: Int) {
        continuation.onChanged(sm, index);
    }
}
