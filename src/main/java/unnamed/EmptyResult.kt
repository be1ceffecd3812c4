package unnamed

/**
 * Reported to a poller's listener when its fetch returns nothing (FetchDataSuspendLambda).
 */
class EmptyResult : Exception("The poll's fetch returned no result")
