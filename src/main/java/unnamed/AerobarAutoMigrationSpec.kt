package unnamed

import androidx.room.migration.AutoMigrationSpec

/**
 * The auto-migration spec of AeroBarDB's cooldown table. The database is at its first version, so
 * nothing is migrated.
 */
class AerobarAutoMigrationSpec : AutoMigrationSpec
