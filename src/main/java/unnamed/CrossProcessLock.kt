/*
 * Pairs an in-process ReentrantLock, shared by every instance with the same name, with an optional
 * file lock on name.lck inside directory. The thread lock is always taken first, and the file lock
 * is added only when lock is called with true. unlock closes the channel, which frees the file
 * lock, and then releases the thread lock, so the two calls must be paired on the same thread.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CrossProcessLock(
    directory: File?,
    name: String,
    exclusive: Boolean
) {
    /**
     * A null directory leaves no lock file, so exclusive locking falls back to the thread lock
     * alone.
     */
    private val lockFile: File? = if (directory != null) File(directory, "$name.lck") else null
    private val exclusive: Boolean
    private val threadLock: Lock
    private var channel: FileChannel? = null

    fun lock(exclusive: Boolean) {
        threadLock.lock()
        if (exclusive) {
            try {
                val lockFile = lockFile ?: throw IOException("No lock directory was provided.")
                lockFile.parentFile?.mkdirs()
                val channel = FileOutputStream(lockFile).channel
                // Blocks until no other process holds a lock on the file.
                channel.lock()
                this.channel = channel
            } catch (e: IOException) {
                // An I/O failure is swallowed, and the caller keeps only the thread lock, with no
                // error reported.
                this.channel = null
            }
        }
    }

    fun unlock() {
        try {
            if (channel != null) {
                channel!!.close()
            }
        } catch (e: IOException) {
            // Ignore.
        }
        // ReentrantLock throws IllegalMonitorStateException if this thread does not hold it.
        threadLock.unlock()
    }

    companion object {
        private val locks: HashMap<String, Lock> = HashMap()
    }

    init {
        // The map is synchronised so that two instances created at the same time with the same
        // name still share a single lock.
        synchronized(locks) {
            threadLock = locks[name] ?: ReentrantLock().also {
                locks[name] = it
            }
        }
        this.exclusive = exclusive
    }
}
