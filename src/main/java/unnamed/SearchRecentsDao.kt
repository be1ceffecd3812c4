package unnamed

/**
 * The DAO of the recent-searches table (RECENTSEARCHES) of RecentSearchesDB; RecentSearchesDB_Impl
 * registers it with no type converters. No caller queries it.
 */
interface SearchRecentsDao
