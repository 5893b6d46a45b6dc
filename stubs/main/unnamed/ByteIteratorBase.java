package unnamed;

import com.google.protobuf.ByteString;

/** Stand-in for protobuf's ByteString.AbstractByteIterator (package-private there): next() boxes nextByte(). */
public abstract class ByteIteratorBase implements ByteString.ByteIterator {
    @Override
    public final Byte next() {
        return nextByte();
    }
}
