package unnamed

import java.net.IDN
import java.net.InetAddress
import java.util.Locale

/**
 * The companion of HostNameUtil, moved here unchanged: a copy of OkHttp's host-name
 * canonicalization (with IpAddressUtil), which no file of the app calls. It stays out of the build.
 */
object HostNameUtilLibraryInternals {

    /**
     * If `host` contains a colon, it is parsed as an IPv6 address and returned in canonical form.
     *
     * Otherwise this performs IDN ToASCII and returns a lowercased version of the result.
     *
     * This returns null if the address can't be decoded, the ToASCII conversion fails, or the
     * result is empty, contains forbidden characters or has invalid lengths.
     */
    @JvmStatic
    fun canonicalizeHost(host: String): String? {
        // If the input contains a :, it’s an IPv6 address.
        if (host.contains(":")) {
            // If the input is encased in square braces "[...]", drop 'em.
            val bytes = if (host.startsWith("[") && host.endsWith("]")) {
                // Brackets are skipped by decoding only the characters between them.
                IpAddressUtil.decodeIpv6(1, host.length - 1, host)
            } else {
                IpAddressUtil.decodeIpv6(0, host.length, host)
            } ?: return null
            // getByAddress returns a 4-byte Inet4Address for IPv4-mapped input, which is why
            // both sizes are checked below.
            val inetAddress = InetAddress.getByAddress(bytes)
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of zero groups (at least two groups) to collapse.
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    val currentRunOffset = i
                    // Bytes are read in pairs (one 16-bit group). i is even and below 16, so i
                    // + 1 stays in range.
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val currentRunLength = i - currentRunOffset
                    // Only runs of two or more zero groups (4+ bytes) qualify. The strict >
                    // keeps the first of equal runs, e.g. 2001:db8:0:0:1:0:0:1 gives
                    // 2001:db8::1:0:0:1.
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset
                        longestRunLength = currentRunLength
                    }
                    // Steps past the non-zero group that ended the run.
                    i += 2
                }

                val result = TextBuffer()
                i = 0
                while (i < address.size) {
                    if (i == longestRunOffset) {
                        // The next group adds its own leading colon, which forms "::". A run
                        // ending at byte 16 needs the second colon here, and all zeros gives
                        // "::".
                        result.writeByte(':'.code)
                        i += longestRunLength
                        if (i == 16) result.writeByte(':'.code)
                    } else {
                        if (i > 0) result.writeByte(':'.code)
                        // Big-endian pair. The "and 0xff" masks stop negative bytes from
                        // sign-extending.
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        result.writeHex(group)
                        i += 2
                    }
                }
                return result.readUtf8()
            }
            if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
            throw AssertionError("Invalid IPv6 address: '$host'")
        }

        try {
            // IDN.toASCII throws IllegalArgumentException on failure, which is caught below
            // and turned into null.
            val result = IDN.toASCII(host)

            // Locale.US keeps the lowercasing independent of the device locale.
            val lowerCase = HttpUrlUtil.toLowerCase(Locale.US, result)
            if (lowerCase.isEmpty()) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            if (containsInvalidHostnameAsciiCodes(lowerCase)) {
                return null
            }
            if (containsInvalidLabelLengths(lowerCase)) {
                return null
            }
            return lowerCase
        } catch (t: IllegalArgumentException) {
            return null
        }

    }

    private fun containsInvalidHostnameAsciiCodes(hostnameAscii: String): Boolean {
        for (i in 0 until hostnameAscii.length) {
            val c = hostnameAscii[i]
            // Control characters and DEL are not allowed.
            if (c.toInt() <= '\u001f'.toInt() || c.toInt() >= '\u007f'.toInt()) {
                return true
            }
            // Characters that are not allowed in a host name.
            if (" #%/:?@[\\]".indexOf(c) != -1) {
                return true
            }
        }
        return false
    }

    // The whole name must have 1 to 253 characters and each dot-separated label 1 to 63;
    // a single trailing dot is allowed.
    private fun containsInvalidLabelLengths(hostnameAscii: String): Boolean {
        val length = hostnameAscii.length
        // Rejects empty names and names of 254 or more characters.
        if (length < 1 || length >= 254) return true
        var labelStart = 0
        while (true) {
            val dot = hostnameAscii.indexOf('.', labelStart)
            val labelLength = if (dot == -1) {
                hostnameAscii.length - labelStart
            } else {
                dot - labelStart
            }
            // A zero-length label also catches a leading dot and consecutive dots, e.g.
            // "a..b".
            if (labelLength < 1 || labelLength >= 64) return true
            // A final dot ends the check, so "example.com." is accepted.
            if (dot == -1 || dot == hostnameAscii.length - 1) return false
            labelStart = dot + 1
        }
    }

    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean {
        // Two nulls are equal. Otherwise equals() is used.
        return a === b || a != null && a == b
    }
}
