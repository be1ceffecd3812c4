/*
 * Stores and reads the tags of a work spec id in the worktag table. putValues inserts one row per
 * tag through the insert adapter, and getValues reads the distinct tags back.
 */
package unnamed

class WorkTagDaoImpl(val db: DatabaseBuilder) : StringSetStore {
    val insertTagAdapter: WorkTagInsertAdapter

    init {

        insertTagAdapter = WorkTagInsertAdapter(db)
        WorkTagDeleteQuery(db)
    }

    override fun putValues(id: String, tags: Set<String>) {
        for (tag in tags) {
            // Each tag commits in its own transaction, so a failure midway leaves the earlier tags
            // stored.
            insertTag(TagEntry(tag, id))
        }
    }

    override fun getValues(id: String): ArrayList<String?> {
        val statement = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        db.assertNotSuspending()
        val query = FtsTriggerHelper.query(db, statement)
        try {
            // Null tag values come back as null entries. The finally block closes the cursor and
            // releases the statement even if reading throws.
            val result = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                result.add(if (query.isNull(0)) null else query.getString(0))
            }
            return result
        } finally {
            query.close()
            statement.release()
        }
    }

    fun insertTag(entity: TagEntry) {
        db.assertNotSuspending()
        db.beginTransaction()
        try {
            insertTagAdapter.insert(entity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
