package unnamed

/**
 * Holds one ServiceApi reference, fixed at construction; null when the host gives none.
 */
class ServiceHolder(val service: ServiceApi?)
