package unnamed

/**
 * The host's service for the generic form, which BaseGenericFormActivity asks the communicator for
 * and hands to its view model through ServiceHolder.
 */
interface ServiceApi
