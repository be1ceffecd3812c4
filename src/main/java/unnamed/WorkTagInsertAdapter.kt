/*
 * Binds a tag entry into an insert on the WorkTag table. A missing tag or work spec id is bound as
 * null. INSERT OR IGNORE skips a row that would break a table constraint instead of failing.
 */
package unnamed

class WorkTagInsertAdapter
(database: DatabaseBuilder) : EntityUpsertHelper(database) {

    override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"
    }

    // Parameter 1 is the tag and parameter 2 is the work spec id, matching the column order in the
    // query.
    override fun bind(statement: SnippetCallback, value: Any) {
        val entity = value as TagEntry
        val tag = entity.tag
        if (tag == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, tag)
        }
        val workSpecId = entity.workSpecId
        if (workSpecId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, workSpecId)
        }
    }
}
