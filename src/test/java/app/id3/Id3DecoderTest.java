/*
 * Tests Id3Decoder on hand-built ID3 bytes. bytes and frame assemble frame headers and bodies;
 * decode passes them to decodeFrame with a major version (2, 3 or 4). The checks cover text, URL,
 * private, object, comment, picture, chapter, table-of-contents, lookup-table and unknown frames.
 * They also cover skipping frames that cannot be decoded, frame validation, in-place
 * unsynchronization removal, string escaping, base64 in both alphabets and point scaling from a
 * TokenReader.
 */
package app.id3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import json.TokenReader;
import media.ByteReader;
import media.ByteSequence;
import media.ChapterSpanFrame;
import media.CommentTextFrame;
import media.FrameEntry;
import media.LookupTableFrame;
import media.ObjectFrame;
import media.PictureFrame;
import media.PrivateFrame;
import media.RawFrame;
import media.TextFrame;
import media.TocFrame;
import media.UrlFrame;
import scale.ScalePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Id3DecoderTest {
    /** Strings as ISO-8859-1 bytes, numbers as one byte each, byte arrays as they are. */
    private static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            if (part instanceof String) {
                out.writeBytes(((String) part).getBytes(StandardCharsets.ISO_8859_1));
            } else if (part instanceof byte[]) {
                out.writeBytes((byte[]) part);
            } else {
                // write(int) keeps the low eight bits, so 0xFF becomes one byte; any part that is
                // not a String, byte[] or Integer fails the cast.
                out.write((Integer) part);
            }
        }
        return out.toByteArray();
    }

    /** A v2.3/v2.4 frame without flags (sizes below 128 read the same in both versions). */
    private static byte[] frame(String id, Object... body) {
        byte[] data = bytes(body);
        // Header layout: a 4-character id, a 4-byte size whose last byte holds the length, then
        // two zero flag bytes. For example, a 13-byte body gives size bytes 0,0,0,13.
        return bytes(id, 0, 0, 0, data.length, 0, 0, data);
    }

    private static FrameEntry decode(int majorVersion, byte[] data) {
        return Id3Decoder.decodeFrame(majorVersion, new ByteReader(data), false, 10, null);
    }

    @Test
    public void decodesTextAndUrlFrames() {
        // TXXX is laid out as encoding 0 (ISO-8859-1), then a null-terminated description, then a
        // null-terminated value.
        TextFrame txxx = (TextFrame) decode(4, frame("TXXX", 0, "desc", 0, "value", 0));
        assertEquals("desc", txxx.description);
        assertEquals("value", txxx.value);
        // Encoding 1 is UTF-16 with the FF FE byte-order mark. "H",0,"i",0 are two little-endian
        // characters and 0,0 ends the string.
        TextFrame title = (TextFrame) decode(4, frame("TIT2", 1, 0xFF, 0xFE, "H", 0, "i", 0, 0, 0));
        assertEquals("TIT2", title.id);
        assertEquals("Hi", title.value);

        // The WXXX URL has no terminator and runs to the frame end. The v2.3 WOAR frame is a bare
        // URL whose trailing zero is dropped.
        UrlFrame wxxx = (UrlFrame) decode(4, frame("WXXX", 0, "d", 0, "http://a"));
        assertEquals("d", wxxx.description);
        assertEquals("http://a", wxxx.url);
        UrlFrame woar = (UrlFrame) decode(3, frame("WOAR", "http://b", 0));
        assertEquals("WOAR", woar.id);
        assertEquals("http://b", woar.url);
    }

    @Test
    public void decodesPrivateObjectAndCommentFrames() {
        // The owner string ends at the first zero; the remaining bytes 1,2 are the private data.
        PrivateFrame priv = (PrivateFrame) decode(4, frame("PRIV", "owner", 0, 1, 2));
        assertEquals("owner", priv.owner);
        assertArrayEquals(new byte[] {1, 2}, priv.privateData);

        // GEOB holds the encoding, then null-terminated MIME type, filename and description, then
        // the data byte 9.
        ObjectFrame geob = (ObjectFrame) decode(4, frame("GEOB", 0, "text/plain", 0, "f.txt", 0, "desc", 0, 9));
        assertEquals("text/plain f.txt desc", geob.mimeType + " " + geob.filename + " " + geob.description);
        assertArrayEquals(new byte[] {9}, geob.data);

        // COMM holds the encoding, a fixed 3-byte language "eng", a null-terminated description
        // and then the text.
        CommentTextFrame comm = (CommentTextFrame) decode(4, frame("COMM", 0, "eng", "d", 0, "text"));
        assertEquals("eng d text", comm.language + " " + comm.description + " " + comm.text);
    }

    @Test
    public void decodesPicturesOfBothVersions() {
        // A bare "PNG" MIME value is reported as "image/png"; the byte 3 after it is the picture
        // type.
        PictureFrame apic = (PictureFrame) decode(4, frame("APIC", 0, "PNG", 0, 3, "cover", 0, 1, 2));
        assertEquals("image/png", apic.mimeType);
        assertEquals(3, apic.pictureType);
        assertEquals("cover", apic.description);
        assertArrayEquals(new byte[] {1, 2}, apic.pictureData);
        // An odd-length MIME type puts the UTF-16 description at an odd index.
        PictureFrame utf16 = (PictureFrame) decode(4, frame("APIC", 1, "image/png", 0, 3, 0xFF, 0xFE, "A", 0, 0, 0, 1, 2));
        assertEquals("A", utf16.description);
        assertArrayEquals(new byte[] {1, 2}, utf16.pictureData);

        // A v2.2 frame has a 3-character id, a 3-byte size (0,0,8) and no flags. Its 8-byte body
        // is encoding 0, the 3-character format "JPG" (reported as "image/jpeg"), type 4, "d",0,
        // and data 7.
        PictureFrame pic = (PictureFrame) decode(2, bytes("PIC", 0, 0, 8, 0, "JPG", 4, "d", 0, 7));
        assertEquals("image/jpeg", pic.mimeType);
        assertEquals(4, pic.pictureType);
        assertEquals("d", pic.description);
        assertArrayEquals(new byte[] {7}, pic.pictureData);
    }

    @Test
    public void decodesChaptersTablesOfContentsAndLookupTables() {
        // After "ch1",0 come four big-endian 4-byte values. The start time is 0, the end time is
        // 0,0,3,0xE8 = 1000, the start offset is FF FF FF FF (read as -1) and the end offset is 5.
        // An embedded TIT2 frame follows and becomes subFrames[0].
        ChapterSpanFrame chap = (ChapterSpanFrame) decode(4, frame("CHAP", "ch1", 0, 0, 0, 0, 0, 0, 0, 3, 0xE8,
                0xFF, 0xFF, 0xFF, 0xFF, 0, 0, 0, 5, frame("TIT2", 0, "A")));
        assertEquals("ch1", chap.chapterId);
        assertEquals(1000, chap.endTimeMs);
        assertEquals(-1L, chap.startOffset);
        assertEquals(5L, chap.endOffset);
        assertEquals("A", ((TextFrame) chap.subFrames[0]).value);

        // Flags byte 3 sets both isRoot and isOrdered; entry count 2 is followed by two
        // null-terminated child ids.
        TocFrame toc = (TocFrame) decode(4, frame("CTOC", "toc", 0, 3, 2, "c1", 0, "c2", 0));
        assertTrue(toc.isRoot && toc.isOrdered);
        assertArrayEquals(new String[] {"c1", "c2"}, toc.children);

        // The fields are 0,1 (two bytes), then 0,0,2 read as bytesBetweenReference 2, then 0,0,3,
        // then two bit widths of 4. The bytes 0x12 0x34 split into 4-bit values 1,2,3,4, which
        // alternate into bytes {1,3} and milliseconds {2,4}.
        LookupTableFrame mllt = (LookupTableFrame) decode(4, frame("MLLT", 0, 1, 0, 0, 2, 0, 0, 3, 4, 4, 0x12, 0x34));
        assertEquals(2, mllt.bytesBetweenReference);
        assertArrayEquals(new int[] {1, 3}, mllt.bytesDeviations);
        assertArrayEquals(new int[] {2, 4}, mllt.millisecondsDeviations);

        // An id with no dedicated decoder keeps its body as raw bytes.
        RawFrame raw = (RawFrame) decode(4, frame("ZZZZ", 1, 2, 3));
        assertEquals("ZZZZ", raw.id);
        assertArrayEquals(new byte[] {1, 2, 3}, raw.data);
    }

    @Test
    public void skipsFramesItCannotDecode() {
        // The header claims 50 bytes but only one follows. decodeFrame returns null and moves the
        // reader to its limit.
        ByteReader tooLarge = new ByteReader(bytes("TIT2", 0, 0, 0, 50, 0, 0, 0, "A"));
        assertNull(Id3Decoder.decodeFrame(4, tooLarge, false, 10, null));
        assertEquals(tooLarge.limit, tooLarge.position);

        // A compressed v2.3 frame is passed over; the next one is read.
        ByteReader compressed = new ByteReader(bytes("TIT2", 0, 0, 0, 2, 0x00, 0x80, 0, "A", frame("TIT2", 0, "B")));
        assertNull(Id3Decoder.decodeFrame(3, compressed, false, 10, null));
        assertEquals(12, compressed.position);
        assertEquals("B", ((TextFrame) Id3Decoder.decodeFrame(3, compressed, false, 10, null)).value);
    }

    @Test
    public void validateFramesChecksFrameSizesAndKeepsThePosition() {
        ByteReader padded = new ByteReader(bytes(frame("TIT2", 0, "A"), new byte[10]));
        // Zero padding after the last frame still validates, and the reader is left at its
        // starting position 0.
        assertTrue(Id3Decoder.validateFrames(padded, 4, 10, false));
        assertEquals(0, padded.position);
        // A v2.4 size is sync-safe: a set top bit in any of its bytes is invalid.
        assertFalse(Id3Decoder.validateFrames(new ByteReader(bytes("TIT2", 0, 0, 0, 0x80, 0, 0, new byte[128])), 4, 10, false));
    }

    @Test
    public void removeUnsynchronizationDropsTheZeroAfterEach0xFF() {
        ByteReader reader = new ByteReader(bytes(9, 0xFF, 0, 1, 0xFF, 0, 2));
        // Starting at position 1 leaves the leading 9 untouched. Of the 6 bytes that follow, the
        // zero after each 0xFF is dropped and the data is compacted in place, giving length 4.
        reader.setPosition(1);
        assertEquals(4, Id3Decoder.removeUnsynchronization(6, reader));
        assertArrayEquals(bytes(9, 0xFF, 1, 0xFF, 2), java.util.Arrays.copyOf(reader.data, 5));
    }

    @Test
    public void escapeStringEscapesQuotesControlsAndHighBytes() {
        ByteSequence text = new ByteSequence(bytes("\"\\\n", 7, "a", 0xFF, 1));
        // Quote, backslash and newline become \", \\ and \n; byte 7 becomes \a. 0xFF and 1 are
        // written as three-digit octal, \377 and \001, while "a" stays as it is.
        assertEquals("\\\"\\\\\\n\\aa\\377\\001", Id3Decoder.escapeString(text));
    }

    @Test
    public void decodeBase64ReadsBothAlphabetsAndRejectsWhatGivesNothing() {
        // "aGk=" is standard base64 with padding. "-_8" uses the URL-safe alphabet without padding
        // and gives FB FF. Input that decodes to nothing throws, with the input added after
        // "Unable to decode ".
        assertArrayEquals("hi".getBytes(StandardCharsets.US_ASCII), Id3Decoder.decodeBase64("aGk=", false));
        assertArrayEquals(bytes(0xFB, 0xFF), Id3Decoder.decodeBase64("-_8", true));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> Id3Decoder.decodeBase64("\n", false));
        assertEquals("Unable to decode \n", e.getMessage());
    }

    @Test
    public void readPointValueScalesTwoPercentagesWithOrWithoutAnArray() throws Exception {
        // Values are percentages times the scale: 50/100*2 = 1 and 200/100*2 = 4, and the third
        // element 7 is ignored. Without brackets, 25 and 10 with scale 4 give 1 and 0.4.
        ScalePair inArray = (ScalePair) Id3Decoder.defaultInstance.readPointValue(new TokenReader("[50, 200, 7]"), 2f);
        assertEquals(1f, inArray.scaleX, 0f);
        assertEquals(4f, inArray.scaleY, 0f);
        ScalePair bare = (ScalePair) Id3Decoder.defaultInstance.readPointValue(new TokenReader("25 10"), 4f);
        assertEquals(1f, bare.scaleX, 0f);
        assertEquals(0.4f, bare.scaleY, 1e-6f);
    }
}
