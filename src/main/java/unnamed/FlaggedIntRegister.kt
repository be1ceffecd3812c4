package unnamed

class FlaggedIntRegister {

    val values = IntArray(10)

    var flags = 0

    // Bit 7 marks that slot 7 holds a value; otherwise 0xFFFF is returned.
    fun getFlaggedValue(): Int {
        return if ((flags and 0x80) != 0) {
            values[7]
        } else {
            java.lang.Short.MAX_VALUE * 2 + 1
        }
    }

    fun setValue(index: Int, value: Int) {
        if (index < 0 || index >= values.size) {
            return
        }
        // Index 7 sets bit 0x80, which getFlaggedValue tests; out-of-range indexes change nothing.
        flags = flags or (1 shl index)
        values[index] = value
    }

}
