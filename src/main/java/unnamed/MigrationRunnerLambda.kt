/*
 * Suspending callback that runs the wrapped migration's cleanUp when invoked.
 */
package unnamed

class MigrationRunnerLambda(val migrationLambda: DataMigration<Any?>) : suspend () -> Unit {
    public override suspend operator fun invoke() {
      migrationLambda.cleanUp()
    }
  }
