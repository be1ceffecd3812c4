/*
 * Wraps a SQL string as a Keyed query whose key is the SQL text itself. ArgBinder walks an
 * argument array and writes each value to a FieldWriter according to its runtime type. Int, Short
 * and Byte are widened to Long, and Float to Double. bind hands ArgBinder a null array, so it
 * returns before writing anything to the statement.
 */
package unnamed

class RawQuery(val sql: String) : Keyed {

    override val key: String
        get() =this.sql

    object ArgBinder {
        /**
         * Binds the given arguments to [statement], starting at index 1. Supported types are: Null,
         * ByteArray, Float, Double, Long, Int, Short, Byte, String and Boolean (bound as 1 or 0).
         */
        fun bindArgs(
            statement: FieldWriter,
            bindArgs: Array<out Any?>?
        ) {
            bindArgs ?: return
            var index = 0
            // index is incremented before each write, so the arguments (5, "a") become
            // writeLong(1, 5) and then writeString(2, "a").
            bindArgs.forEach { arg ->
                index++
                if (arg == null) {
                    // A null element goes to writeInt with only its index and no value.
                    statement.writeInt(index)
                } else when (arg) {
                    is ByteArray -> statement.writeBytes(arg, index)
                    is Float -> statement.writeDouble(arg.toDouble(), index)
                    is Double -> statement.writeDouble(arg, index)
                    is Long -> statement.writeLong(index, arg)
                    is Int -> statement.writeLong(index, arg.toLong())
                    is Short -> statement.writeLong(index, arg.toLong())
                    is Byte -> statement.writeLong(index, arg.toLong())
                    is String -> statement.writeString(index, arg)
                    is Boolean -> statement.writeLong(index, if (arg) 1L else 0L)
                    else -> {
                        // Any other type, such as a List, stops binding at that index; earlier
                        // arguments have already been written.
                        throw IllegalArgumentException(
                            "Cannot bind $arg at index $index" +
                                    " Supported types: Null, ByteArray, Float, Double, Long, Int," +
                                    " Short, Byte, String"
                        )
                    }
                }
            }
        }
    }

    override fun bind(statement: FieldWriter) {
        ArgBinder.bindArgs(statement, null)
    }
}
