package unnamed

/**
 * The DAO of ActiveOrderDB's ACTIVE_ORDER table. The database lists it among its DAOs; no screen
 * reads or writes active orders through it.
 */
interface ActiveOrderDao
