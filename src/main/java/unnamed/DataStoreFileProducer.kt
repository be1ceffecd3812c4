/*
 * Produces the DataStore's file and records its absolute path in a shared set, failing when the
 * path is already recorded so that one file cannot back two active stores.
 */
package unnamed

import java.io.File

class DataStoreFileProducer : () -> File {

  private val dataStore: CacheEntryHolder<Any?>

  constructor(
    dataStore: CacheEntryHolder<Any?>,
  ) {
    this.dataStore = dataStore
  }

  override fun invoke(): File {
    val file = dataStore.produceFile()
    val path = file.absolutePath

    // Synchronize this across DataStore creation
    synchronized(CacheEntryHolder.lock) {
      // check throws IllegalStateException when the path is already present, so nothing is added
      // in that case.
      check(!CacheEntryHolder.activeFiles.contains(path)) {
        "There are multiple DataStores active for the same file: $file. You should either " +
          "maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
          "active on the same file (by confirming that the scope is cancelled)."
      }

      CacheEntryHolder.activeFiles.add(path)
    }

    return file
  }
}
