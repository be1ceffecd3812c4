/*
 * Marker interface with type parameter R and no members to implement.
 */
package unnamed

public interface ResultCallback<R>
