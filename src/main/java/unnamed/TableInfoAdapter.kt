package unnamed

import androidx.room.util.TableInfo

/**
 * Room's TableInfo, with its Column and Index, as the sources build and read it; reads and
 * compares through the real TableInfo.
 */
class TableInfoAdapter private constructor(@JvmField val info: TableInfo) {

    constructor(name: String, columns: Map<String, Column>, foreignKeys: Set<*>, indices: Set<*>) : this(
        TableInfo(
            name,
            columns.mapValuesTo(HashMap()) { it.value.column },
            foreignKeys.mapTo(HashSet()) { it as TableInfo.ForeignKey },
            indices.mapTo(HashSet()) { (it as Index).index }
        )
    )

    /** TableInfo.Column, its arguments in the order that the sources give them. */
    class Column(
        primaryKeyPosition: Int,
        createdFrom: Int,
        name: String,
        type: String?,
        defaultValue: String?,
        notNull: Boolean
    ) {
        @JvmField
        val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
    }

    /** TableInfo.Index. */
    class Index(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
        @JvmField
        val index = TableInfo.Index(name, unique, columns, orders)
    }

    override fun equals(other: Any?): Boolean = other is TableInfoAdapter && other.info == info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()

    companion object {
        /** TableInfo.read. */
        @JvmStatic
        fun read(database: SQLiteDatabaseAdapter, tableName: String): TableInfoAdapter =
            TableInfoAdapter(TableInfo.read(database.db, tableName))
    }
}
