/*
 * Passes the initializer data through each migration that accepts it, chaining their outputs, and
 * queues one cleanup lambda per applied migration into resultList.
 */
package unnamed

class DataMigrationRunner(
      val migrations: List<DataMigration<Any?>>,
      val resultList: MutableList<suspend () -> Unit>
  ) : suspend (Any?) -> Any? {
    public override suspend operator fun invoke(initializerResult: Any?): Any? {
      var resultData = initializerResult
      migrations.forEach {
        if(it.shouldMigrate(resultData)) {
          resultList.add(MigrationRunnerLambda(it))
          resultData = it.migrate(resultData)
        }
      }
      return resultData
    }
  }
