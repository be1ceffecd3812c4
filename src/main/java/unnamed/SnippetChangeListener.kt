/*
 * Callback that reports a changed SegmentCleaner together with an integer change payload.
 */
package unnamed

interface SnippetChangeListener {
    fun onChanged(oldSnippet: SegmentCleaner<*>, changePayload: Int)
}
