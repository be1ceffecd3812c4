package unnamed;

/**
 * Adds nothing to SnippetViewHolder2 and only gives the type its own name.
 */
public final class SnippetViewHolder extends SnippetViewHolder2 {
}
