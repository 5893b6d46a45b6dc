package unnamed;

public final class ByteArrayIterator extends ByteIteratorBase {
    public final int length;
    public final ByteSource source;
    public int position;

    public ByteArrayIterator(ByteSource byteSource) {
        super((byte) 2);
        this.source = byteSource;
        this.position = 0;
        // The size is read once; later changes to the source's size are not seen.
        this.length = byteSource.size();
    }

    @Override // unnamed.ByteIteratorBase
    public final byte nextByte() {
        int i = this.position;
        if (i < this.length) {
            this.position = i + 1;
            return this.source.get(i);
        }
        Logger3.logUnderflow();
        return (byte) 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.length;
    }
}
