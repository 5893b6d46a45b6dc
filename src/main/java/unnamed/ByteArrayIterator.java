/*
 * Walks a ByteString one byte at a time: position starts at 0 and moves up by one on each nextByte
 * call, until it reaches the size read at construction.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.NoSuchElementException;

public final class ByteArrayIterator extends ByteIteratorBase {
    public final int length;
    public final ByteString source;
    public int position;

    public ByteArrayIterator(ByteString byteSource) {
        this.source = byteSource;
        this.position = 0;
        this.length = byteSource.size();
    }

    @Override // unnamed.ByteIteratorBase
    public final byte nextByte() {
        int i = this.position;
        if (i < this.length) {
            this.position = i + 1;
            return this.source.byteAt(i);
        }
        // Reached once position equals length, so reading past the end throws rather than
        // returning a byte.
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.length;
    }
}
