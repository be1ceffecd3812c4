/*
 * Wraps a random-access file behind abstract read, size and close hooks, and hands out sources
 * that read sequentially from a given offset. A counter of open sources and a closed flag, both
 * guarded by the handle's monitor, decide when doClose runs. Closing the handle only marks it
 * closed while sources remain open, and the last source to close then calls doClose. Each source
 * keeps its own position and advances it by the bytes it reads.
 */
package unnamed

import java.io.Closeable

abstract class FileHandle : Closeable{
    /**
     * Incremented by openSource and decremented by each source's close; doClose runs only once
     * this is zero and isClosed is true.
     */
    private var openStreamCount = 0
    private var isClosed = false
    abstract fun doClose()
    abstract fun getFileSize(): Long
    abstract fun readAt(
        fileOffset: Long,
        array: ByteArray,
        arrayOffset: Int,
        byteCount: Int
    ): Int

    fun size(): Long {
        synchronized(this) {
            check(!isClosed) { "closed" }
        }
        return getFileSize()
    }

    fun openSource(fileOffset: Long): FileHandleSource {
        synchronized(this) {
            check(!isClosed) { "closed" }
            openStreamCount++
        }
        return FileHandleSource(this, fileOffset)
    }

    override fun close() {
        synchronized(this) {
            if (isClosed) {
                return
            }
            isClosed = true
            if (openStreamCount != 0) return
        }
        doClose()
    }

    class FileHandleSource(private val fileHandle: FileHandle, var position: Long) : u26 {
        private var closed = false

        override fun timeout(): mm6 = mm6.d

        /**
         * Reads up to byteCount bytes, asking readAt for at most the free room of the current tail
         * segment each time. For example, byteCount 10000 with a fresh tail asks for 8192 bytes
         * first, then fetches a new tail for the remaining 1808.
         */
        override fun read(sink: c60, byteCount: Long): Long {
            check(!closed) { "closed" }
            val startOffset = position
            require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
            val endOffset = startOffset + byteCount
            var currentOffset = startOffset
            var totalBytesRead: Long
            while (true) {
                if (currentOffset < endOffset) {
                    val tail = sink.G(1)
                    val bytesRead: Int = fileHandle.readAt(currentOffset, tail.a, tail.c,
                        minOf(endOffset - currentOffset, (8192 - tail.c).toLong()).toInt())
                    if (bytesRead != -1) {
                        tail.c += bytesRead
                        currentOffset += bytesRead
                        sink.b += bytesRead
                        continue
                    }
                    if (tail.b == tail.c) {
                        sink.a = tail.a()
                        vm5.a(tail)
                    }
                    // -1 is returned only when nothing was read in this call; after a partial
                    // read, the count read so far is returned instead.
                    if (startOffset == currentOffset) {
                        totalBytesRead = -1L
                        break
                    }
                }
                totalBytesRead = currentOffset - startOffset
                break
            }
            if (totalBytesRead != -1L) {
                position += totalBytesRead
            }
            return totalBytesRead
        }

        override fun close() {
            if (closed) return
            closed = true
            synchronized(fileHandle) {
                fileHandle.openStreamCount--
                if (fileHandle.openStreamCount != 0 || !fileHandle.isClosed) return
            }
            fileHandle.doClose()
        }
    }
}
