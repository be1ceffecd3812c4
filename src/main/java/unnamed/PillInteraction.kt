package unnamed

/** What an instruction pill (AudioInstructionPillView) reports to the screen that shows it. */
interface PillInteraction
