package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Depth-first iterator over e83 nodes, with one f83 cursor per level. valid becomes false once
 * every level is exhausted.
 */
public abstract class TrieIterator implements Iterator, KMappedMarker {
    public final f83[] iterators;
    public boolean valid;
    public int depth;

    public TrieIterator(e83 trieNode, f83[] f83VarArr) {
        this.iterators = f83VarArr;
        this.valid = true;
        // The root cursor covers only the first bitCount(a) * 2 entries of d. For example, an a
        // with 3 bits set gives 6 entries.
        f83VarArr[0].a(trieNode.d, Integer.bitCount(trieNode.a) * 2, 0);
        this.depth = 0;
        advance();
    }

    public final void advance() {
        int i = this.depth;
        f83[] f83VarArr = this.iterators;
        f83 f83Var = f83VarArr[i];
        if (f83Var.V < f83Var.U) {
            return;
        }
        while (true) {
            // i dropping below 0 means every level is exhausted.
            if (-1 >= i) {
                this.valid = false;
                return;
            }
            int iSeek = seek(i);
            if (iSeek == -1) {
                f83 f83Var2 = f83VarArr[i];
                int i2 = f83Var2.V;
                Object[] objArr = f83Var2.T;
                if (i2 < objArr.length) {
                    int length = objArr.length;
                    f83Var2.V = i2 + 1;
                    iSeek = seek(i);
                }
            }
            if (iSeek != -1) {
                this.depth = iSeek;
                return;
            }
            if (i > 0) {
                f83 f83Var3 = f83VarArr[i - 1];
                int i3 = f83Var3.V;
                int length2 = f83Var3.T.length;
                f83Var3.V = i3 + 1;
            }
            // An exhausted level is reset to e83.e's array before moving up one level.
            f83VarArr[i].a(e83.e.d, 0, 0);
            i--;
        }
    }

    public final int seek(int i) {
        f83[] f83VarArr = this.iterators;
        f83 f83Var = f83VarArr[i];
        int i2 = f83Var.V;
        // Entries below U are returned directly. Entries from U to the array end are child nodes
        // to descend into.
        if (i2 < f83Var.U) {
            return i;
        }
        Object[] objArr = f83Var.T;
        if (i2 >= objArr.length) {
            return -1;
        }
        int length = objArr.length;
        Object obj = objArr[i2];
        // A null child fails here with NullPointerException.
        obj.getClass();
        e83 trieNode = (e83) obj;
        // Level 6 fills cursor 7 with the child's whole d array rather than the bitCount prefix,
        // so iterators needs at least 8 cursors.
        if (i == 6) {
            f83 f83Var2 = f83VarArr[i + 1];
            Object[] objArr2 = trieNode.d;
            f83Var2.a(objArr2, objArr2.length, 0);
        } else {
            f83VarArr[i + 1].a(trieNode.d, Integer.bitCount(trieNode.a) * 2, 0);
        }
        return seek(i + 1);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.valid;
    }

    @Override // java.util.Iterator
    public Object next() {
        if (this.valid) {
            Object objNext = this.iterators[this.depth].next();
            advance();
            return objNext;
        }
        // Calls cf.v() when no element is left.
        cf.v();
        return null;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
