package unnamed

/**
 * getLabel returns a non-null String for each implementing type.
 */
interface Labeled {
    fun getLabel(): String
}
