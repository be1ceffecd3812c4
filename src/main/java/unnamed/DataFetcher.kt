/*
 * Suspending source that yields a nullable value, given a migration runner.
 */
package unnamed

interface DataFetcher<T> {
    suspend fun fetch(listener: DataMigrationRunner): T?
}
