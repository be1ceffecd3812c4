package unnamed

// Moved from EventLoggerUtils, unchanged: a copy of Guava's Preconditions index checks and of
// Firebase component factories, written with names that no served library holds and called by no
// file. It stays out of the build.
object EventLoggerUtilsLibraryInternals : InstanceFactory, ValueProvider {

    /**
     * Valid element indexes run from 0 until size. For size 3, index 3 throws.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(badElementIndex(index, size))
        }
    }

    /**
     * A position index may equal size. For size 3, 0 to 3 all pass.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    /**
     * This requires 0 <= start <= end <= size. The message names start first, then end, then their
     * order.
     */
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) {
                    badPositionIndex(start, size, "start index")
                } else if (end < 0 || end > size) {
                    badPositionIndex(end, size, "end index")
                } else {
                    MessageFormatter.format(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                    )
                }
            )
        }
    }

    private fun badPositionIndex(index: Int, size: Int, desc: String): String {
        return if (index < 0) {
            MessageFormatter.format("%s (%s) must not be negative", desc, index)
        } else {
            // A negative size throws IllegalArgumentException instead of producing a message.
            require(size >= 0) { "negative size: $size" }
            MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    private fun badElementIndex(index: Int, size: Int): String {
        return if (index < 0) {
            MessageFormatter.format("%s (%s) must not be negative", "index", index)
        } else {
            require(size >= 0) { "negative size: $size" }
            MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
        }
    }

    override fun provide(): Any {
        // Touches the flag registry so it is initialized before the value is read
        FlagRegistry.flags
        return (FlagSource.supplier.get() as FlagValues).numericValue().toInt()
    }

    override fun create(container: DependencyContainer): Any {
        return ComponentHolder(container.get(RequiredComponent::class.java))
    }
}
