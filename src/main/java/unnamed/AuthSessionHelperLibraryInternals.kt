/*
 * apply casts its input to ByteArray?; get unwraps the supplied flag values.
 */
package unnamed

object AuthSessionHelperLibraryInternals : ObjectFunction, ObjectSupplier {

    override fun apply(input: Any?): Any? = input as ByteArray?

    override fun get(): Any? = (FlagSuppliers.flags.get() as FlagValues).value()
}
