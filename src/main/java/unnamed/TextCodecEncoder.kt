/*
 * Turns text into codewords three values at a time. encodeChar maps each character to one or more
 * small values in a buffer. encode stops at the end of input, or where lookAhead at a group
 * boundary picks another mode. finishEncoding then pads or backs off leftover values against the
 * remaining room, and encodeTriplet packs each group into two codewords. Subclasses can override
 * encodeChar, getStep and finishEncoding.
 */
package unnamed

open class TextCodecEncoder : ConfigProvider, ValueSupplier, ContextEncoder {

    override fun reset() {
    }

    /**
     * Returns a snapshot of the current LocalState; any other object in LocalStateHolder.current
     * fails the cast.
     */
    override fun provideValue(): Any? {
        return (LocalStateHolder.current.get() as LocalState).snapshot()
    }

    override fun getParams(): HashMap<Any?, Any?> {
        return HashMap()
    }

    override fun encode(context: EncoderContext) {
        val buffer: StringBuilder = StringBuilder()

        while (context.hasMore()) {
            val c: Char = context.currentChar()
            context.position++

            var count: Int = encodeChar(c, buffer)

            // Each full group of three values costs two codewords, so 7 buffered values give 2
            // groups and 4 codewords; available is lastInfo's count minus that total.
            val newMode = (buffer.length / 3) shl 1
            val mode: Int = context.getBase() + newMode
            context.updateLimit(mode)
            val available: Int = context.lastInfo!!.count - mode

            if (!context.hasMore()) {
                val tempBuffer: StringBuilder = StringBuilder()

                // At the end of input, with two values left over and available not exactly 2, the
                // last character's values are dropped and position steps back onto that character.
                if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                    val length = buffer.length
                    buffer.delete(length - count, length)
                    context.position--
                    count = encodeChar(context.currentChar(), tempBuffer)
                    context.lastInfo = null
                }
                // A single leftover value is also backed off unless the last character took at
                // most three values and exactly one codeword remains.
                while (buffer.length % 3 == 1 && (count <= 3 && available != 1 || count > 3)) {
                    val length = buffer.length
                    buffer.delete(length - count, length)
                    context.position--
                    count = encodeChar(context.currentChar(), tempBuffer)
                    context.lastInfo = null
                }
                break
            } else {
                // The mode may change only at a group boundary, with nothing pending; lookAhead is
                // given this encoder's step.
                if (buffer.length % 3 == 0) {
                    val requiredModeExtern: Int = EncoderUtils.lookAhead(context.input, context.position, getStep())
                    if (requiredModeExtern != getStep()) {
                        context.newMode = requiredModeExtern
                        break
                    }
                }
            }
        }
        finishEncoding(context, buffer)
    }

    /**
     * Returns how many values were appended: space is 3, digits are 4 to 13 and capitals 14 to 39,
     * while other ASCII gets a 0, 1 or 2 prefix and an offset, so 'a' gives 2, 1.
     */
    open fun encodeChar(c: Char, buffer: StringBuilder): Int {

        if (c == ' ') {
            buffer.append(3.toInt().toChar())
            return 1
        }
        if (c >= '0' && c <= '9') {
            buffer.append(c - 48 + 4)
            return 1
        }
        if (c >= 'A' && c <= 'Z') {
            buffer.append(c - 65 + 14)
            return 1
        }
        if (c >= '\u0000' && c <= '\u001f') {
            buffer.append('\u0000')
            buffer.append(c)
            return 2
        }
        if (c >= '!' && c <= '/') {
            buffer.append('\u0001')
            buffer.append(c - 33)
            return 2
        }
        if (c >= ':' && c <= '@') {
            buffer.append('\u0001')
            buffer.append(c - 58 + 15)
            return 2
        }
        if (c >= '[' && c <= '_') {
            buffer.append('\u0001')
            buffer.append(c - 91 + 22)
            return 2
        }
        if (c >= '`' && c <= '\u007f') {
            buffer.append(2.toInt().toChar())
            buffer.append(c - 96)
            return 2
        }
        if (c < '\u0080') {
            throw IllegalArgumentException("Illegal character: $c")
        }
        // Above 127, a 1, 30 prefix precedes the character minus 128, so 'é' (233) becomes 1, 30,
        // 2, 9 with a count of 4.
        buffer.append(1.toInt().toChar())
        buffer.append(30.toInt().toChar())
        val count: Int = encodeChar(c - 128, buffer)
        return 2 + count
    }

    open fun getStep(): Int {
        return 1
    }

    open fun finishEncoding(context: EncoderContext, buffer: StringBuilder) {

        val newMode = (buffer.length / 3) shl 1
        val remaining: Int = buffer.length % 3
        val mode: Int = context.getBase() + newMode
        context.updateLimit(mode)
        val available: Int = context.lastInfo!!.count - mode

        // Two leftover values are padded with a 0 to complete the last group.
        if (remaining == 2) {
            buffer.append(0.toInt().toChar())

            while (buffer.length >= 3) {
                Companion.encodeTriplet(context, buffer)
            }
            if (context.hasMore()) {
                context.writeChar(254.toChar())
            }

        } else if (available == 1 && remaining == 1) {

            // With one leftover and exactly one codeword of room, full groups are written and
            // position steps back, so the leftover character is not consumed here.
            while (buffer.length >= 3) {
                Companion.encodeTriplet(context, buffer)
            }
            if (context.hasMore()) {
                context.writeChar(254.toChar())
            }
            context.position--

        } else {
            if (remaining != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                Companion.encodeTriplet(context, buffer)
            }
            if (available > 0 || context.hasMore()) {
                context.writeChar(254.toChar())
            }
        }
        context.newMode = 0
    }

    companion object {

        // Packs three buffered values into two codewords.
        @JvmStatic
        fun encodeTriplet(context: EncoderContext, buffer: StringBuilder) {
            // For 14, 5, 3: 14*1600 + 5*40 + 3 + 1 = 22604, written as 88 and 76 because 22604 =
            // 88*256 + 76.
            val c1: Int = buffer[0].code * 1600 + buffer[1].code * 40 + buffer[2].code + 1

            val first: Char = (c1 / 256).toChar()
            val second: Char = (c1 % 256).toChar()
            val tempString: String = String(charArrayOf(first, second))
            context.codewords.append(tempString)

            buffer.delete(0, 3)
        }
    }
}
