package unnamed

/**
 * Holds one ServiceApi reference, fixed at construction.
 */
class ServiceHolder(val service: ServiceApi)
