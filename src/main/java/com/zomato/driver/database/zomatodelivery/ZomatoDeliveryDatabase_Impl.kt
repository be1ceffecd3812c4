/*
 * Supplies the concrete database. It builds the SQLite open helper, creates, drops and checks ten
 * application tables plus room_master_table, sets up change tracking over those ten tables, and
 * hands out two data-access objects. Control enters through e, which wraps an anonymous delegate
 * holding the create, drop, open, migrate and validate steps in RoomOpenHelperAdapter. It then
 * passes that adapter through a configuration builder to config.c.a. The table list appears four
 * times, in createAllTables, dropAllTables, onValidateSchema and d, and each copy must name the
 * same tables with matching columns. The two accessors cache their objects in volatile fields and
 * share one lock on the instance.
 */
package com.zomato.driver.database.zomatodelivery

import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import java.util.Arrays
import java.util.Collections
import unnamed.DBUtilAdapter
import unnamed.DatabaseConfigurationAdapter
import unnamed.FileDao
import unnamed.ImageUploadDao
import unnamed.MerchantFacadeFeedbackDao
import unnamed.MqttConfigDao
import unnamed.NotificationDao
import unnamed.PushNotificationResponseDao
import unnamed.RoomOpenHelperAdapter
import unnamed.SQLiteDatabaseAdapter
import unnamed.SQLiteOpenHelperAdapter
import unnamed.SuspendEventHandler
import unnamed.SuspendEventHandler_Impl
import unnamed.TableInfoAdapter
import unnamed.TripStatusRecordDao
import unnamed.ValueChecker
import unnamed.ValueChecker_Impl
import unnamed.WalkerOrderDao

class ZomatoDeliveryDatabase_Impl : ZomatoDeliveryDatabase() {
  @Volatile
  @JvmField
  var _mqttConfigDao: ValueChecker_Impl? = null

  /**
   * Plays the same role for the SuspendEventHandler_Impl that fileDao returns. It is guarded by
   * the same lock on this, so first calls to the two accessors on different threads wait on each
   * other.
   */
  @Volatile
  @JvmField
  var _fileDao: SuspendEventHandler_Impl? = null

