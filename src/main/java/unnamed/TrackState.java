/*
 * Holds a current and a previous Segment plus a raw list of Segment entries, and copies itself
 * deeply through clone. Both constructors start with an empty entries list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackState {
    public Segment current;
    public Segment previous;
    public final ArrayList entries;

    public TrackState() {
        this.current = new Segment("", 0L, null);
        this.previous = new Segment("", 0L, null);
        this.entries = new ArrayList();
    }

    public TrackState(Segment current) {
        try {
            this.current = current;
            // Any exception from clone, checked ones included, is rethrown unchecked through
            // rethrow.
            this.previous = (Segment) current.clone();
            this.entries = new ArrayList();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy's previous is cloned from the copy's current, not from this.previous. Entries
        // are cloned one by one, and a non-Segment entry makes the cast fail.
        TrackState trackState = new TrackState((Segment) this.current.clone());
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Segment entry = (Segment) it.next();
            trackState.entries.add((Segment) entry.clone());
        }
        return trackState;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any Throwable escapes unchecked; the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
