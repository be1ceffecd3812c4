package unnamed

public interface ResponseCallback2 {
    /**
     * data may be null, so implementations must handle a missing payload.
     */
    public abstract fun onResponse(data: ImageTextSnippetType7Data?)
  }
