package unnamed

object IpAddressUtil {
    /**
     * Parses an IPv6 address string into a 16-byte array, or returns null if it isn't a valid one.
     */
    @JvmStatic
    fun parseIpv6(
        start: Int,
        end: Int,
        input: String,
    ): ByteArray? {
        // 16 bytes hold eight 16-bit groups. b is the next byte to write.
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1

        var i = start
        while (i < end) {
            // All 16 bytes are already filled before more input has been read.
            if (b == address.size) return null // Too many groups.

            if (i + 2 <= end && input.startsWith("::", i)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) return null // Multiple "::" delimiters.
                // "::" stands for at least one zero group. compress marks where the later groups
                // start.
                b += 2
                compress = b
                // A trailing "::" ends parsing. The zero fill happens below.
                if (i + 2 == end) break
                groupOffset = i + 2
            } else {
                if (b != 0) {
                    // Group separator ":" delimiter, or the start of a trailing IPv4 address.
                    if (!input.startsWith(":", i)) {
                        if (!input.startsWith(".", i)) return null

                        // Interpret everything past the last group as an IPv4 address; its first
                        // byte was already parsed as that group.
                        val addressOffset = b - 2
                        var b4 = addressOffset
                        var ipv4Valid = false
                        ipv4@ while (true) {
                            if (groupOffset >= end) {
                                // Valid only with exactly four dotted octets.
                                ipv4Valid = b4 == addressOffset + 4
                                break
                            }
                            if (b4 == address.size) break // Too many bytes.
                            if (b4 != addressOffset) {
                                if (input[groupOffset] != '.') break // Wrong delimiter.
                                groupOffset++
                            }
                            var j = groupOffset
                            var value = 0
                            while (j < end) {
                                val c = input[j]
                                if (c < '0' || c > '9') break
                                // Rejects leading zeros such as "01".
                                if (value == 0 && groupOffset != j) break@ipv4 // Leading zero.
                                value = value * 10 + (c - '0')
                                if (value > 255) break@ipv4 // Out of range.
                                j++
                            }
                            if (j - groupOffset == 0) break // No digits.
                            address[b4++] = value.toByte()
                            groupOffset = j
                        }
                        if (!ipv4Valid) return null
                        // Four IPv4 bytes replace the two bytes already counted, so b advances by
                        // two more.
                        b += 2
                        break
                    }
                    i++
                }
                groupOffset = i
            }

            // Read a group of one to four hex digits.
            i = groupOffset
            var group = 0

            while (i < end) {
                val hexDigit = parseHexDigit(input[i])
                if (hexDigit == -1) break
                group = (group shl 4) + hexDigit
                i++
            }

            val groupLength = i - groupOffset
            // The loop reads every hex digit first. Runs longer than four are rejected here.
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            address[b++] = (group ushr 8 and 0xff).toByte() // Hi byte.
            address[b++] = (group and 0xff).toByte() // Lo byte.
        }

        if (b != address.size) {
            if (compress == -1) return null // Address didn't have compression or enough groups.
            // This shifts the groups after "::" to the end. For "1::2" (b=6, compress=4), bytes
            // 4..6 move to 14..16 and bytes 4..14 become zero.
            address.copyInto(address, address.size - (b - compress), compress, b)
            address.fill(0.toByte(), compress, compress + (address.size - b))
        }
        return address
    }
}

/**
 * The first alternative needs a colon, so it matches IPv6 candidates. The second matches digits
 * and dots.
 */
val ipAddressPattern: Regex = """([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\d.]+)""".toRegex()
