/*
 * Sink that is also a writable byte channel; its write methods return the sink itself, so writes
 * of bytes, numbers, byte strings and UTF-8 text can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink writeByte(int i);

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeInt(int i);

    BufferedSink writeLong(long j);

    BufferedSink writeShort(int i);

    BufferedSink writeUtf8(String str);

    @Override
    void flush();

    BufferedSink write(byte[] bArr);
}
