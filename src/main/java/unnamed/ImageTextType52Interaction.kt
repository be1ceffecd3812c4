package unnamed

/**
 * The interaction of ZV2ImageTextSnippetType52: its tap hands the click action to onItemClick.
 */
typealias ImageTextType52Interaction = ActionItemClickListener3
