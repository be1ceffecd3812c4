package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Implementers expose the Lifecycle that callers observe or query.
 */
public interface LifecycleHolder {

    public val lifecycle: Lifecycle
}
