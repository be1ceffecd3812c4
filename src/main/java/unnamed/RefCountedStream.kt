/*
 * Closes the wrapped source, then decrements the entry's reference count under the owner's lock,
 * only on the first close. The entry is released when the count reaches zero and a close was
 * already requested.
 */
package unnamed

class RefCountedStream(
    source: BufferSource,
    val owner: DiskEntryCache,
    val handle: DiskEntryCache.Entry
) : SourceWrapper(source) {
    var closed = false
    override fun close() {
        super.close()
        if (!closed) {
            closed = true
            synchronized(owner) {
                if (--handle.refCount == 0 && handle.closeRequested) {
                    owner.release(handle)
                }
            }
        }
    }
}
