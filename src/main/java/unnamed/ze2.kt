package unnamed

/** A Hilt class that holds a generated component, given by f(). */
interface ze2 {
    fun f(): Any
}
