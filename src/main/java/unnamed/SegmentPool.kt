package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A collection of unused segments.
 * This pool is thread-safe: segments may be taken and recycled concurrently.
 */
internal object SegmentPool {
  /** The maximum number of bytes to pool. */
  const val MAX_SIZE = 64 * 1024 // 64 KiB.

  /** Placed in a bucket while its list is being taken. */
  val EMPTY = Segment(ByteArray(0), 0, 0, false)

  /**
   * A power of two no larger than 2×CPUs−1, so masking picks a bucket: 4 CPUs → 7 → 4 buckets.
   */
  val bucketCount: Int = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
  val buckets = Array(bucketCount) { AtomicReference<Segment?>() }

  fun take(): Segment {
    // Swapping in EMPTY holds the bucket against other take and recycle calls until it is set
    // again.
    buckets[hashBucket()].getAndSet(EMPTY).let { first ->
      return when {
        first === EMPTY -> {
          // Another take() holds this bucket. Allocate a fresh segment.
          Segment()
        }
        first == null -> {
          // We didn't find a segment in the pool. Allocate one.
          buckets[hashBucket()].set(null)
          Segment()
        }
        else -> {
          // Remove the first segment from the free list.
          buckets[hashBucket()].set(first.next)
          first.next = null
          // The head's limit stores the list's byte total, so it is reset before reuse.
          first.limit = 0
          return first
        }
      }
    }
  }

  fun recycle(segment: Segment) {
    require(segment.next == null && segment.prev == null)
    if (segment.shared) return // This segment cannot be recycled.
    val bucket = buckets[hashBucket()]
    bucket.get().let { first ->
      if (first === EMPTY) return // A take() holds this bucket.
      val firstSize = first?.limit ?: 0
      if (firstSize >= MAX_SIZE) return // Pool is full.
      segment.next = first
      segment.pos = 0
      // The head's limit records the pooled bytes: adding onto a head at 8192 gives 16384.
      segment.limit = firstSize + 8192
      // If the CAS is lost, the segment is dropped rather than retried.
      if (!bucket.compareAndSet(first, segment)) {
        // If the CAS failed, undo that.
        segment.next = null
      }
    }
  }

  /** Returns a value in the range [0..bucketCount), based on the current thread. */
  private fun hashBucket(): Int {
    return (Thread.currentThread().id and (bucketCount - 1).toLong()).toInt()
  }
}
