/*
 * Holds a single video URL and nothing else.
 */
package unnamed

public class VideoSource (val videoUrl : String) {}
