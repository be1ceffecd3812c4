/*
 * A singleton function that returns the boxed Int zero every time it is called.
 */
package unnamed

object ZeroSupplier : () -> Any {
        override fun invoke():Any{
            return 0
        }
    }
