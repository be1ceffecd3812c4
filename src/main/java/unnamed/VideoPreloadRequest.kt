package unnamed

/**
 * A request to preload the story videos, made through its Builder.
 */
class VideoPreloadRequest {
    class Builder
}
