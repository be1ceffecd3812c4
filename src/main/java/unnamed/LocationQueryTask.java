/*
 * Runs one SQL query against the location DAO's database and turns every returned row into a
 * LocationPingEntity. The cursor comes from FtsTriggerHelper.query. The finally block closes it
 * and releases the query whether mapping succeeds or throws, and the list is returned only when
 * every row maps without error.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LocationQueryTask implements Callable {
    /**
     * Query to run; call releases it when finished.
     */
    public final SqlQuery query;
    /**
     * Supplies the database handle through its __db field.
     */
    public final LocationDaoImpl queryProvider;

    public LocationQueryTask(LocationDaoImpl queryProvider, SqlQuery query) {
        this.queryProvider = queryProvider;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        DatabaseBuilder __db = this.queryProvider.__db;
        SqlQuery _internalQuery = this.query;
        // The cursor is opened before the try, so if opening it throws, neither the close nor the
        // release below runs.
        Cursor _cursor = FtsTriggerHelper.query(__db, _internalQuery);
        ArrayList<LocationPingEntity> result;
        try {
            // Each column index is looked up by name once, before the loop, so every row reads by
            // position instead of by name.
            int latitudeIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "latitude");
            int longitudeIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "longitude");
            int accuracyIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "accuracy");
            int speedIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "speed");
            int bearingIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "bearing");
            int locTimeStampIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "locTimeStamp");
            int altitudeIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "altitude");
            int isMockedIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "isMocked");
            int pingIdIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "pingId");
            int isPublishedIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "isPublished");
            int pingDelayReasonIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "pingDelayReason");
            int isDevModeOnIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "isDevModeOn");
            int isBackupIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "isBackup");
            int hasSpeedIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "hasSpeed");
            int isSnappedIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "isSnapped");
            int idIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "id");
            int isFilteredIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "isFiltered");
            int geoHashIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "geoHash");
            int minGeoHashIndex = CursorUtilsKt.getColumnIndexOrThrow(_cursor, "minGeoHash");
            // Sized to the cursor's row count, so adding rows never grows the list; an empty
            // result gives an empty list, not null.
            result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                double latitude = _cursor.getDouble(latitudeIndex);
                double longitude = _cursor.getDouble(longitudeIndex);
                float accuracy = _cursor.getFloat(accuracyIndex);
                float speed = _cursor.getFloat(speedIndex);
                float bearing = _cursor.getFloat(bearingIndex);
                long locTimeStamp = _cursor.getLong(locTimeStampIndex);
                double altitude = _cursor.getDouble(altitudeIndex);
                // Flags are stored as integers, and any non-zero value reads as true, so 1 or 2
                // give true and 0 gives false.
                boolean isMocked = _cursor.getInt(isMockedIndex) != 0;
                // Text columns are checked with isNull first, so a SQL NULL becomes a Java null
                // instead of a value read from the cursor.
                String pingId = _cursor.isNull(pingIdIndex) ? null : _cursor.getString(pingIdIndex);
                boolean isPublished = _cursor.getInt(isPublishedIndex) != 0;
                String pingDelayReason = _cursor.isNull(pingDelayReasonIndex) ? null : _cursor.getString(pingDelayReasonIndex);
                boolean isDevModeOn = _cursor.getInt(isDevModeOnIndex) != 0;
                boolean isBackup = _cursor.getInt(isBackupIndex) != 0;
                boolean hasSpeed = _cursor.getInt(hasSpeedIndex) != 0;
                boolean isSnapped = _cursor.getInt(isSnappedIndex) != 0;
                // The constructor takes the first fifteen columns, and id, isFiltered, geoHash and
                // minGeoHash are then set as fields on the built item.
                LocationPingEntity item = new LocationPingEntity(latitude, longitude, accuracy, speed, bearing, locTimeStamp, altitude, isMocked, pingId, isPublished, pingDelayReason, isDevModeOn, isBackup, hasSpeed, isSnapped);
                // The id is boxed as an Integer so that a NULL id stays null.
                item.id = _cursor.isNull(idIndex) ? null : Integer.valueOf(_cursor.getInt(idIndex));
                item.isFiltered = _cursor.getInt(isFilteredIndex) != 0;
                item.geoHash = !_cursor.isNull(geoHashIndex) ? _cursor.getString(geoHashIndex) : null;
                item.minGeoHash = !_cursor.isNull(minGeoHashIndex) ? _cursor.getString(minGeoHashIndex) : null;
                result.add(item);
            }
        } finally {
            // Runs on success and on failure, closing the cursor and releasing the query.
            _cursor.close();
            _internalQuery.release();
        }

        return result;
    }
}
