/*
 * Exposes one shared EmptyHolder instance as a static field.
 */
package unnamed

interface ConstantsHolder2
{
    companion object
    {
        @JvmField
        val EMPTY : EmptyHolder = EmptyHolder()
    }
}
