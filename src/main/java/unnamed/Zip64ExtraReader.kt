/*
 * Extra-field callback for a ZIP entry that reads the zip64 extended information record. It
 * replaces 32-bit size and offset values with their 64-bit versions. The holders are shared state:
 * they come in with the main header's values and leave updated. The flag persists across calls for
 * the same entry.
 */
package unnamed

import java.io.IOException

class Zip64ExtraReader(
    val flag: BooleanHolder,
    val minLength: Long,
    val uncompressedSize: LongHolder,
    buffer: BufferedByteReader,
    val compressedSize: LongHolder,
    val localOffset: LongHolder,
) : Function2<Int, Long, Unit> {
    val buffer: ByteReader = buffer

    override fun invoke(
        headerId: Int,
        size: Long,
    ) {
        // Only header id 1 (zip64 extended information) is handled.
        if (headerId != 0x0001) return

        // A second zip64 record for the same entry is rejected, and this check comes before the
        // length check.
        if (flag.seen) throw IOException("bad zip: zip64 extra repeated")
        flag.seen = true
        if (size < minLength) throw IOException("bad zip: zip64 extra too short")
        // As in the ZIP format, only fields set to 0xffffffff are present, in this fixed order, so
        // each read follows the previous one. For example, if only compressedSize is 0xffffffff, a
        // single long is read.
        uncompressedSize.element =
            if (uncompressedSize.element == 0xffffffffL) {
                buffer.readLongLe()
            } else {
                uncompressedSize.element
            }
        compressedSize.element =
            if (compressedSize.element == 0xffffffffL) {
                buffer.readLongLe()
            } else {
                compressedSize.element
            }
        localOffset.element =
            if (localOffset.element == 0xffffffffL) {
                buffer.readLongLe()
            } else {
                localOffset.element
            }
    }
}
