package com.zomato.android.zmediakit.photos.photos.view

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * Test support: the device's media store as a gallery holds it, one table of files (the MediaStore
 * columns that the picker reads), registered under the "media" authority.
 */
class GalleryProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER, mime_type TEXT, " +
                "bucket_display_name TEXT, duration INTEGER, date_added INTEGER, _display_name TEXT)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query("files", projection, selection, args, null, null, sort)

    /** A row added through the images or video table gets that table's type, album and the time, as the store gives them. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val video = "video" in uri.pathSegments
        val row = ContentValues(values).apply {
            if (!containsKey("media_type")) put("media_type", if (video) 3 else 1)
            if (!containsKey("bucket_display_name")) put("bucket_display_name", if (video) "Movies" else "Pictures")
            if (!containsKey("date_added")) put("date_added", System.currentTimeMillis() / 1000)
        }
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int = 0
}
