package unnamed

/**
 * The form's plain dropdown field ("dropdown"): the same option field as "dropdown_search", which
 * also lets the rider pick an option from the list without typing.
 */
typealias FormDropdownView = DropdownFormField
