/*
 * SQL statement that deletes every tag row of one work spec id.
 */
package unnamed

class WorkTagDeleteQuery(database: DatabaseBuilder) :
    SharedSqlStatement(database) {

    override fun createQuery(): String {
        return "DELETE FROM worktag WHERE work_spec_id=?"
    }
}
