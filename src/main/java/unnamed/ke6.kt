package unnamed

import androidx.room.util.TableInfo

/**
 * Room's TableInfo under its reader-given name, with its Column (a) and Index (d) under theirs;
 * reads and compares through the real TableInfo.
 */
class ke6 private constructor(@JvmField val info: TableInfo) {

    constructor(name: String, columns: Map<String, a>, foreignKeys: Set<*>, indices: Set<*>) : this(
        TableInfo(
            name,
            columns.mapValuesTo(HashMap()) { it.value.column },
            foreignKeys.mapTo(HashSet()) { it as TableInfo.ForeignKey },
            indices.mapTo(HashSet()) { (it as d).index }
        )
    )

    /** TableInfo.Column, its arguments in the order that the sources give them. */
    class a(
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
    class d(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
        @JvmField
        val index = TableInfo.Index(name, unique, columns, orders)
    }

    override fun equals(other: Any?): Boolean = other is ke6 && other.info == info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()

    companion object {
        /** TableInfo.read. */
        @JvmStatic
        fun a(database: SQLiteDatabaseAdapter, tableName: String): ke6 = ke6(TableInfo.read(database.db, tableName))
    }
}
