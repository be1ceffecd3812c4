package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Builds the app's Room databases: [create] gives a builder whose flags the caller sets, and
 * [Builder.build] hands them on to Room's own builder.
 */
object DatabaseFactory {

    @JvmStatic
    fun <T : RoomDatabase> create(context: Context?, klass: Class<T>, name: String): Builder<T> =
        Builder(context, klass, name)

    class Builder<T : RoomDatabase>(
        private val context: Context?,
        private val klass: Class<T>,
        private val name: String
    ) {
        var allowMainThreadQueries: Boolean = false

        /** A missing migration fails the open while this is true. */
        var requireMigration: Boolean = true

        /** Drops and recreates the tables when no migration leads to the new version. */
        var fallbackToDestructiveMigration: Boolean
            get() = !requireMigration
            set(value) {
                requireMigration = !value
            }

        var allowDestructiveMigrationOnDowngrade: Boolean = false

        fun build(): T {
            val builder = Room.databaseBuilder(context!!, klass, name)
            if (allowMainThreadQueries) builder.allowMainThreadQueries()
            if (!requireMigration) builder.fallbackToDestructiveMigration()
            if (allowDestructiveMigrationOnDowngrade) builder.fallbackToDestructiveMigrationOnDowngrade()
            return builder.build()
        }
    }
}
