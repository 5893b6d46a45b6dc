/*
 * Holds one long id as a ScrollableHost, with no other behaviour.
 */
package unnamed;

public final class SpotId implements ScrollableHost {
  public final long id;

  public SpotId(long id) {
    this.id = id;
  }
}
