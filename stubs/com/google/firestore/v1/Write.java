// Stand-in for Firebase (not served): only the members that the copies of Firebase internals call,
// under the names they call.
package com.google.firestore.v1;

import com.google.protobuf.InvalidProtocolBufferException;

public final class Write {
    public static Write parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Always throws here, where the protobuf class parses the bytes into a Write.
        throw new InvalidProtocolBufferException("Firestore is not available here");
    }
}