  /**
   * Assembles the open helper in three steps. First, an anonymous delegate carrying the schema
   * steps is wrapped in RoomOpenHelperAdapter together with config and two string literals. That
   * adapter then becomes the callback of a configuration builder. Finally, the built configuration
   * is handed to config.c.a, whose result is returned unchanged.
   */
  override fun e(config: DatabaseConfigurationAdapter): SQLiteOpenHelperAdapter {
    // Every statement uses IF NOT EXISTS, so creating the tables in a database that already holds some
    // of these tables skips those tables rather than failing.
    val _openCallback = RoomOpenHelperAdapter(config, object : RoomOpenHelperAdapter.Delegate(5) {
      // Runs the statements in a fixed order, with each index created right after its table,
      // because CREATE INDEX on a table that does not yet exist fails. The column definitions here
      // must agree with the Column entries in onValidateSchema. For example, MqttConfigEntity.id
      // carries NOT NULL and its Column ends in true, while ImageUploadEntity.id has no NOT NULL
      // and its Column ends in false.
      override fun createAllTables(db: SQLiteDatabaseAdapter) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `MqttConfigEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enabled` INTEGER NOT NULL, `topicPrefix` TEXT, `hostName` TEXT, `username` TEXT, `password` TEXT, `pingFrequency` INTEGER, `tripPingFrequency` INTEGER, `locationClient` TEXT, `offlineLocationClient` TEXT, `pingPrefix` TEXT, `mqttEventTopic` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageUploadEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `uploadStatus` TEXT NOT NULL, `deleteStatus` TEXT NOT NULL, `imageId` TEXT NOT NULL, `imageType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        // Uniqueness applies to the pair, not to each column. Rows ('a','photo') and ('a','doc')
        // may coexist, but a second ('a','photo') violates the index. The validation block expects
        // this index under the same name, with unique set to true and both columns ascending.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ImageUploadEntity_imageId_imageType` ON `ImageUploadEntity` (`imageId`, `imageType`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `FileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT NOT NULL, `file_name` TEXT NOT NULL, `progress` INTEGER NOT NULL, `download_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `delete_status` TEXT)")
        // These are plain, non-unique indices, so several FileEntity rows may share one url or one
        // file_name. The validation block lists both indices with unique set to false.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FileEntity_url` ON `FileEntity` (`url`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FileEntity_file_name` ON `FileEntity` (`file_name`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationResponseEntity` (`id` TEXT NOT NULL, `type` TEXT, `displayType` TEXT, `expiresAt` TEXT, `eventTrigger` TEXT, `campaign` TEXT, `notification` TEXT, `subType` TEXT, `buzzerEnabled` INTEGER, `isCriticalNotification` INTEGER, `refId` TEXT, `refType` TEXT, `isShouldVibrate` INTEGER NOT NULL, `isAlreadyVibrated` INTEGER NOT NULL, `isNotificationSeen` INTEGER NOT NULL, `shouldRestartApp` INTEGER NOT NULL, `inAppNotificationId` INTEGER NOT NULL, `shouldShowNotificationInTray` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MerchantFacadeFeedbackEntity` (`imageId` TEXT NOT NULL, `helpful` INTEGER NOT NULL, PRIMARY KEY(`imageId`))")
        // popupType alone is the key, so popupScope is not part of row identity. An existing row
        // for one popupType blocks a second row with the same type under a different scope.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ShownPopupDataEntity` (`popupType` TEXT NOT NULL, `popupScope` TEXT NOT NULL, `isPopupShown` INTEGER NOT NULL, PRIMARY KEY(`popupType`))")
        // The key is the pair (orderId, timestamp). One order may have many status rows, each at a
        // different timestamp, but two rows for order 'A' at timestamp 1000 collide.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TripStatusRecordEntity` (`orderId` TEXT NOT NULL, `tripId` TEXT, `latitude` REAL, `longitude` REAL, `shipmentLegId` TEXT NOT NULL, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`orderId`, `timestamp`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MLSupportEntity` (`name` TEXT NOT NULL, `onDeviceSupported` INTEGER NOT NULL, `activeVersion` TEXT NOT NULL, PRIMARY KEY(`name`))")
        // id is an INTEGER key without AUTOINCREMENT and is declared second here. Its Column in
        // onValidateSchema is likewise put second, into a HashMap keyed by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalkerOrderEntity` (`walkerHeaderData` TEXT, `id` INTEGER NOT NULL, `orders` TEXT, PRIMARY KEY(`id`))")
        // This is the only table whose name differs from its entity class name. The drop
        // statement, the validation block and the tracker list in d all use this exact lower-case
        // name, so any new reference to the table must use it too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_entity` (`id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `expiresAt` TEXT, `payload` TEXT, `eventTrigger` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under id 42, so running this again overwrites the
        // stored value instead of adding a second row. The literal is the same one passed as the
        // first string argument to the open helper below; changing only one of them makes the two differ.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bdb39b981d9a6150db8adaff41e08bb7')")
      }

      // Drops the ten tables created above and leaves room_master_table in place, so its
      // stored row survives.
      override fun dropAllTables(db: SQLiteDatabaseAdapter) {
        // No table here declares a foreign key, and every validation block expects an empty
        // foreign-key set, so the drop order carries no dependency between tables. IF EXISTS lets
        // these statements run on a database where some of the tables are already gone.
        db.execSQL("DROP TABLE IF EXISTS `MqttConfigEntity`")
        db.execSQL("DROP TABLE IF EXISTS `ImageUploadEntity`")
        db.execSQL("DROP TABLE IF EXISTS `FileEntity`")
        db.execSQL("DROP TABLE IF EXISTS `PushNotificationResponseEntity`")
        db.execSQL("DROP TABLE IF EXISTS `MerchantFacadeFeedbackEntity`")
        db.execSQL("DROP TABLE IF EXISTS `ShownPopupDataEntity`")
        db.execSQL("DROP TABLE IF EXISTS `TripStatusRecordEntity`")
        db.execSQL("DROP TABLE IF EXISTS `MLSupportEntity`")
        db.execSQL("DROP TABLE IF EXISTS `WalkerOrderEntity`")
        db.execSQL("DROP TABLE IF EXISTS `notification_entity`")
        // g is read once into a local, and when it is null the loop is skipped entirely.
        val _callbacks = this@ZomatoDeliveryDatabase_Impl.g
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            // The registered callbacks do no work for this event.
          }
        }
      }

