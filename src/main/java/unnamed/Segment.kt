package unnamed

/** A segment of a buffer. */
class Segment {

    /** The next segment in a linked or circularly-linked list. */
    var next: Segment? = null

    /**
     * The previous segment in a circularly-linked list.
     */
    var prev: Segment? = null

    /** The next byte of application data to read in this segment. */
    var pos: Int = 0

    /** One past the last byte of application data in this segment. */
    var limit: Int = 0

    val data: ByteArray

    /** Deletes this segment and links its predecessor and successor together. */
    fun pop(): Segment? {
        // In a one-segment circular list next is this, so popping leaves nothing and returns null.
        val result = if (next === this) null else next
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /** Appends `segment` directly after this segment. */
    fun push(segment: Segment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    /** Moves `byteCount` bytes from this segment to `sink`. */
    fun writeTo(sink: Segment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }
        val sinkLimit: Int = sink.limit + byteCount
        val sinkData = sink.data
        // 8192 is the buffer size that the owning constructor allocates.
        if (sinkLimit > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) {
                throw IllegalArgumentException()
            }
            // Even after shifting to 0, the data must fit. For example, pos 100, limit 8000 and
            // byteCount 300 need 8200 bytes, which is more than 8192.
            if (sinkLimit - sink.pos > 8192) {
                throw IllegalArgumentException()
            }
            // Compacts the unread bytes to the front of the buffer.
            sinkData.copyInto(sinkData, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(sinkData, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }

    /** Returns a new segment that shares the underlying data with this segment. */
    fun sharedCopy(): Segment {
        // Both segments now report shared, so writeTo will not compact either buffer in place.
        shared = true
        return Segment(data, pos, limit, true)
    }

    /** Creates an owned segment with a fresh 8192-byte buffer. */
    public constructor() {
        this.data = ByteArray(8192)
        this.owner = true
        this.shared = false
    }

    /** Creates a segment over [data] that it does not own. */
    public constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = false
    }

    /** True if other segments use the same byte array. */
    public var shared: Boolean = false

    /** True if this segment owns the byte array and may write to it. */
    public val owner: Boolean
}
