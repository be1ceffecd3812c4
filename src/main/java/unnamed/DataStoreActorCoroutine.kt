/*
 * Handles one message for a cache entry. An update goes to handleUpdate. A read starts a load when
 * nothing is held yet, and fails when the entry is final.
 */
package unnamed

suspend fun DataStoreActorCoroutine(store: CacheEntryHolder<Any?>, message: CacheEntryHolder.Message<Any?>) {
    if (message is CacheEntryHolder.Message.Read) {
        when (val state = store.state.current()) {
            is ImmutableDataValue -> {}
            is ReadingState -> {
                // Reads again only when the reading state is the same instance the message
                // carries, compared by identity.
                if (state === message.state) {
                    store.read()
                }
            }
            NullHolder -> {
                store.read()
            }
            is FinalState -> {
                throw IllegalStateException("Can't read in final state.")
            }
            else -> {}
        }
    } else if (message is CacheEntryHolder.Message.Update) {
        store.handleUpdate(message)
    }
}
