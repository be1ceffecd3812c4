/*
 * Schema step from version 8 to 9 that adds a non-null integer column run_in_foreground to
 * workspec, where existing rows get 0.
 */
package unnamed

class Migration8To9 : SizedAction(8, 9) {
    override fun apply(db: SqlDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }

    companion object {
        val instance = Migration8To9()
    }
}
