/*
 * Maps slot booking type names to colour and icon resources and holds static helpers for a compact
 * hash index. The index keeps a power-of-two bucket table in the smallest integer array that fits,
 * plus an entries array whose ints pack a hash prefix with a one-based link to the next entry.
 * newTable creates the table, readTableEntry and writeTableEntry hide its array type, and
 * removeEntry walks and relinks a chain through them.
 */
package unnamed

import com.calvizo.storeob.R
import java.util.Objects

object SlotBookingStyles : KeyedItem {
    /**
     * Matching is exact and case-sensitive, so any other string, such as "silver", gets the
     * blue_600 colour.
     */
    @JvmStatic
    fun getSlotColor(slotBookingInfoType: String): Int =
        when (slotBookingInfoType) {
            "SILVER" -> ResourceUtils.getColor(R.color.sushi_teal_400)
            "DIAMOND" -> ResourceUtils.getColor(R.color.sushi_purple_400)
            "BLUE" -> ResourceUtils.getColor(R.color.sushi_blue_500)
            "BRONZE" -> ResourceUtils.getColor(R.color.sushi_brown_500)
            else -> ResourceUtils.getColor(R.color.sushi_blue_600)
        }

    /**
     * Accepts null, which, like "SILVER" or any unknown string, falls to the silver icon.
     */
    @JvmStatic
    fun getSlotIcon(slotBookingInfoType: String?): Int =
        when (slotBookingInfoType) {
            "DIAMOND" -> R.drawable.ic_diamond_updated
            "BLUE" -> R.drawable.ic_blue_updated
            "BRONZE" -> R.drawable.ic_bronze_updated
            else -> R.drawable.ic_silver_updated
        }

    /**
     * Unlinks the entry matching [key] (and [value], when [values] is given) from its bucket chain.
     * Returns the removed entry's index, or -1 if no entry matched.
     */
    @JvmStatic
    fun removeEntry(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        entries: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?
    ): Int {
        // The bucket comes from the low hash bits: with mask 7 and smearedHash 42, tableIndex is
        // 42 and 7 = 2.
        val smearedHash = WireParser.smearedHash(key)
        val tableIndex = smearedHash and mask
        var next = readTableEntry(tableIndex, table)
        // Table and link values are entry index plus one, so 0 marks an empty bucket or the end of
        // a chain.
        if (next != 0) {
            // The upper bits of each entry hold the hash prefix, the lower bits the next link.
            val hashPrefixMask = mask.inv()
            // With mask 7 and hash 42 the prefix is 40; comparing it first avoids equals calls for
            // most entries that cannot match.
            val hashPrefix = smearedHash and hashPrefixMask
            var lastEntryIndex = -1
            while (true) {
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // When values is null only the key must match, otherwise both must match;
                // Objects.equals treats two nulls as equal.
                if ((entry and hashPrefixMask) == hashPrefix &&
                    Objects.equals(key, keys[entryIndex]) &&
                    (values == null || Objects.equals(value, values[entryIndex]))
                ) {
                    val newNext = entry and mask
                    // A value of -1 means the match is the chain head, so the bucket itself is
                    // repointed; otherwise only the predecessor's link bits are replaced and its
                    // hash prefix is kept.
                    if (lastEntryIndex == -1) {
                        writeTableEntry(tableIndex, newNext, table)
                    } else {
                        entries[lastEntryIndex] =
                            (newNext and mask) or (entries[lastEntryIndex] and hashPrefixMask)
                    }
                    // The removed entry's slots in entries, keys and values are left unchanged
                    // here; the caller gets its index.
                    return entryIndex
                }
                next = entry and mask
                if (next == 0) {
                    return -1
                }
                lastEntryIndex = entryIndex
            }
        }
        return -1
    }

    /** Reads an unsigned bucket value from a byte, short or int table. */
    @JvmStatic
    fun readTableEntry(index: Int, table: Any): Int {
        if (table is ByteArray) {
            // Byte and short elements are signed, so the mask restores the stored value: a byte
            // written from 200 reads as -56 before the mask and 200 after it.
            return table[index].toInt() and 0xff
        }
        if (table is ShortArray) {
            return table[index].toInt() and 0xffff
        }
        // Any table that is not one of the three array types throws ClassCastException.
        return (table as IntArray)[index]
    }

    /** Creates a bucket table using the smallest array type that can hold [buckets] indices. */
    @JvmStatic
    fun newTable(buckets: Int): Any {
        // highestOneBit returns the input only for powers of two: 512 passes, while 300 fails
        // because highestOneBit(300) is 256.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw IllegalArgumentException(
                "must be power of 2 between 2^1 and 2^30: $buckets"
            )
        }
        // Example: 256 buckets give a ByteArray, 512 a ShortArray and 131072 an IntArray.
        if (buckets <= 256) {
            return ByteArray(buckets)
        }
        if (buckets <= 65536) {
            return ShortArray(buckets)
        }
        return IntArray(buckets)
    }

    @JvmStatic
    fun writeTableEntry(index: Int, value: Int, table: Any) {
        if (table is ByteArray) {
            // Values are truncated to their low 8 or 16 bits; readTableEntry reverses this only
            // for values inside the unsigned range of the array type.
            table[index] = value.toByte()
            return
        }
        if (table is ShortArray) {
            table[index] = value.toShort()
            return
        }
        (table as IntArray)[index] = value
    }

    /**
     * The key is this object's canonical class name.
     */
    override fun getKey(): String? = SlotBookingStyles::class.java.canonicalName
}
