package unnamed

/** Room's Migration, under the reader-given name that the sources use. */
typealias l34 = androidx.room.migration.Migration
