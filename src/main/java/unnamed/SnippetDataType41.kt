package unnamed

/**
 * The data of a radio-button row snippet (ZRadioButtonSnippetType7): whether the row is checked,
 * which shows its second subtitle, separator and nested list.
 */
class SnippetDataType41(var isChecked: Boolean? = null) : SnippetData
