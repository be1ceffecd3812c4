package unnamed

/** The generic form view model's name for its repository: the ServiceHolder of the form's service. */
typealias GenericFormRepository = ServiceHolder
