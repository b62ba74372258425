package media;

/**
 * Reads big-endian values from {@code data}, starting at {@code position}; {@code limit} marks the
 * end of the readable bytes.
 */
public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedInt24() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** Reads an unsigned int that must fit in an int. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
