package unnamed

/** BaseGenericFormActivity's name for the generic form's service, ServiceApi. */
typealias GenericFormService = ServiceApi
