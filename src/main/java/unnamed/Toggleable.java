/*
 * Reports whether the implementing object is currently enabled.
 */
package unnamed;

/**
 * Any implementer decides for itself what enabled means.
 */
public interface Toggleable {
  public boolean isEnabled ();
}
