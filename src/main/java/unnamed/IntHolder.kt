package unnamed

/** A mutable Int that lambdas and listeners can share and update. */
class IntHolder {
    @JvmField
    var value: Int = 0
}
