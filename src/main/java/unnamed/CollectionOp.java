/*
 * A Function1 whose invoke does one of three things with its argument, chosen by the type byte.
 * The stored object and index take a different role in each branch: the BooleanRef and the
 * requestFocus argument, the count owner's first prefetch position, or the collection and
 * insertion index. The two-argument constructor always builds the list-insert variant with type 2.
 * Only the prefetch branch returns Unit; the other two return their Boolean result.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.Collection;
import java.util.List;

/**
 * Type 0 runs requestFocus on a node and stores the result in the BooleanRef. Type 1 calls
 * sink.schedulePrefetch over a range of positions. Any other type inserts the collection into a List at index.
 */
public final class CollectionOp implements Function1 {
        public final Object collection;
        public final byte type;
        public final int index;

        public CollectionOp(Object collection, int index, byte type) {
            this.type = type;
            this.collection = collection;
            this.index = index;
        }

        public CollectionOp(int index, Collection collection) {
            this.type = (byte)2;
            this.index = index;
            this.collection = collection;
        }

        @Override
        public final Object invoke(Object argument) {
            Object target = this.collection;
            int position = this.index;
            byte kind = this.type;
            boolean result;
            // Every type other than 0 and 1, negative values included, takes the list branch.
            if (kind != 0) {
                if (kind != 1) {
                    Collection elements = (Collection)target;
                    // The elements are inserted starting at position and later items shift right;
                    // the list's Boolean answer becomes the return value.
                    result = ((List)argument).addAll(position, elements);
                } else {
                    NestedPrefetchScope sink = (NestedPrefetchScope)argument;
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 observer;
                    if (snapshot != null) {
                        observer = snapshot.getReadObserver();
                    } else {
                        observer = null;
                    }

                    // makeCurrentNonObservable's result goes straight into restoreNonObservable,
                    // so the previous snapshot state, with its captured read observer, is back in
                    // place before the count below is read.
                    Snapshot.Companion.restoreNonObservable(snapshot, Snapshot.Companion.makeCurrentNonObservable(snapshot), observer);
                    int count = sink.nestedPrefetchItemCount;
                    // A count of -1 is treated as 2. For example, position 5 then calls
                    // sink.schedulePrefetch(5) and sink.schedulePrefetch(6).
                    if (count == -1) {
                        count = 2;
                    }

                    // Counts of 0 or below, other than -1, schedule nothing because the loop never
                    // runs.
                    for (int offset = 0; offset < count; offset++) {
                        sink.schedulePrefetch(position + offset);
                    }

                    return Unit.INSTANCE;
                }
            } else {
                FocusTargetNode node = (FocusTargetNode)argument;
                Ref.BooleanRef state = (Ref.BooleanRef)target;
                // The requestFocus result is written to the shared BooleanRef and is also
                // returned.
                result = node.requestFocus(position);
                state.element = result;
            }

            return result;
        }
    }
