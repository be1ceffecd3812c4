/*
 * Abstract base that passes its database builder straight to SharedSqlStatement; the class body
 * never uses T.
 */
package unnamed

abstract class DatabaseBackedStore<T>(database: DatabaseBuilder) : SharedSqlStatement(database)
