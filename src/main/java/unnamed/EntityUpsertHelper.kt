/*
 * Runs inserts through one shared compiled statement. Each call acquires the statement, lets the
 * subclass bind an entity's values, executes the insert, and releases the statement in finally,
 * even if binding or insertion throws.
 */
package unnamed

abstract class EntityUpsertHelper<T>(
    database: SqlDatabase
) : SharedSqlStatement(database) {

    fun insert(entity: T) {
        val statement = this.acquire()
        try {
            bind(statement, entity)
            statement.executeInsert()
        } finally {
            this.release(statement)
        }
    }

    fun insertAll(entities: List<T>): MutableListWithCapacity<Long> {
        val statement = this.acquire()
        try {
            val mutableListWithCapacity = MutableListWithCapacity<Long>()
            // Row ids are collected in input order, one per entity, so an empty list gives an
            // empty result.
            for (entity in entities) {
                bind(statement, entity)
                val rowId = statement.executeInsert()
                val id = rowId
                mutableListWithCapacity.add(id)
            }
            val result = CollectionBuilders.build(mutableListWithCapacity)
            return result
        } finally {
            this.release(statement)
        }
    }

    abstract fun bind(statement: CompiledStatement, entity: T)
}
