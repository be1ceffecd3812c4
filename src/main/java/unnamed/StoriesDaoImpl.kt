/*
 * Maps story rows to and from the table through Room's coroutine helper. getStory reads one row by
 * id and rebuilds the entity, parsing the stored JSON with Gson. updateStatus and deleteStory both
 * go through write, which runs one bound statement in a transaction.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.db.ZStoriesEntity
import java.util.concurrent.Callable

/**
 * StoriesDao on the Z_STORIES table of ZStoriesDB. The story itself is kept as its JSON.
 */
class StoriesDaoImpl(private val database: RoomDatabase) : StoriesDao {

    override suspend fun getStory(storyId: String): ZStoriesEntity? =
        CoroutinesRoom.execute(database, false, Callable {
            // The id is bound rather than spliced into the SQL, use closes the cursor on every
            // path, and only the first matching row is read.
            database.query(SimpleSQLiteQuery("SELECT * FROM Z_STORIES WHERE storyId = ?", arrayOf(storyId))).use { cursor ->
                if (!cursor.moveToFirst()) {
                    null
                } else {
                    // Columns are found by name, and isWatched is stored as an integer, so any
                    // nonzero value reads as true.
                    ZStoriesEntity(
                        cursor.getString(cursor.getColumnIndexOrThrow("storyId")),
                        Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow("story")), ZStoriesCollectionData::class.java),
                        cursor.getInt(cursor.getColumnIndexOrThrow("currentStoryIndex")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("isWatched")) != 0
                    )
                }
            }
        })

    override suspend fun updateStatus(status: Int, storyId: String) {
        // The status becomes the row's currentStoryIndex, so status 3 sets it to 3; an id with no
        // row changes nothing and raises no error.
        write("UPDATE Z_STORIES SET currentStoryIndex = ? WHERE storyId = ?", status, storyId)
    }

    override suspend fun deleteStory(storyId: String) {
        write("DELETE FROM Z_STORIES WHERE storyId = ?", storyId)
    }

    private suspend fun write(sql: String, vararg args: Any) {
        CoroutinesRoom.execute(database, true, Callable {
            // args bind to the placeholders in order, so each caller passes its values in the
            // order its SQL uses them, status before storyId.
            database.runInTransaction { database.openHelper.writableDatabase.execSQL(sql, args) }
        })
    }
}
