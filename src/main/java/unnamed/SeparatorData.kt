package unnamed

import java.io.Serializable

/**
 * The payload of an autosuggest "separator" card (AutoSuggestData.TypeData); its callers read no
 * field of it.
 */
class SeparatorData : Serializable
