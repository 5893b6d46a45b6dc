/*
 * A traversal callback whose kind sets the direction. Kind 0 pushes this node's pending state into
 * each visited node. Any other kind copies the visited node's pending state into this node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class NodeSyncer implements Function1 {
   public final byte kind;
   public final SyncNode node;

   public NodeSyncer(SyncNode node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke(Object o) {
      byte kind = this.kind;
      SyncNode node = this.node;
      TraversableNode state = (TraversableNode) o;
      switch (kind) {
         case 0: {
            SyncNode other = (SyncNode) state;
            SyncValue pending = node.pendingState;
            // The visited node is notified only when its applied state actually differs, and the
            // traversal then skips that node's subtree.
            if (!Intrinsics.areEqual(other.appliedState, pending)) {
               other.appliedState = pending;
               other.onAppliedStateChanged();
            }
            return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
         }
         default:
            node.appliedState = ((SyncNode) state).pendingState;
            return Boolean.FALSE;
      }
   }
}
