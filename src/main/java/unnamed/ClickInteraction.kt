package unnamed

/**
 * Click listener slot of the compact video card (CompactVideoViewSnippetType10.clickInteraction),
 * which is always null: nothing calls a member.
 */
interface ClickInteraction
