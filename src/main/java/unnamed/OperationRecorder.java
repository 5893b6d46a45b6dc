package unnamed;

import androidx.collection.MutableObjectList;
import kotlin.jvm.functions.Function2;

import androidx.collection.MutableIntList;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Records applier operations into two streams that are read back in the same order. opCodes holds
 * each op code followed by its int arguments, and operands holds the object arguments.
 */
public final class OperationRecorder implements Applier {
    public final Object root;
    public final MutableIntList opCodes = new MutableIntList();   // Operation types stream
    public final MutableObjectList operands = new MutableObjectList(); // All operands stream

    public OperationRecorder(Object root) {
        this.root = root;
    }

    /**
     * Each code consumes a fixed number of slots: 0 up and 4 clear take none; 1 down takes one
     * object; 2 remove takes two ints; 3 move takes three ints; 5 and 6 take one int and one
     * object; 7 takes two objects; 8 reuse takes none. The recorder methods below must write
     * exactly these, or every later operation reads the wrong slots.
     */
    public final void applyChanges(Applier applier, ApplyContext context) {
        MutableIntList codes = this.opCodes;
        MutableObjectList args = this.operands;
        int size = codes.getSize();
        MutableObjectList reused = new MutableObjectList(); // nodes reused during this pass
        int index = 0;
        int operandIndex = 0;
        try {
            try {
                while (index < size) {
                    switch (codes.get(index++)) {
                        case 0:
                            applier.up();
                            break;
                        case 1:
                            applier.down(args.get(operandIndex++));
                            break;
                        case 2:
                            // Java evaluates arguments left to right, so the ints are read in the
                            // order they were recorded.
                            applier.remove(codes.get(index++), codes.get(index++));
                            break;
                        case 3:
                            applier.move(codes.get(index++), codes.get(index++), codes.get(index++));
                            break;
                        case 4:
                            applier.clear();
                            break;
                        case 5:
                            applier.insertTopDown(codes.get(index++), args.get(operandIndex++));
                            break;
                        case 6: {
                            // Bottom-up inserts are not applied here; only their operands are consumed
                            codes.get(index++);
                            InsertedNode inserted = (InsertedNode) args.get(operandIndex++);
                            break;
                        }
                        case 7: {
                            Object block = args.get(operandIndex);
                            // The first operand must be a two-argument function, and the second is
                            // its argument.
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            Function2 function = (Function2) block;
                            Object value = args.get(operandIndex + 1);
                            operandIndex += 2;
                            applier.apply(function, value);
                            break;
                        }
                        case 8: {
                            Object current = applier.getCurrent();
                            if (current instanceof ReusableNode) {
                                ReusableNode node = (ReusableNode) current;
                                // onReuse runs only for nodes in the context's set, but the
                                // current node is added to reused either way.
                                if (((NodeSet) context.nodes).contains(node)) {
                                    node.onReuse();
                                }
                            }
                            reused.add(current);
                            applier.reuse();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Every operand must be consumed by the end, or replay and recording disagree.
                if (operandIndex != args.getSize()) {
                    ComposerKt.composeImmediateRuntimeError("Applier operation size mismatch");
                }
                // The streams are cleared only after a successful replay. On failure they stay
                // intact for the exception, and index - 1 is the last opCodes slot read.
                args.clear();
                codes.clear();
            } catch (Exception e) {
                throw new ChangeApplyException(args, reused, codes, index - 1, e);
            }
        } finally {
            // Runs whether the replay succeeds or throws.
            applier.onEndChanges();
        }
    }

    @Override
    public final void insertTopDown(int i, Object obj) {
        MutableIntList codes = this.opCodes;
        codes.add(5);
        codes.add(i);
        this.operands.add(obj);
    }

    @Override
    public final void down(Object obj) {
        this.opCodes.add(1);
        this.operands.add(obj);
    }

    @Override
    public final void reuse() {
        this.opCodes.add(8);
    }

    @Override
    public final void insertBottomUp(int i, Object obj) {
        MutableIntList codes = this.opCodes;
        codes.add(6);
        codes.add(i);
        this.operands.add(obj);
    }

    @Override
    public final void move(int i, int i2, int i3) {
        MutableIntList codes = this.opCodes;
        codes.add(3);
        codes.add(i);
        codes.add(i2);
        codes.add(i3);
    }

    @Override
    public final Object getCurrent() {
        return this.root;
    }

    @Override
    public final void remove(int i, int i2) {
        MutableIntList codes = this.opCodes;
        codes.add(2);
        codes.add(i);
        codes.add(i2);
    }

    @Override
    public final void apply(Function2 function, Object obj) {
        this.opCodes.add(7);
        MutableObjectList sl = this.operands;
        sl.add(function);
        sl.add(obj);
    }

    @Override
    public final void up() {
        this.opCodes.add(0);
    }
}
