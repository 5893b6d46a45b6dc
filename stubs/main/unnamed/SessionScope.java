// Stands in for the camera-pipe scope a LazyCameraSession is made in; only the type is used.
package unnamed;

public final class SessionScope {
}
