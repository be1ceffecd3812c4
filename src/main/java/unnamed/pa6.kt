package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * AndroidX SQLite's SupportSQLiteOpenHelper under its reader-given name, with its Configuration
 * (b) and the Configuration's Builder (b.a) under theirs; each hands on to the real one.
 */
class pa6(@JvmField val helper: SupportSQLiteOpenHelper) {

    /** SupportSQLiteOpenHelper.Configuration. */
    class b(@JvmField val configuration: SupportSQLiteOpenHelper.Configuration) {

        /** SupportSQLiteOpenHelper.Configuration.Builder: b is the name, c the open callback. */
        class a(@JvmField val context: Context) {
            @JvmField
            var b: String? = null

            @JvmField
            var c: SupportSQLiteOpenHelper.Callback? = null

            /** build. */
            fun a(): pa6.b = pa6.b(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(b).callback(c!!).build()
            )
        }
    }
}
