/*
 * Called once for each extra-field header of a zip entry, it reads the extended timestamp field
 * into up to three shared refs. A leading flag byte tells which of the modified, access and create
 * times follow. Each present time is a little-endian int of seconds, stored as milliseconds.
 * Headers with any other id are left unread here.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Lambda

class ExtendedTimestampParser(source: RealBufferedSource,
                              val modifiedTime: ObjectRef<Long>,
                              val accessTime: ObjectRef<Long>,
                              val createTime: ObjectRef<Long>
) : Lambda(2), Function2<Int, Long, Unit> {

    val source: BufferedSource = source

    override fun invoke(headerID: Int, size: Long) {
        // 0x5455 is the header id of the extended timestamp extra field
        if (headerID == 0x5455) {
            if (size < 1L) throw IOException("bad zip: extended timestamp extra too short")
            val flags = source.readByte().toInt() and 0xff

            val hasModifiedTime = (flags and 0x1) == 0x1
            val hasAccessTime = (flags and 0x2) == 0x2
            val hasCreateTime = (flags and 0x4) == 0x4

            // Example: flags 0x05 (modified and create) need 1 + 4 + 4 = 9 bytes; a smaller size
            // throws.
            var requiredLength = 1L
            if (hasModifiedTime) requiredLength += 4
            if (hasAccessTime) requiredLength += 4
            if (hasCreateTime) requiredLength += 4

            if (size < requiredLength) throw IOException("bad zip: extended timestamp extra too short")

            if (hasModifiedTime) modifiedTime.element = source.readIntLe() * 1000L
            if (hasAccessTime) accessTime.element = source.readIntLe() * 1000L
            if (hasCreateTime) createTime.element = source.readIntLe() * 1000L
        }
    }
}
