/*
 * Bundles stateless helpers behind one ValueSource whose only instance member, currentValue, hands
 * out the current player session. The companion functions share no mutable state. The hash path
 * runs hash64 through readLongLE and readIntLE for little-endian input, through hashMix to fold
 * two longs into one, and through weakHashLen32WithSeeds to carry two longs of state across
 * 64-byte blocks. applyAnimatedValue leans on clamp255 to pack colour channels. readTimestamp
 * stands alone and moves the position of the buffer it is given.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import com.google.android.exoplayer2.util.ParsableByteArray
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Moved from MediaHelpers, unchanged: copies of library internals (a player-session value source,
 * an MPEG-TS timestamp reader, a view-attribute animator, a 64-bit byte hash) that no file of the
 * app uses, written against names that no served library holds. It stays out of the build.
 */
class MediaHelpersLibraryInternals : ValueSource {
    /**
     * Casts whatever PlayerSessionHolder.current yields to SessionProvider, so any other value
     * there throws ClassCastException rather than returning null.
     */
    override fun currentValue(): Any {
        val protocols = ProtocolList.protocols
        return (PlayerSessionHolder.current.get() as SessionProvider).session()
    }

    companion object {
        /**
         * Multipliers used throughout the hash functions. Each length branch of hash64 also
         * derives its own multiplier as K2 plus twice the length, so a 20-byte input mixes with K2
         * + 40.
         */
        private const val K0 = -4348849565147123417L
        private const val K1 = -5435081209227447693L
        private const val K2 = -7286425919675154353L

        // Clamps the value to 0..255 without branching.
        fun clamp255(v: Int): Int {
            // (v shr 31) is all ones for a negative v, so its inverse masks negatives to 0.
            // Subtracting 255 leaves a negative number only when the value is below 255, and the
            // second mask keeps it. Traced: 100 gives -155 then 100, 300 gives 45 then 255, and -3
            // gives 0.
            val shifted = (v and (v shr 31).inv()) - 255
            return (shifted and (shifted shr 31)) + 255
        }

        // Returns -9223372036854775807L when no timestamp can be read from the packet.
        fun readTimestamp(i: Int, p: Int, buffer: ParsableByteArray): Long {
            // Seeks to the packet start i first, so the buffer's earlier position does not matter;
            // afterwards the position is left wherever reading stopped.
            buffer.setPosition(i)
            // Five bytes are needed: the four-byte packet header plus the adaptation-field length
            // byte.
            if (buffer.limit() - buffer.position < 5) {
                return -9223372036854775807L
            } else {
                val fields = buffer.readInt()
                // In the MPEG-TS header, bit 0x800000 is the transport error indicator, bits 8 to
                // 20 hold the 13-bit packet id compared against p, and 0x20 says an adaptation
                // field follows. Failing any check yields the unset value. The adaptation field
                // length must then be at least 7, and seven bytes must remain, before the flags
                // byte is tested for the 0x10 program clock reference flag.
                return if (0x800000 and fields != 0) {
                    -9223372036854775807L
                } else if ((0x1fff00 and fields) shr 8 != p) {
                    -9223372036854775807L
                } else if ((fields and 0x20) == 0) {
                    -9223372036854775807L
                } else if (buffer.readUnsignedByte() >= 7 && buffer.limit() - buffer.position >= 7 && buffer.readUnsignedByte() and 0x10 == 0x10) {
                    // The six bytes carry the 33-bit clock base in their top bits. Byte 0 lands at
                    // bits 25 to 32 and bytes 1 to 3 sit below it. Only the top bit of byte 4
                    // survives the shift right by 7, so the extension bits are ignored.
                    val b = ByteArray(6)
                    buffer.readBytes(b, 0, 6)
                    (b[0].toLong() and 255L shl 25) or ((b[1].toLong() and 255L) shl 17) or
                            ((b[2].toLong() and 255L) shl 9) or ((b[3].toLong() and 255L) shl 1) or
                            (b[4].toLong() and 255L shr 7)
                } else {
                    -9223372036854775807L
                }
            }
        }

        fun applyAnimatedValue(property: AnimationProperty, view: View, values: FloatArray) {
            // The setter is found by reflection as "set" plus the property name, so a name of
            // "Alpha" calls setAlpha. The index of the property type picks the parameter type the
            // setter must declare.
            val c = view.javaClass
            val call = "set" + property.propertyName
            try {
                // Index 4 throws a RuntimeException that none of the catch clauses below
                // intercept, so it reaches the caller. An index outside 0 to 6 does nothing.
                when (AnimationValueType.indexOf(property.type)) {
                    0 -> {
                        c.getMethod(call, Int::class.javaPrimitiveType)
                            .invoke(view, values[0].toInt())
                    }
                    1 -> {
                        c.getMethod(call, Float::class.javaPrimitiveType)
                            .invoke(view, values[0])
                    }
                    2 -> {
                        val m = c.getMethod(call, Int::class.javaPrimitiveType)
                        // Each colour channel is raised to the power 1/2.2 (0.4545…) before
                        // scaling to 0..255, while alpha is scaled linearly; a red of 0.5 becomes
                        // about 0.73 and then 186. The channels pack as ARGB, so all four at 1.0
                        // give 0xFFFFFFFF.
                        val r = clamp255((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val g = clamp255((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val b = clamp255((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val a = clamp255((values[3] * 255.0f).toInt())
                        val color = (a shl 24) or (r shl 16) or (g shl 8) or b
                        m.invoke(view, color)
                    }
                    3 -> {
                        val m = c.getMethod(call, Drawable::class.java)
                        val r = clamp255((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val g = clamp255((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val b = clamp255((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val a = clamp255((values[3] * 255.0f).toInt())
                        val color = (a shl 24) or (r shl 16) or (g shl 8) or b
                        // Same packed colour as index 2, but wrapped in a new ColorDrawable for
                        // setters that take a Drawable.
                        val d = ColorDrawable()
                        d.color = color
                        m.invoke(view, d)
                    }
                    4 -> {
                        throw RuntimeException("unable to interpolate strings "
                            + property.propertyName)
                    }
                    5 -> {
                        // Boolean setters receive true only for a value above one half, so 0.5
                        // itself gives false.
                        c.getMethod(call, Boolean::class.javaPrimitiveType)
                            .invoke(view, values[0] > 0.5f)
                    }
                    6 -> {
                        c.getMethod(call, Float::class.javaPrimitiveType)
                            .invoke(view, values[0])
                    }
                }
            } catch (e: NoSuchMethodException) {
                // A missing or inaccessible setter resets the view through ViewAnimationHelper
                // before the trace is printed. An exception thrown inside the setter is only
                // printed.
                ViewAnimationHelper.reset(view)
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                ViewAnimationHelper.reset(view)
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

        }

        /**
         * Inputs 0 through 14 and 16 map to one more than themselves. Every other input, negatives
         * included, yields 0.
         */
        fun toOneBasedIndex(a: Int): Int {
            return when (a) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                14 -> 15
                16 -> 17
                else -> 0
            }
        }

        fun readIntLE(bytes: ByteArray, offset: Int): Int {
            // Masking each byte with 0xff stops sign extension, and the bytes are assembled
            // little-endian, so 01 02 00 00 reads as 0x0201, or 513. Infix calls bind left to
            // right, so each "and 0xff shl n" masks before it shifts.
            return (bytes[offset + 0].toInt() and 0xff) or
                    (bytes[offset + 1].toInt() and 0xff shl 8) or
                    (bytes[offset + 2].toInt() and 0xff shl 16) or
                    (bytes[offset + 3].toInt() and 0xff shl 24)
        }

        fun hashMix(x: Long, y: Long, mul: Long): Long {
            // Multiplies, folds the high 17 bits down with ushr 47 and multiplies again, twice.
            // Long multiplication overflow wraps rather than failing.
            val a = (x xor y) * mul
            val b = (a xor (a ushr 47) xor y) * mul
            return (b xor (b ushr 47)) * mul
        }

        // Computes a 64-bit hash over all bytes of the array.
        fun hash64(bytes: ByteArray): Long {
            val off = 0
            val len = bytes.size
            if (len < 0 || len > bytes.size) {
                throw IndexOutOfBoundsException(
                    StringFormatter.format(67, "Out of bound index with offput: 0 and length: ", len))
            }
            if (len <= 32) {
                if (len <= 16) {
                    // Short inputs are hashed by overlapping reads rather than loops. From 8 to 16
                    // bytes, the first and last eight bytes are read, and they overlap when the
                    // length is under 16.
                    if (len >= 8) {
                        val mul = K2 + (len shl 1)
                        val a = K2 + readLongLE(bytes, off)
                        val b = readLongLE(bytes, off + len - 8)
                        val c = java.lang.Long.rotateRight(b, 37) * mul + a
                        val d = (java.lang.Long.rotateRight(a, 25) + b) * mul
                        return hashMix(c, d, mul)
                    }
                    // From 4 to 7 bytes, the first and last four bytes are read as unsigned ints;
                    // a 5-byte array reads bytes 0–3 and 1–4.
                    if (len >= 4) {
                        val mul = K2 + (len shl 1)
                        val a = readIntLE(bytes, off).toLong() and 0xffffffffL
                        return hashMix(
                            len.toLong() + (a shl 3),
                            readIntLE(bytes,
                                off + len - 4).toLong() and 0xffffffffL, mul)
                    }
                    // From 1 to 3 bytes, the first, middle (len shr 1) and last bytes are
                    // combined; for a single byte all three are the same byte.
                    if (len > 0) {
                        val a = (bytes[off].toInt() and 0xff).toLong()
                        val b = ((bytes[off + (len shr 1)].toInt() and 0xff) shl 8).toLong()
                        val y = a + b
                        val z = (len + (bytes[off + len - 1].toInt() and 0xff shl 2)).toLong()
                        val mixed = y * K2 xor z * K0
                        return (mixed xor (mixed ushr 47)) * K2
                    }
                    // An empty array returns K2 unchanged.
                    return K2
                }
                // From 17 to 32 bytes, longs are read at 0, 8, len−16 and len−8, so every byte is
                // covered, with overlap.
                val mul = K2 + (len shl 1)
                val a = readLongLE(bytes, off) * K1
                val b = readLongLE(bytes, off + 8)
                val c = readLongLE(bytes, off + len - 8) * mul
                val d = readLongLE(bytes, off + len - 16) * K2
                return hashMix(java.lang.Long.rotateRight(a + b, 43) + java.lang.Long.rotateRight(c, 30) + d,
                    a + java.lang.Long.rotateRight(b + K2, 18) + c,
                    mul)
            }
            // From 33 to 64 bytes, the 17-to-32 mix runs on the outer longs. Its intermediate y
            // and result z then feed a second round over offsets 16, 24, len−32 and len−24.
            if (len <= 64) {
                val mul = K2 + (len shl 1)
                val a = readLongLE(bytes, off) * K2
                val b = readLongLE(bytes, off + 8)
                val c = readLongLE(bytes, off + len - 8) * mul
                val d = readLongLE(bytes, off + len - 16) * K2
                val y = java.lang.Long.rotateRight(a + b, 43) + java.lang.Long.rotateRight(c, 30) + d
                val z = hashMix(y,
                    a + java.lang.Long.rotateRight(b + K2, 18) + c,
                    mul)
                val e = readLongLE(bytes, off + 16) * mul
                val f = readLongLE(bytes, off + 24)
                val g = (y + readLongLE(bytes, off + len - 32)) * mul
                val h = (z + readLongLE(bytes, off + len - 24)) * mul
                return hashMix(java.lang.Long.rotateRight(e + f, 43)
                        + java.lang.Long.rotateRight(g, 30) + h,
                    e + java.lang.Long.rotateRight(f + a, 18) + g,
                    mul)
            }
            // Longer inputs pass through 64-byte blocks. v and w each hold two longs of state,
            // refilled by weakHashLen32WithSeeds on every block.
            val v = LongArray(2)
            val w = LongArray(2)
            var x = readLongLE(bytes, off) + 95310865018149119L
            val last = len - 1
            // end is the start of the block holding the last byte, and lastChunk is the start of
            // the final 64 bytes. For 100 bytes, last is 99, end is 64, remainder is 35 and
            // lastChunk is 36. The loop runs once over bytes 0..63, and the tail then mixes bytes
            // 36..99, overlapping the first block.
            val end = off + (last / 64 shl 6)
            val remainder = last and 63
            val lastChunk = end + remainder - 63
            var y = 2480279821605975764L
            var z = 1390051526045402406L
            var pos = off
            // The loop exits only through the return when pos reaches end. That always happens,
            // because for any length over 64, end is a multiple of 64 at least 64 past off.
            while (true) {
                val a = (java.lang.Long.rotateRight(x + y + v[0] + readLongLE(bytes, pos + 8), 37) * K1) xor w[1]
                val b = java.lang.Long.rotateRight(y + v[1] + readLongLE(bytes, pos + 48), 42) * K1
                y = readLongLE(bytes, pos + 40) + v[0] + b
                x = java.lang.Long.rotateRight(z + w[0], 33) * K1
                weakHashLen32WithSeeds(bytes, pos, v[1] * K1, a + w[0], v)
                weakHashLen32WithSeeds(bytes, pos + 32, x + w[1], readLongLE(bytes, pos + 16) + y, w)
                pos += 64
                if (pos == end) {
                    // The final multiplier takes its low byte from the last block's a, and the
                    // remainder is folded into w before the tail block is mixed.
                    val mul = K1 + ((a and 0xffL) shl 1)
                    w[0] += remainder.toLong()
                    v[0] += w[0]
                    w[0] += v[0]
                    val c = java.lang.Long.rotateRight(x + y + v[0] + readLongLE(bytes, lastChunk + 8), 37) * mul
                    val d = java.lang.Long.rotateRight(y + v[1] + readLongLE(bytes, lastChunk + 48), 42) * mul
                    val e = c xor (w[1] * 9L)
                    val f = readLongLE(bytes, lastChunk + 40) + v[0] * 9L + d
                    val g = java.lang.Long.rotateRight(a + w[0], 33) * mul
                    weakHashLen32WithSeeds(bytes, lastChunk, v[1] * mul, e + w[0], v)
                    weakHashLen32WithSeeds(bytes, lastChunk + 32, g + w[1], readLongLE(bytes, lastChunk + 16) + f, w)
                    return hashMix(((f ushr 47) xor f) * K0 + hashMix(v[0], w[0], mul) + e,
                        hashMix(v[1], w[1], mul) + g,
                        mul)
                }
                // a carries into the next block as z, which seeds x in the next iteration.
                z = a
            }
        }

        /**
         * Reads 32 bytes from offset as four longs and mixes them with seeds a and b. The two
         * resulting longs overwrite both entries of output; hash64 passes v or w here, so its
         * state persists between blocks.
         */
        fun weakHashLen32WithSeeds(
            bytes: ByteArray, offset: Int, a: Long,
            b: Long, output: LongArray) {
            val w = readLongLE(bytes, offset)
            val x = readLongLE(bytes, offset + 8)
            val y = readLongLE(bytes, offset + 16)
            val z = readLongLE(bytes, offset + 24)
            var a = a
            a += w
            var b = java.lang.Long.rotateRight(b + a + z, 21)
            val c = a
            a += x + y
            b += java.lang.Long.rotateRight(a, 44)
            output[0] = a + z
            output[1] = b + c
        }

        /**
         * Each array entry minus one is compared with value, so 0 through 5 return value plus one;
         * 3 matches entry 4. Any other value, such as 9 or -1, falls through to 1.
         */
        fun findMatchingValue(value: Int): Int {
            val array = intArrayOf(1, 2, 3, 4, 5, 6)
            for (i in array.indices) {
                val v = array[i] - 1
                if (v == value) {
                    return array[i]
                }
            }

            return 1
        }

        fun readLongLE(bytes: ByteArray, offset: Int): Long {
            // wrap with an offset and a length of 8 throws IndexOutOfBoundsException when fewer
            // than eight bytes follow offset. The order must be set, because a ByteBuffer reads
            // big-endian by default.
            val buffer = ByteBuffer.wrap(bytes, offset, 8)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            return buffer.getLong()
        }
    }
}
