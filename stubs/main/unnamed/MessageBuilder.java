package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Stand-in for the Builder that protoc generates beside each protobuf-lite message (the shaded copy shares one). */
public final class MessageBuilder<M extends GeneratedMessageLite<M, MessageBuilder<M>>> extends GeneratedMessageLite.Builder<M, MessageBuilder<M>> {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
