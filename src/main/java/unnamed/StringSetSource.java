package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Provides a set of strings.
 */
public abstract class StringSetSource {
    /**
     * Implementations must return a set, never null, so callers can iterate it directly.
     */
    @NonNull
    public abstract Set<String> getTags();
}
