/*
 * Combines action-host and view-callback contracts with a nullable VideoData config.
 */
package unnamed

public interface SnippetDataProvider : ActionHostView, ViewCallbacks {
  public fun getConfig(): VideoData?
}
