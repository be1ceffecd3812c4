/*
 * Describes one file entry: its path, storage flag, sizes, method, modification time and CRC, plus
 * a list of children that starts empty.
 */
package unnamed

class FileEntryMetadata(
    val canonicalPath: FilePath,
    val stored: Boolean,
    comment: String,
    val compressedSize: Long,
    val uncompressedSize: Long,
    val method: Int,
    val lastModified: Long?,
    val crc: Long,
) {

    /**
     * Fills unknown sizes, method and CRC with -1, leaves the modification time null, and marks
     * the entry as stored.
     */
    constructor(path: FilePath) : this(path, true, "", (-1).toLong(), (-1).toLong(), -1, null, (-1).toLong())

    val children: ArrayList<Any?> = ArrayList<Any?>()

}
