/*
 * Exposes a listing-refresh lambda as a ValueReceiver by casting it to an untyped function and
 * passing each accepted value to it.
 */
package unnamed

class Function1Consumer(listingRefreshLambda: ListingRefreshLambda) : ValueReceiver<Any?> {
    @Suppress("UNCHECKED_CAST")
    val function: Function1<Any?, Any?> = listingRefreshLambda as Function1<Any?, Any?>

    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
