/*
 * Ignores the throwable, records the request's owner on the loader through ownerUpdater, then
 * releases that owner.
 */
package unnamed

class DataLoaderResultHandler(val dataLoader: DataLoader, val loadRequest: DataLoader.LoadRequest) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        DataLoader.ownerUpdater.set(dataLoader, loadRequest.owner)
        dataLoader.release(loadRequest.owner)
    }
}
