package unnamed

/**
 * The data type of an "update_in_calendar" action: a plain JSON object, as no class reads its fields.
 */
class AddToCalendarDataResponse : GenericTypeHolder<HashMap<String, Any>>()
