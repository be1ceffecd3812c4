package unnamed

import java.io.Serializable

/**
 * The loader kind of a ZomatoPayRefreshCartActionData ("loader_type"); its callers read no field of it.
 */
class LoaderType : Serializable
