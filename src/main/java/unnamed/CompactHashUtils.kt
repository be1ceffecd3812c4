/*
 * Helpers for a compact hash table. Its bucket table holds 1-based entry indexes, where 0 means an
 * empty bucket, and is stored in the narrowest byte, short or int array that fits its size. Each
 * int in entries packs the hash bits above mask with the 1-based index of the next entry in its
 * chain, which sits inside mask. findEntry hashes the key, walks the chain through getTableEntry,
 * and unlinks a match through setTableEntry or by rewriting the previous entry's next bits.
 * Argument checks and a boolean-to-byte codec sit alongside.
 */
package unnamed

object CompactHashUtils {

    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    /** Encodes true as 1, false as 0 and null as -1. */
    @JvmStatic
    fun booleanToByte(b: Boolean?): Byte {
        return when (b) {
            null -> (-1).toByte()
            true -> 1.toByte()
            else -> 0.toByte()
        }
    }

    @JvmStatic
    fun mapSmallValue(expectedSize: Int): Int {
        val convertedValues = intArrayOf(1, 2, 3)
        for (value in convertedValues) {
            // Returns expectedSize + 1 for expectedSize 0, 1 or 2, and 1 for anything else. For
            // example, 2 gives 3 and 5 gives 1.
            if (value - 1 == expectedSize) {
                return value
            }
        }
        return 1
    }

    /**
     * Unlinks the entry for [key] (and [value], when [values] is given) from its bucket chain
     * and returns its index, or -1 if there is no such entry.
     */
    @JvmStatic
    fun findEntry(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        entries: IntArray,
        keys: Array<out Any?>,
        values: Array<out Any?>?
    ): Int {
        val smearedHash: Int = HashingUtils.smearedHash(key)
        val tableIndex: Int = smearedHash and mask
        var next: Int = getTableEntry(tableIndex, table)
        if (next == 0) {
            return -1
        }
        // hashPrefix keeps only the bits above mask, so comparing prefixes rejects most
        // non-matches before equals runs. For example, with mask 0x0F and hash 0x3A the bucket is
        // 0x0A and the prefix is 0x30.
        val hashPrefix: Int = mask.inv()
        val lookupHashPrefix: Int = smearedHash and hashPrefix
        var lastEntryIndex: Int = -1
        while (true) {
            val entryIndex: Int = next - 1
            val entry: Int = entries[entryIndex]
            if ((entry and hashPrefix) == lookupHashPrefix &&
                EqualityUtils.equal(key, keys[entryIndex]) &&
                (values == null || EqualityUtils.equal(value, values[entryIndex]))
            ) {
                val newNext: Int = entry and mask
                // When the match heads the chain, the bucket itself is pointed past it. Otherwise
                // the predecessor keeps its own hash bits and takes the removed entry's next
                // index.
                if (lastEntryIndex == -1) {
                    setTableEntry(tableIndex, newNext, table)
                } else {
                    entries[lastEntryIndex] = (newNext and mask) or (entries[lastEntryIndex] and hashPrefix)
                }
                return entryIndex
            }
            // A next of 0 ends the chain, so a key that is absent returns -1 after the last entry.
            next = entry and mask
            if (next == 0) {
                return -1
            }
            lastEntryIndex = entryIndex
        }
    }

    @JvmStatic
    fun byteToBoolean(b: Byte): Boolean? {
        return when (b) {
            0.toByte() -> false
            1.toByte() -> true
            else -> null
        }
    }

    @JvmStatic
    fun getTableEntry(i: Int, tableobj: Any): Int {
        return if (tableobj is ByteArray) {
            val byteArr = tableobj
            // Masking reads the byte as unsigned, so a stored 200 comes back as 200 rather than
            // -56. The short case does the same up to 65535.
            byteArr[i].toInt() and 0XFF
        } else if (tableobj is ShortArray) {
            val shortArr = tableobj
            shortArr[i].toInt() and 0XFFFF
        } else {
            (tableobj as IntArray)[i]
        }
    }

    @JvmStatic
    fun createTable(size: Int): Any {
        // 2.shl(29) is 2^30, so sizes must be powers of two from 2 to 2^30. For example, 256 gives
        // a ByteArray, 512 gives a ShortArray and 300 throws.
        return if ((size < 2) || (size > 2.shl(29)) || (Integer.highestOneBit(size) != size)) {
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $size")
        } else {
            if (size <= 256) ByteArray(size)
            else if (size <= 65536) ShortArray(size)
            else IntArray(size)
        }
    }

    @JvmStatic
    fun setTableEntry(i: Int, value: Int, tableobj: Any) {
        if (tableobj is ByteArray) {
            val byteArr = tableobj
            // toByte and toShort keep only the low bits. getTableEntry reads them back unsigned.
            byteArr[i] = value.toByte()
        } else if (tableobj is ShortArray) {
            val shortArr = tableobj
            shortArr[i] = value.toShort()
        } else {
            (tableobj as IntArray)[i] = value
        }
    }
}
