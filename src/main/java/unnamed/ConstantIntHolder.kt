package unnamed

/**
 * IntValueHolder whose value is fixed when it is constructed.
 */
class ConstantIntHolder(override val value: Int) : IntValueHolder {
    override fun reset() {
        // The value is fixed, so there is nothing to reset
    }
}
