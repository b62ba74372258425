package media;

/**
 * Reads bit fields from {@code data}, most significant bit first, starting at bit
 * {@code bitOffset} of byte {@code byteOffset}; {@code byteLimit} marks the end of the data.
 */
public final class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public void setPosition(int bitPosition) {
        byteOffset = bitPosition / 8;
        bitOffset = bitPosition % 8;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = value << 1 | (data[byteOffset] >> (7 - bitOffset) & 1);
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }
}
