// Stands in for com.google.protobuf.ByteString under its shrunk name (f = copyFromUtf8, q = toStringUtf8); every read hands on to a real ByteString.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;

public final class h_2 extends ByteString {
    private static final long serialVersionUID = 1L;

    private final ByteString bytes;

    private h_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public static h_2 f(String text) {
        return new h_2(ByteString.copyFromUtf8(text));
    }

    public String q() {
        return bytes.toStringUtf8();
    }

    @Override
    public byte byteAt(int index) {
        return bytes.byteAt(index);
    }

    @Override
    byte internalByteAt(int index) {
        return bytes.internalByteAt(index);
    }

    @Override
    public int size() {
        return bytes.size();
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return bytes.substring(beginIndex, endIndex);
    }

    @Override
    protected void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        bytes.copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
    }

    @Override
    public void copyTo(ByteBuffer target) {
        bytes.copyTo(target);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        bytes.writeTo(out);
    }

    @Override
    void writeToInternal(OutputStream out, int sourceOffset, int numberToWrite) throws IOException {
        bytes.writeToInternal(out, sourceOffset, numberToWrite);
    }

    @Override
    void writeTo(ByteOutput byteOutput) throws IOException {
        bytes.writeTo(byteOutput);
    }

    @Override
    void writeToReverse(ByteOutput byteOutput) throws IOException {
        bytes.writeToReverse(byteOutput);
    }

    @Override
    public ByteBuffer asReadOnlyByteBuffer() {
        return bytes.asReadOnlyByteBuffer();
    }

    @Override
    public List<ByteBuffer> asReadOnlyByteBufferList() {
        return bytes.asReadOnlyByteBufferList();
    }

    @Override
    protected String toStringInternal(Charset charset) {
        return bytes.toStringInternal(charset);
    }

    @Override
    public boolean isValidUtf8() {
        return bytes.isValidUtf8();
    }

    @Override
    protected int partialIsValidUtf8(int state, int offset, int length) {
        return bytes.partialIsValidUtf8(state, offset, length);
    }

    @Override
    public boolean equals(Object other) {
        return bytes.equals(other instanceof h_2 ? ((h_2) other).bytes : other);
    }

    @Override
    public InputStream newInput() {
        return bytes.newInput();
    }

    @Override
    public CodedInputStream newCodedInput() {
        return bytes.newCodedInput();
    }

    @Override
    protected int getTreeDepth() {
        return bytes.getTreeDepth();
    }

    @Override
    protected boolean isBalanced() {
        return bytes.isBalanced();
    }

    @Override
    protected int partialHash(int h, int offset, int length) {
        return bytes.partialHash(h, offset, length);
    }
}
