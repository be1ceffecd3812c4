/*
 * Maps any Int to 1 and ignores the argument it is given.
 */
package unnamed

object ConstantOneMapper : Function1<Int, Int> {

    override fun invoke(size: Int) = 1
}
