package unnamed

/**
 * The data type of an "open_offer_wall" action: a plain JSON object, as no class reads its fields.
 */
class OpenOfferWallActionType : GenericTypeHolder<HashMap<String, Any>>()
