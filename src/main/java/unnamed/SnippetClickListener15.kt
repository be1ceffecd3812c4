package unnamed

/** The listener that IconTitleContentButtonsSnippetType4View.setListener takes; the card keeps none. */
interface SnippetClickListener15
