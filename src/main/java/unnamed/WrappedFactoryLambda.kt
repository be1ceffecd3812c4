/*
 * Zero-argument function creating a new ViewModelStoreProvider for the owner on each call.
 */
package unnamed

class WrappedFactoryLambda(
    val owner: FactoryOwner
) : ArityLambda(0), Function0<ViewModelStoreProvider> {

    override operator fun invoke(): ViewModelStoreProvider =
        ViewModelStoreProvider(owner)
}
