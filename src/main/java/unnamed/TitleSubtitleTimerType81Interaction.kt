package unnamed

/**
 * Listener slot of the type-81 timer snippet (TitleSubtitleTimerType81View.type81Interaction); the
 * timer reads it when it ends but calls nothing on it.
 */
interface TitleSubtitleTimerType81Interaction
