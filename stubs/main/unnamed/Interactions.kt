// Stand in for Compose foundation's interactions: Interaction and its press (start, release, cancel),
// focus (gained, lost) and hover (enter, exit) kinds.
package unnamed

interface Interaction

class PressStart : Interaction

class PressRelease : Interaction

class PressCancel : Interaction

class FocusGained : Interaction

class FocusLost : Interaction

class HoverEnter : Interaction

class HoverExit : Interaction