      override fun onCreate(db: SQLiteDatabaseAdapter) {
        // Unlike onOpen, this and dropAllTables only iterate over the callbacks, calling nothing on
        // them.
        val _callbacks = this@ZomatoDeliveryDatabase_Impl.g
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            // The registered callbacks do no work for this event.
          }
        }
      }

      // Runs in a fixed order on each open. db is first stored in a, then passed to l, then handed
      // to each element of g through its a method, in the collection's iteration order.
      override fun onOpen(db: SQLiteDatabaseAdapter) {
        this@ZomatoDeliveryDatabase_Impl.a = db
        this@ZomatoDeliveryDatabase_Impl.l(db)
        val _callbacks = this@ZomatoDeliveryDatabase_Impl.g
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.a(db)
          }
        }
      }

      // This method is empty, so no step runs after a migration in this delegate.
      override fun onPostMigrate() {
      }

      // The only pre-migration step passes db to DBUtilAdapter.dropFtsSyncTriggers. No statement
      // in createAllTables makes an FTS table, and d passes an empty shadow-table map.
      override fun onPreMigrate(db: SQLiteDatabaseAdapter) {
        DBUtilAdapter.dropFtsSyncTriggers(db)
      }

      // Tables are checked one after another, and the method returns at the first mismatch, so a
      // failure names only the first table that differs. ValidationResult(true, null) comes back only when
      // all ten tables match.
      override fun onValidateSchema(db: SQLiteDatabaseAdapter): RoomOpenHelperAdapter.ValidationResult {
        // Each table block follows one pattern: a HashMap sized to the column count (12 here) maps
        // each column name to its expected Column, followed by the foreign-key and index sets. In
        // each Column, the first number is the column's position in the PRIMARY KEY (0 outside it,
        // 1 for id here), the two strings are the name and declared type, and the final flag
        // mirrors NOT NULL in the CREATE statement.
        val _columnsMqttConfigEntity = HashMap<String, TableInfoAdapter.Column>(12)
        _columnsMqttConfigEntity.put("id", TableInfoAdapter.Column(1, 1, "id", "INTEGER", null, true))
        _columnsMqttConfigEntity.put("enabled", TableInfoAdapter.Column(0, 1, "enabled", "INTEGER", null, true))
        _columnsMqttConfigEntity.put("topicPrefix", TableInfoAdapter.Column(0, 1, "topicPrefix", "TEXT", null, false))
        _columnsMqttConfigEntity.put("hostName", TableInfoAdapter.Column(0, 1, "hostName", "TEXT", null, false))
        _columnsMqttConfigEntity.put("username", TableInfoAdapter.Column(0, 1, "username", "TEXT", null, false))
        _columnsMqttConfigEntity.put("password", TableInfoAdapter.Column(0, 1, "password", "TEXT", null, false))
        _columnsMqttConfigEntity.put("pingFrequency", TableInfoAdapter.Column(0, 1, "pingFrequency", "INTEGER", null, false))
        _columnsMqttConfigEntity.put("tripPingFrequency", TableInfoAdapter.Column(0, 1, "tripPingFrequency", "INTEGER", null, false))
        _columnsMqttConfigEntity.put("locationClient", TableInfoAdapter.Column(0, 1, "locationClient", "TEXT", null, false))
        _columnsMqttConfigEntity.put("offlineLocationClient", TableInfoAdapter.Column(0, 1, "offlineLocationClient", "TEXT", null, false))
        _columnsMqttConfigEntity.put("pingPrefix", TableInfoAdapter.Column(0, 1, "pingPrefix", "TEXT", null, false))
        _columnsMqttConfigEntity.put("mqttEventTopic", TableInfoAdapter.Column(0, 1, "mqttEventTopic", "TEXT", null, false))
        // HashSet<Nothing> can only ever be empty, since no value has type Nothing. Every table
        // block uses this form, so no table is expected to carry a foreign key.
        val _foreignKeysMqttConfigEntity = HashSet<Nothing>(0)
        val _indicesMqttConfigEntity = HashSet<TableInfoAdapter.Index>(0)
        val _infoMqttConfigEntity = TableInfoAdapter("MqttConfigEntity", _columnsMqttConfigEntity, _foreignKeysMqttConfigEntity, _indicesMqttConfigEntity)
        val _existingMqttConfigEntity = TableInfoAdapter.read(db, "MqttConfigEntity")
        // The description built above is compared with the one TableInfoAdapter.read reads from db for the same
        // table name. Any difference in columns, types, nullability or indices fails the whole
        // check.
        if (_infoMqttConfigEntity != _existingMqttConfigEntity) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found descriptions on separate lines, built from the two objects' string forms.
          return RoomOpenHelperAdapter.ValidationResult(false, "MqttConfigEntity(com.zomato.driver.database.zomatodelivery.entity.MqttConfigEntity).\n"
                  + " Expected:\n" + _infoMqttConfigEntity + "\n"
                  + " Found:\n" + _existingMqttConfigEntity)
        }
        // id is the key, yet its Column ends in false, matching the CREATE statement, which gives
        // this id no NOT NULL. Adding NOT NULL there without changing this entry makes the
        // comparison for this table fail.
        val _columnsImageUploadEntity = HashMap<String, TableInfoAdapter.Column>(7)
        _columnsImageUploadEntity.put("id", TableInfoAdapter.Column(1, 1, "id", "INTEGER", null, false))
        _columnsImageUploadEntity.put("path", TableInfoAdapter.Column(0, 1, "path", "TEXT", null, false))
        _columnsImageUploadEntity.put("uploadStatus", TableInfoAdapter.Column(0, 1, "uploadStatus", "TEXT", null, true))
        _columnsImageUploadEntity.put("deleteStatus", TableInfoAdapter.Column(0, 1, "deleteStatus", "TEXT", null, true))
        _columnsImageUploadEntity.put("imageId", TableInfoAdapter.Column(0, 1, "imageId", "TEXT", null, true))
        _columnsImageUploadEntity.put("imageType", TableInfoAdapter.Column(0, 1, "imageType", "TEXT", null, true))
        _columnsImageUploadEntity.put("timestamp", TableInfoAdapter.Column(0, 1, "timestamp", "INTEGER", null, true))
        val _foreignKeysImageUploadEntity = HashSet<Nothing>(0)
        val _indicesImageUploadEntity = HashSet<TableInfoAdapter.Index>(1)
        // The expected index must match the CREATE UNIQUE INDEX statement: the same name, unique
        // set to true, columns imageId then imageType, and one ASC entry per column.
        _indicesImageUploadEntity.add(TableInfoAdapter.Index("index_ImageUploadEntity_imageId_imageType", true, Arrays.asList("imageId", "imageType"), Arrays.asList("ASC", "ASC")))
        val _infoImageUploadEntity = TableInfoAdapter("ImageUploadEntity", _columnsImageUploadEntity, _foreignKeysImageUploadEntity, _indicesImageUploadEntity)
        val _existingImageUploadEntity = TableInfoAdapter.read(db, "ImageUploadEntity")
        if (_infoImageUploadEntity != _existingImageUploadEntity) {
          return RoomOpenHelperAdapter.ValidationResult(false, "ImageUploadEntity(com.zomato.driver.database.zomatodelivery.entity.ImageUploadEntity).\n"
                  + " Expected:\n" + _infoImageUploadEntity + "\n"
                  + " Found:\n" + _existingImageUploadEntity)
        }
        val _columnsFileEntity = HashMap<String, TableInfoAdapter.Column>(7)
        _columnsFileEntity.put("id", TableInfoAdapter.Column(1, 1, "id", "INTEGER", null, false))
        _columnsFileEntity.put("url", TableInfoAdapter.Column(0, 1, "url", "TEXT", null, true))
        _columnsFileEntity.put("file_name", TableInfoAdapter.Column(0, 1, "file_name", "TEXT", null, true))
        _columnsFileEntity.put("progress", TableInfoAdapter.Column(0, 1, "progress", "INTEGER", null, true))
        _columnsFileEntity.put("download_id", TableInfoAdapter.Column(0, 1, "download_id", "INTEGER", null, true))
        _columnsFileEntity.put("timestamp", TableInfoAdapter.Column(0, 1, "timestamp", "INTEGER", null, true))
        _columnsFileEntity.put("delete_status", TableInfoAdapter.Column(0, 1, "delete_status", "TEXT", null, false))
        val _foreignKeysFileEntity = HashSet<Nothing>(0)
        // Capacity 2 fits the two non-unique indices, on url and on file_name, that follow.
        val _indicesFileEntity = HashSet<TableInfoAdapter.Index>(2)
        _indicesFileEntity.add(TableInfoAdapter.Index("index_FileEntity_url", false, Arrays.asList("url"), Arrays.asList("ASC")))
        _indicesFileEntity.add(TableInfoAdapter.Index("index_FileEntity_file_name", false, Arrays.asList("file_name"), Arrays.asList("ASC")))
        val _infoFileEntity = TableInfoAdapter("FileEntity", _columnsFileEntity, _foreignKeysFileEntity, _indicesFileEntity)
        val _existingFileEntity = TableInfoAdapter.read(db, "FileEntity")
        if (_infoFileEntity != _existingFileEntity) {
          return RoomOpenHelperAdapter.ValidationResult(false, "FileEntity(com.zomato.driver.database.zomatodelivery.entity.FileEntity).\n"
                  + " Expected:\n" + _infoFileEntity + "\n"
                  + " Found:\n" + _existingFileEntity)
        }
        // There are eighteen entries, one for each column in the CREATE statement. id and the six
        // INTEGER columns declared NOT NULL carry true, while buzzerEnabled and
        // isCriticalNotification are nullable INTEGER columns and carry false.
        val _columnsPushNotificationResponseEntity = HashMap<String, TableInfoAdapter.Column>(18)
        _columnsPushNotificationResponseEntity.put("id", TableInfoAdapter.Column(1, 1, "id", "TEXT", null, true))
        _columnsPushNotificationResponseEntity.put("type", TableInfoAdapter.Column(0, 1, "type", "TEXT", null, false))
        _columnsPushNotificationResponseEntity.put("displayType", TableInfoAdapter.Column(0, 1, "displayType", "TEXT", null, false))
        _columnsPushNotificationResponseEntity.put("expiresAt", TableInfoAdapter.Column(0, 1, "expiresAt", "TEXT", null, false))
        _columnsPushNotificationResponseEntity.put("eventTrigger", TableInfoAdapter.Column(0, 1, "eventTrigger", "TEXT", null, false))
        _columnsPushNotificationResponseEntity.put("campaign", TableInfoAdapter.Column(0, 1, "campaign", "TEXT", null, false))
        _columnsPushNotificationResponseEntity.put("notification", TableInfoAdapter.Column(0, 1, "notification", "TEXT", null, false))
        _columnsPushNotificationResponseEntity.put("subType", TableInfoAdapter.Column(0, 1, "subType", "TEXT", null, false))
        _columnsPushNotificationResponseEntity.put("buzzerEnabled", TableInfoAdapter.Column(0, 1, "buzzerEnabled", "INTEGER", null, false))
        _columnsPushNotificationResponseEntity.put("isCriticalNotification", TableInfoAdapter.Column(0, 1, "isCriticalNotification", "INTEGER", null, false))
        _columnsPushNotificationResponseEntity.put("refId", TableInfoAdapter.Column(0, 1, "refId", "TEXT", null, false))
        _columnsPushNotificationResponseEntity.put("refType", TableInfoAdapter.Column(0, 1, "refType", "TEXT", null, false))
        _columnsPushNotificationResponseEntity.put("isShouldVibrate", TableInfoAdapter.Column(0, 1, "isShouldVibrate", "INTEGER", null, true))
        _columnsPushNotificationResponseEntity.put("isAlreadyVibrated", TableInfoAdapter.Column(0, 1, "isAlreadyVibrated", "INTEGER", null, true))
        _columnsPushNotificationResponseEntity.put("isNotificationSeen", TableInfoAdapter.Column(0, 1, "isNotificationSeen", "INTEGER", null, true))
        _columnsPushNotificationResponseEntity.put("shouldRestartApp", TableInfoAdapter.Column(0, 1, "shouldRestartApp", "INTEGER", null, true))
        _columnsPushNotificationResponseEntity.put("inAppNotificationId", TableInfoAdapter.Column(0, 1, "inAppNotificationId", "INTEGER", null, true))
        _columnsPushNotificationResponseEntity.put("shouldShowNotificationInTray", TableInfoAdapter.Column(0, 1, "shouldShowNotificationInTray", "INTEGER", null, true))
        val _foreignKeysPushNotificationResponseEntity = HashSet<Nothing>(0)
        val _indicesPushNotificationResponseEntity = HashSet<TableInfoAdapter.Index>(0)
        val _infoPushNotificationResponseEntity = TableInfoAdapter("PushNotificationResponseEntity", _columnsPushNotificationResponseEntity, _foreignKeysPushNotificationResponseEntity, _indicesPushNotificationResponseEntity)
        val _existingPushNotificationResponseEntity = TableInfoAdapter.read(db, "PushNotificationResponseEntity")
        if (_infoPushNotificationResponseEntity != _existingPushNotificationResponseEntity) {
          return RoomOpenHelperAdapter.ValidationResult(false, "PushNotificationResponseEntity(com.zomato.driver.database.zomatodelivery.entity.PushNotificationResponseEntity).\n"
                  + " Expected:\n" + _infoPushNotificationResponseEntity + "\n"
                  + " Found:\n" + _existingPushNotificationResponseEntity)
        }
        val _columnsMerchantFacadeFeedbackEntity = HashMap<String, TableInfoAdapter.Column>(2)
        _columnsMerchantFacadeFeedbackEntity.put("imageId", TableInfoAdapter.Column(1, 1, "imageId", "TEXT", null, true))
        _columnsMerchantFacadeFeedbackEntity.put("helpful", TableInfoAdapter.Column(0, 1, "helpful", "INTEGER", null, true))
        val _foreignKeysMerchantFacadeFeedbackEntity = HashSet<Nothing>(0)
        val _indicesMerchantFacadeFeedbackEntity = HashSet<TableInfoAdapter.Index>(0)
        val _infoMerchantFacadeFeedbackEntity = TableInfoAdapter("MerchantFacadeFeedbackEntity", _columnsMerchantFacadeFeedbackEntity, _foreignKeysMerchantFacadeFeedbackEntity, _indicesMerchantFacadeFeedbackEntity)
        val _existingMerchantFacadeFeedbackEntity = TableInfoAdapter.read(db, "MerchantFacadeFeedbackEntity")
        if (_infoMerchantFacadeFeedbackEntity != _existingMerchantFacadeFeedbackEntity) {
          return RoomOpenHelperAdapter.ValidationResult(false, "MerchantFacadeFeedbackEntity(com.zomato.driver.database.zomatodelivery.entity.MerchantFacadeFeedbackEntity).\n"
                  + " Expected:\n" + _infoMerchantFacadeFeedbackEntity + "\n"
                  + " Found:\n" + _existingMerchantFacadeFeedbackEntity)
        }
        val _columnsShownPopupDataEntity = HashMap<String, TableInfoAdapter.Column>(3)
        _columnsShownPopupDataEntity.put("popupType", TableInfoAdapter.Column(1, 1, "popupType", "TEXT", null, true))
        _columnsShownPopupDataEntity.put("popupScope", TableInfoAdapter.Column(0, 1, "popupScope", "TEXT", null, true))
        _columnsShownPopupDataEntity.put("isPopupShown", TableInfoAdapter.Column(0, 1, "isPopupShown", "INTEGER", null, true))
        val _foreignKeysShownPopupDataEntity = HashSet<Nothing>(0)
        val _indicesShownPopupDataEntity = HashSet<TableInfoAdapter.Index>(0)
        val _infoShownPopupDataEntity = TableInfoAdapter("ShownPopupDataEntity", _columnsShownPopupDataEntity, _foreignKeysShownPopupDataEntity, _indicesShownPopupDataEntity)
        val _existingShownPopupDataEntity = TableInfoAdapter.read(db, "ShownPopupDataEntity")
        if (_infoShownPopupDataEntity != _existingShownPopupDataEntity) {
          return RoomOpenHelperAdapter.ValidationResult(false, "ShownPopupDataEntity(com.zomato.driver.database.zomatodelivery.entity.ShownPopupDataEntity).\n"
                  + " Expected:\n" + _infoShownPopupDataEntity + "\n"
                  + " Found:\n" + _existingShownPopupDataEntity)
        }
        // Key positions come from the first Column number, not from put order. orderId is 1 and
        // timestamp is 2, following the PRIMARY KEY clause, even though timestamp is the last
        // entry put.
        val _columnsTripStatusRecordEntity = HashMap<String, TableInfoAdapter.Column>(7)
        _columnsTripStatusRecordEntity.put("orderId", TableInfoAdapter.Column(1, 1, "orderId", "TEXT", null, true))
        _columnsTripStatusRecordEntity.put("tripId", TableInfoAdapter.Column(0, 1, "tripId", "TEXT", null, false))
        _columnsTripStatusRecordEntity.put("latitude", TableInfoAdapter.Column(0, 1, "latitude", "REAL", null, false))
        _columnsTripStatusRecordEntity.put("longitude", TableInfoAdapter.Column(0, 1, "longitude", "REAL", null, false))
        _columnsTripStatusRecordEntity.put("shipmentLegId", TableInfoAdapter.Column(0, 1, "shipmentLegId", "TEXT", null, true))
        _columnsTripStatusRecordEntity.put("action", TableInfoAdapter.Column(0, 1, "action", "TEXT", null, true))
        _columnsTripStatusRecordEntity.put("timestamp", TableInfoAdapter.Column(2, 1, "timestamp", "INTEGER", null, true))
        val _foreignKeysTripStatusRecordEntity = HashSet<Nothing>(0)
        val _indicesTripStatusRecordEntity = HashSet<TableInfoAdapter.Index>(0)
        val _infoTripStatusRecordEntity = TableInfoAdapter("TripStatusRecordEntity", _columnsTripStatusRecordEntity, _foreignKeysTripStatusRecordEntity, _indicesTripStatusRecordEntity)
        val _existingTripStatusRecordEntity = TableInfoAdapter.read(db, "TripStatusRecordEntity")
        if (_infoTripStatusRecordEntity != _existingTripStatusRecordEntity) {
          return RoomOpenHelperAdapter.ValidationResult(false, "TripStatusRecordEntity(com.zomato.driver.database.zomatodelivery.entity.TripStatusRecordEntity).\n"
                  + " Expected:\n" + _infoTripStatusRecordEntity + "\n"
                  + " Found:\n" + _existingTripStatusRecordEntity)
        }
        val _columnsMLSupportEntity = HashMap<String, TableInfoAdapter.Column>(3)
        _columnsMLSupportEntity.put("name", TableInfoAdapter.Column(1, 1, "name", "TEXT", null, true))
        _columnsMLSupportEntity.put("onDeviceSupported", TableInfoAdapter.Column(0, 1, "onDeviceSupported", "INTEGER", null, true))
        _columnsMLSupportEntity.put("activeVersion", TableInfoAdapter.Column(0, 1, "activeVersion", "TEXT", null, true))
        val _foreignKeysMLSupportEntity = HashSet<Nothing>(0)
        val _indicesMLSupportEntity = HashSet<TableInfoAdapter.Index>(0)
        val _infoMLSupportEntity = TableInfoAdapter("MLSupportEntity", _columnsMLSupportEntity, _foreignKeysMLSupportEntity, _indicesMLSupportEntity)
        val _existingMLSupportEntity = TableInfoAdapter.read(db, "MLSupportEntity")
        if (_infoMLSupportEntity != _existingMLSupportEntity) {
          return RoomOpenHelperAdapter.ValidationResult(false, "MLSupportEntity(com.zomato.driver.database.zomatodelivery.entity.MLSupportEntity).\n"
                  + " Expected:\n" + _infoMLSupportEntity + "\n"
                  + " Found:\n" + _existingMLSupportEntity)
        }
        // walkerHeaderData is put before id, mirroring the CREATE statement's column order.
        // Because the map is keyed by name, lookups into it do not depend on that order.
        val _columnsWalkerOrderEntity = HashMap<String, TableInfoAdapter.Column>(3)
        _columnsWalkerOrderEntity.put("walkerHeaderData", TableInfoAdapter.Column(0, 1, "walkerHeaderData", "TEXT", null, false))
        _columnsWalkerOrderEntity.put("id", TableInfoAdapter.Column(1, 1, "id", "INTEGER", null, true))
        _columnsWalkerOrderEntity.put("orders", TableInfoAdapter.Column(0, 1, "orders", "TEXT", null, false))
        val _foreignKeysWalkerOrderEntity = HashSet<Nothing>(0)
        val _indicesWalkerOrderEntity = HashSet<TableInfoAdapter.Index>(0)
        val _infoWalkerOrderEntity = TableInfoAdapter("WalkerOrderEntity", _columnsWalkerOrderEntity, _foreignKeysWalkerOrderEntity, _indicesWalkerOrderEntity)
        val _existingWalkerOrderEntity = TableInfoAdapter.read(db, "WalkerOrderEntity")
        if (_infoWalkerOrderEntity != _existingWalkerOrderEntity) {
          return RoomOpenHelperAdapter.ValidationResult(false, "WalkerOrderEntity(com.zomato.driver.database.zomatodelivery.entity.WalkerOrderEntity).\n"
                  + " Expected:\n" + _infoWalkerOrderEntity + "\n"
                  + " Found:\n" + _existingWalkerOrderEntity)
        }
        val _columnsNotificationEntity = HashMap<String, TableInfoAdapter.Column>(6)
        _columnsNotificationEntity.put("id", TableInfoAdapter.Column(1, 1, "id", "TEXT", null, true))
        _columnsNotificationEntity.put("type", TableInfoAdapter.Column(0, 1, "type", "TEXT", null, false))
        _columnsNotificationEntity.put("subtype", TableInfoAdapter.Column(0, 1, "subtype", "TEXT", null, false))
        _columnsNotificationEntity.put("expiresAt", TableInfoAdapter.Column(0, 1, "expiresAt", "TEXT", null, false))
        _columnsNotificationEntity.put("payload", TableInfoAdapter.Column(0, 1, "payload", "TEXT", null, false))
        _columnsNotificationEntity.put("eventTrigger", TableInfoAdapter.Column(0, 1, "eventTrigger", "TEXT", null, false))
        val _foreignKeysNotificationEntity = HashSet<Nothing>(0)
        val _indicesNotificationEntity = HashSet<TableInfoAdapter.Index>(0)
        // Both the expected description and the read use the table name notification_entity. Only
        // the failure message names the NotificationEntity class.
        val _infoNotificationEntity = TableInfoAdapter("notification_entity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity)
        val _existingNotificationEntity = TableInfoAdapter.read(db, "notification_entity")
        if (_infoNotificationEntity != _existingNotificationEntity) {
          return RoomOpenHelperAdapter.ValidationResult(false, "notification_entity(com.zomato.driver.database.zomatodelivery.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity)
        }
        // This line is reached only after all ten comparisons pass, and the null second argument
        // carries no message.
        return RoomOpenHelperAdapter.ValidationResult(true, null)
      }
    }, "bdb39b981d9a6150db8adaff41e08bb7", "a3ce5d3a0f3bfeff59a7a775771ec000")
    // The builder takes config.a, config.b and the callback built above. The returned SQLiteOpenHelperAdapter comes
    // from config.c.a, not from this class.
    val _configBuilder = SQLiteOpenHelperAdapter.Configuration.Builder(config.a)
    _configBuilder.b = config.b
    _configBuilder.c = _openCallback
    val _sqliteConfig = _configBuilder.a()
    val _helper = config.c.a(_sqliteConfig)
    return _helper
  }

  /**
   * Builds the tracker over the same ten table names as createAllTables. The shadow-table and view
   * maps are empty, matching a schema created with no FTS tables and no views. A table added to
   * the schema but left out of this list is not passed to the tracker.
   */
  override fun d(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "MqttConfigEntity","ImageUploadEntity","FileEntity","PushNotificationResponseEntity","MerchantFacadeFeedbackEntity","ShownPopupDataEntity","TripStatusRecordEntity","MLSupportEntity","WalkerOrderEntity","notification_entity")
  }

  /**
   * Builds a fresh map on each call with ten class keys, each mapped to an empty list. The keys
   * are the eight classes named *Dao plus ValueChecker and SuspendEventHandler, the two types
   * returned by the accessors below.
   */
  override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(MqttConfigDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ImageUploadDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(FileDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PushNotificationResponseDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(MerchantFacadeFeedbackDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SuspendEventHandler::class.java, Collections.emptyList())
    _typeConvertersMap.put(TripStatusRecordDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ValueChecker::class.java, Collections.emptyList())
    _typeConvertersMap.put(WalkerOrderDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(NotificationDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns a new empty set on every call.
   */
  override fun h(): Set<Class<Any>> {
    val _autoMigrationSpecsSet = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Arrays.asList over an empty array yields a fixed-size empty list, so calling add on the
   * returned list throws UnsupportedOperationException.
   */
  override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<Migration> {
    val _autoMigrations = Arrays.asList(*arrayOf<Migration>())
    return _autoMigrations
  }

  /**
   * Uses double-checked lazy creation: the volatile field is read once into _existing, so the
   * common path returns without locking. On a miss, the lock on this is taken and the field is
   * checked again, so two threads racing on the first call still build only one ValueChecker_Impl.
   * The !! then reads the value checked or set while holding the lock.
   */
  override fun mqttConfigDao(): ValueChecker {
    val _existing = _mqttConfigDao
    if (_existing != null) {
      return _existing
    } else {
      synchronized(this) {
        if (_mqttConfigDao == null) {
          _mqttConfigDao = ValueChecker_Impl(this)
        }
        return _mqttConfigDao!!
      }
    }
  }

  /**
   * Follows the same pattern as mqttConfigDao and takes the same lock on this. The object passed
   * to SuspendEventHandler_Impl is this database instance.
   */
  override fun fileDao(): SuspendEventHandler {
    val _existing = _fileDao
    if (_existing != null) {
      return _existing
    } else {
      synchronized(this) {
        if (_fileDao == null) {
          _fileDao = SuspendEventHandler_Impl(this)
        }
        return _fileDao!!
      }
    }
  }
}
