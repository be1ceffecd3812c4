/*
 * Passes each config event to two listeners, always first then second; if the first throws, the
 * second is not called.
 */
package unnamed;

public final class CompositeListener implements ConfigEvents.Listener {
    public final ConfigEvents.Listener first;
    public final ConfigEvents.Listener second;

    public CompositeListener(ConfigEvents.Listener first, ConfigEvents.Listener second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onEvent(ConfigData2 event) {
        this.first.onEvent(event);
        this.second.onEvent(event);
    }
}
