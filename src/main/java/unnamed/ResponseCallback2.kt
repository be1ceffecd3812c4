/*
 * Callback invoked when a carousel snippet built from ImageTextSnippetType7Data is clicked.
 */
package unnamed

public interface ResponseCallback2 {
    public abstract fun onCarouselSnippetClicked(data: ImageTextSnippetType7Data?)
  }
