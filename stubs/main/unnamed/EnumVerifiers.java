package unnamed;

import com.google.protobuf.Internal;

/** Stand-in for the generated verifiers of two enum fields (ProtoMessage2, ProtoMessage4) whose enums are not here. */
public final class EnumVerifiers {
    public static final Internal.EnumVerifier i = number -> true;
    public static final Internal.EnumVerifier j = number -> true;
}
