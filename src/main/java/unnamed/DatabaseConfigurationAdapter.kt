package unnamed

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's DatabaseConfiguration under the member names that the sources call (a the context, b the
 * database name, c the open-helper factory); hands on to the configuration it wraps.
 */
class DatabaseConfigurationAdapter(@JvmField val configuration: DatabaseConfiguration) {

    @JvmField
    val a: Context = configuration.context

    @JvmField
    val b: String? = configuration.name

    @JvmField
    val c: Factory = Factory(configuration.sqliteOpenHelperFactory)

    /** SupportSQLiteOpenHelper.Factory. */
    class Factory(@JvmField val factory: SupportSQLiteOpenHelper.Factory) {

        /** create. */
        fun a(configuration: SQLiteOpenHelperAdapter.Configuration): SQLiteOpenHelperAdapter =
            SQLiteOpenHelperAdapter(factory.create(configuration.configuration))
    }
}
