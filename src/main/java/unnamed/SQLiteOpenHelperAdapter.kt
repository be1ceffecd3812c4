package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * AndroidX SQLite's SupportSQLiteOpenHelper, with its Configuration and the Configuration's
 * Builder, under the member names that the sources call; each hands on to the real one.
 */
class SQLiteOpenHelperAdapter(@JvmField val helper: SupportSQLiteOpenHelper) {

    /** SupportSQLiteOpenHelper.Configuration. */
    class Configuration(@JvmField val configuration: SupportSQLiteOpenHelper.Configuration) {

        /** SupportSQLiteOpenHelper.Configuration.Builder: b is the name, c the open callback. */
        class Builder(@JvmField val context: Context) {
            @JvmField
            var b: String? = null

            @JvmField
            var c: SupportSQLiteOpenHelper.Callback? = null

            /** build. */
            fun a(): Configuration = Configuration(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(b).callback(c!!).build()
            )
        }
    }
}
