package unnamed;

/**
 * Node in a singly linked chain. The chain either sits under its index in the list's table or
 * hangs from the list's head.
 */
public final class RectEntry {
  public RectEntry next;
  public long startTime;
  public long endTime;
  public final RectList list;
  public final int index;
  public final Node owner;
  public final RectSink sink;
  public long lastTime;

  public RectEntry(RectList list, int sessionIndex, Node owner, RectSink sink) {
    this.list = list;
    this.index = sessionIndex;
    this.owner = owner;
    this.sink = sink;
    // Starts below any real timestamp.
    this.lastTime = Long.MIN_VALUE;
  }

  /**
   * Hands this entry's rectangle to the sink. When the registry's layout space differs from
   * the owner's, the first point is mapped into the registry's space and offset by the
   * owner's origin.
   */
  public final void emitRect(long startParam, long endParam, long topParam, long bottomParam, float[] packedDataParam) {
    // The timestamp is read from the list's clock once, before any mapping.
    long l = this.list.clock;
    Node owner = this.owner;
    LayoutSpace spaceOwner = NodeUtil.spaceOf(owner, 2);
    LayoutNodeInfo domain = NodeUtil.infoOf(owner);
    RectRecord rect;
    // An unplaced owner produces no record, and the sink is not called.
    if (domain.isPlaced()) {
      Registry host = domain.registry;
      if (spaceOwner != (LayoutSpace) host.value) {
        // Each 32-bit half of startParam is converted from int to float bits, with x high and y
        // low, so the point can be transformed.
        long startX = Float.floatToRawIntBits((int) (startParam >> 32));
        long location = Float.floatToRawIntBits((int) (startParam & 0xffffffffL)) & 0xffffffffL | startX << 32;
        long origin = spaceOwner.origin;
        LayoutSpace target = (LayoutSpace) host.value;
        long transformed = PointCodec.encode(target.transformPoint(spaceOwner, location));
        // The second point is the transformed start plus the owner's origin, added per half. For
        // example, x 10 with origin x 5 gives 15.
        rect = new RectRecord(transformed,
            0xffffffffL & (int) (transformed & 0xffffffffL) + (int) (origin & 0xffffffffL)
                | (long) ((int) (transformed >> 32) + (int) (origin >> 32)) << 32,
            topParam, bottomParam, l, packedDataParam, owner);
      } else {
        rect = new RectRecord(startParam, endParam, topParam, bottomParam, l, packedDataParam, owner);
      }
    } else {
      rect = null;
    }
    if (rect == null) {
      return;
    }
    RectSink rectSink = this.sink;
    rectSink.accept(rect);
  }

  /**
   * Removes this entry either from the chain stored in the list's table under its index or
   * from the list's head chain. When its table chain becomes empty, flag bits of the owner's
   * record in the rect manager are cleared.
   */
  public final void unlink() {
    RectList list = this.list;
    IndexTable localList = list.table;
    int sessionIndex = this.index;
    // Head of this index's table chain. If it is null, the list's head chain is searched instead.
    RectEntry element = (RectEntry) localList.get(sessionIndex);
    searchHead:
    {
      if (element != null) {
        if (element != this) {
          // The current chain head is written back to its slot before the chain is walked.
          int slot = localList.findSlot(sessionIndex);
          Object[] values = localList.values;
          Object previous = values[slot];
          localList.keys[slot] = sessionIndex;
          values[slot] = element;
          while (true) {
            RectEntry next = element.next;
            // Reaching the end of the table chain without a match falls through to the head-chain
            // search.
            if (next == null) {
              break searchHead;
            }
            if (next == this) {
              // Splices this entry out by linking its predecessor to its successor.
              element.next = this.next;
              this.next = null;
              return;
            }
            element = next;
          }
        }
        // This entry heads its chain, so its successor becomes the new head stored under the
        // index.
        RectEntry next = this.next;
        this.next = null;
        if (next != null) {
          int slot = localList.findSlot(sessionIndex);
          Object[] values = localList.values;
          Object previous = values[slot];
          localList.keys[slot] = sessionIndex;
          values[slot] = next;
          return;
        }
        // The table chain is now empty. Unless rectIndex is -4, bits 63 and 60 are cleared in the
        // long at offset 2 of the owner's rect-manager record.
        LayoutNodeInfo info = NodeUtil.infoOf(this.owner.element);
        if (info.hasRectManager()) {
          RectManager rectManager = ((AutofillView) ViewLookup.lookup(info)).getRectManager();
          if (info.rectIndex != -4) {
            LongStore store = rectManager.store;
            int slot = rectManager.indexOf(info);
            ((long[]) store.values)[slot + 2] &= 0x6fffffffffffffffL;
            return;
          }
        }
        return;
      }
    }
    // Head chain: a leading match moves list.head; otherwise the walk keeps a trailing previous
    // pointer.
    RectEntry current = list.head;
    if (current == this) {
      list.head = current.next;
      this.next = null;
      return;
    }
    RectEntry following = current != null ? current.next : null;
    while (true) {
      RectEntry previous = current;
      current = following;
      // The entry was found in neither chain, so nothing changes.
      if (current == null) {
        break;
      }
      if (current == this) {
        if (previous != null) {
          previous.next = current.next;
        }
        this.next = null;
        return;
      }
      following = current.next;
    }
  }
}
