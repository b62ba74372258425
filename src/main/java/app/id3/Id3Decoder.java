/*
 * Parses ID3 metadata frames out of a ByteReader, and also holds a set of small unrelated helpers
 * and callback implementations. validateFrames dry-runs the frame headers from the reader's
 * position to check that every declared size fits, then restores the position. decodeFrame reads
 * one frame at the position, turns its body into a typed FrameEntry (text, URL, private, object,
 * picture, comment, chapter, table of contents, lookup table or raw) and leaves the reader at the
 * next frame boundary. Chapter and table-of-contents frames call decodeFrame recursively for their
 * embedded frames, and the text helpers below find field terminators and pick a charset from each
 * frame's encoding byte. The remaining methods check arguments, size an AnimatorSet, escape bytes,
 * decode Base64, read a scaled point from a token stream and walk coroutine caller frames.
 */
package app.id3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.alloc.ReviewInterface;

import config.FlagSource;

import construct.InstanceFactory;

import coroutine.ExecutionContext;
import coroutine.Resumable;

import filter.FrameFilter;

import job.DirectJob;
import job.DirectMarker;
import job.DispatchedJob;

import json.ReadException;
import json.TokenReader;

import media.BitReader;
import media.ByteArrays;
import media.ByteReader;
import media.ByteSequence;
import media.ChapterSpanFrame;
import media.CommentTextFrame;
import media.FrameEntry;
import media.ItemConsumer;
import media.LookupTableFrame;
import media.ObjectFrame;
import media.PendingAction;
import media.PictureFrame;
import media.PrivateFrame;
import media.RawFrame;
import media.TaskExecutor;
import media.TextFrame;
import media.TocFrame;
import media.UrlFrame;

import parse.ValueReader;

import scale.ScalePair;

import stackframe.StackFrame;

import task.ResultHandler;
import task.TaskResult;

/**
 * Decodes ID3 tags.
 */
public class Id3Decoder implements TaskListener, ValueReader, ResultHandler, ItemConsumer, InstanceFactory, ReviewInterface {


    /**
     * Values of the encoding byte that opens text-bearing frames. getEncodingName maps 0 and any
     * unknown value to ISO-8859-1, while terminatorLength gives two-byte terminators to every
     * value except 0 and 3.
     */
    private static final int ID3_TEXT_ENCODING_UTF_16 = 1;
    private static final int ID3_TEXT_ENCODING_UTF_16BE = 2;
    private static final int ID3_TEXT_ENCODING_UTF_8 = 3;
    private static final String TAG = "Id3Decoder";

    /**
     * The class declares no instance fields, so these three instances hold no state of their own
     * and differ only by identity.
     */
    public static final Id3Decoder defaultInstance = new Id3Decoder();
    public static final Id3Decoder alternateInstance = new Id3Decoder();
    public static final Id3Decoder fallbackInstance = new Id3Decoder();

    public static final TaskExecutor executor = new TaskExecutor(1);

    public static Id3Decoder current;

    /**
     * Walks frame headers from the current position without decoding bodies and answers whether
     * each declared frame fits. It returns true on reaching padding or when fewer than
     * frameHeaderSize bytes remain, and false on a malformed size or a frame that overruns the
     * limit. The finally block puts the position back, so the caller's reader is unchanged either
     * way.
     */
    public static boolean validateFrames(ByteReader data, int majorVersion, int frameHeaderSize, boolean removeUnsyncing) {
        int startPosition = data.position;
        try {
            // Trailing bytes shorter than a header end the loop and still count as valid.
            while (data.limit - data.position >= frameHeaderSize) {
                int id;
                long frameSize;
                int flags;
                // Version 3 and 4 headers are a four-byte id, a four-byte size and two flag bytes,
                // and version 2 headers are a three-byte id and a three-byte size with no flags.
                // The reads follow the version, while the loop bound uses the caller's
                // frameHeaderSize, so the two must agree.
                if (majorVersion >= 3) {
                    id = data.readInt();
                    frameSize = data.readUnsignedInt();
                    flags = data.readUnsignedShort();
                } else {
                    id = data.readUnsignedInt24();
                    frameSize = data.readUnsignedInt24();
                    flags = 0;
                }
                if (id == 0 && frameSize == 0L && flags == 0) {
                    // We've found the padding bytes at the end of the tag.
                    return true;
                }

                // Counts the extra bytes that the flags promise at the start of the body, so a
                // frame too small to hold them is rejected.
                int minimumFrameSize = 0;
                if (majorVersion == 4) {
                    if (!removeUnsyncing) {
                        // In a syncsafe size the top bit of each byte must be clear. This mask
                        // tests only the low three bytes of the 32-bit value.
                        if ((frameSize & 0x808080L) != 0L) {
                            // Not a valid frame, invalid values found.
                            return false;
                        }
                        // Rebuilds the syncsafe size from seven bits per byte. For example, bytes
                        // 00 00 02 01 read as 0x201 give (2 << 7) | 1 = 257. When removeUnsyncing
                        // is true the size stays a plain big-endian integer.
                        frameSize = frameSize >> 24 << 21 | ((0xFFL & frameSize >> 16) << 14
                                | (frameSize & 0xFFL | (frameSize >> 8 & 0xFFL) << 7));
                    }
                    // Version 4 uses bit 0x40 for a one-byte group id and bit 0x01 for a four-byte
                    // data length. Version 3 below uses 0x20 for the group id and 0x80 for
                    // compression, which carries a four-byte decompressed size.
                    boolean hasGroupIdentifier = (flags & 0x0040) != 0;
                    boolean hasDataLength = (flags & 0x0001) != 0;
                    if (hasGroupIdentifier) {
                        minimumFrameSize = 1;
                    }
                    if (hasDataLength) {
                        minimumFrameSize += 4;
                    }
                } else if (majorVersion == 3) {
                    boolean hasGroupIdentifier = (flags & 0x0020) != 0;
                    boolean compressed = (flags & 0x0080) != 0;
                    if (hasGroupIdentifier) {
                        minimumFrameSize = 1;
                    }
                    if (compressed) {
                        minimumFrameSize += 4;
                    }
                }

                if (frameSize < minimumFrameSize) {
                    // Not a valid frame.
                    return false;
                }
                // A body longer than the remaining data fails validation.
                if (data.limit - data.position < frameSize) {
                    return false;
                }
                // The cast is safe because the check above bounds frameSize by the remaining byte
                // count, which is an int.
                data.skipBytes((int) frameSize);
            }
        } finally {
            data.setPosition(startPosition);
        }

        return true;
    }

    /**
     * Reads one frame header at the current position and decodes the body by its id, returning
     * null for padding, skipped, unsupported, too-short or undecodable frames. In every path the
     * position ends at the limit (for padding or an overrun) or at the declared end of this frame,
     * so a caller looping until the limit always advances.
     */
    public static FrameEntry decodeFrame(int majorVersion, ByteReader id3Data,
                                         boolean removeUnsyncing, int frameHeaderSize, FrameFilter frameFilter) {
        int id0 = id3Data.readUnsignedByte();
        int id1 = id3Data.readUnsignedByte();
        int id2 = id3Data.readUnsignedByte();
        // Version 2 ids have three characters, so the fourth is set to 0. Branches below therefore
        // allow majorVersion == 2 in place of a fourth-character match, as with 'TXX' for 'TXXX'.
        int id3 = majorVersion >= 3 ? id3Data.readUnsignedByte() : 0;
        int frameSize;
        if (majorVersion == 4) {
            frameSize = id3Data.readUnsignedIntToInt();

            if (!removeUnsyncing) {
                // Same syncsafe decoding as in validateFrames: bytes 00 00 02 01 give 257.
                frameSize = frameSize >> 24 << 21 | (frameSize & 0xFF
                        | (frameSize >> 8 & 0xFF) << 7 | (frameSize >> 16 & 0xFF) << 14);
            }

        } else if (majorVersion == 3) {
            frameSize = id3Data.readUnsignedIntToInt();
        } else { // Version 2
            frameSize = id3Data.readUnsignedInt24();
        }
        int flags = majorVersion >= 3 ? id3Data.readUnsignedShort() : 0;

        // An all-zero header is padding. Moving to the limit ends the caller's frame loop.
        if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && frameSize == 0 && flags == 0) {
            // We must be past the last frame
            id3Data.setPosition(id3Data.limit);
            return null;
        }

        // Computed before any flag bytes are skipped or unsynchronization shrinks the body, so the
        // final seek always lands on the declared end of the frame.
        int nextFramePosition = id3Data.position + frameSize;
        if (nextFramePosition > id3Data.limit) {
            Log.w(TAG, "Frame size exceeds remaining tag data");
            id3Data.setPosition(id3Data.limit);
            return null;
        }

        boolean compressed = false;
        boolean encrypted = false;
        boolean unsyncedData = false;
        boolean hasGroupIdentifier = false;
        boolean hasDataLengthIndicator = false;

        // Frames are decoded only when frameFilter is null. Any non-null filter skips the body
        // here.
        if (frameFilter == null) {
            if (majorVersion == 3) {
                compressed = (flags & 0x0080) != 0;
                hasGroupIdentifier = (flags & 0x0020) != 0;
                // A compressed version 3 frame starts with a four-byte decompressed size, so it is
                // handled like a data length indicator.
                hasDataLengthIndicator = compressed;
                encrypted = (flags & 0x0040) != 0;
            } else if (majorVersion == 4) {
                hasGroupIdentifier = (flags & 0x0040) != 0;
                compressed = (flags & 0x0008) != 0;
                encrypted = (flags & 0x0004) != 0;
                unsyncedData = (flags & 0x0002) != 0;
                hasDataLengthIndicator = (flags & 0x0001) != 0;
            }
        } else {
            id3Data.setPosition(nextFramePosition);
            return null;
        }

        if (compressed || encrypted) {
            Log.w(TAG, "Skipping unsupported compressed or encrypted frame");
            id3Data.setPosition(nextFramePosition);
            return null;
        }

        // Group id and data length bytes sit at the start of the body. Skipping them and shrinking
        // frameSize leaves frameSize counting only the payload read below.
        if (hasGroupIdentifier) {
            frameSize--;
            id3Data.skipBytes(1);
        }
        if (hasDataLengthIndicator) {
            frameSize -= 4;
            id3Data.skipBytes(4);
        }
        // Undoes per-frame unsynchronization in the backing array and takes the shorter length.
        // For example, body FF 00 E0 becomes FF E0 with size 2.
        if (unsyncedData) {
            frameSize = removeUnsynchronization(frameSize, id3Data);
        }

        FrameEntry frame = null;

        try {
            // TXXX is laid out as an encoding byte, a description, a terminator and a value. With
            // encoding 0 and bytes 'k' 00 'v', the description ends at 1, the value starts at 2
            // and ends at 3, giving "k" and "v".
            if (id0 == 'T' && id1 == 'X' && id2 == 'X' && (majorVersion == 2 || id3 == 'X')) { // 'TXXX'
                // A zero-size frame leaves frame null, and that is logged below.
                if (frameSize > 0) {
                    int encodingByte = id3Data.readUnsignedByte();
                    String encoding = getEncodingName(encodingByte);

                    // One byte less than frameSize, because the encoding byte was already read.
                    byte[] data = new byte[frameSize - 1];
                    id3Data.readBytes(data, 0, data.length);

                    int descriptionEndIndex = findTerminatorIndex(data, 0, encodingByte);
                    String description = new String(data, 0, descriptionEndIndex, encoding);

                    int valueStartIndex = descriptionEndIndex + terminatorLength(encodingByte);
                    int valueEndIndex = findTerminatorIndex(data, valueStartIndex, encodingByte);
                    // decodeText yields an empty value when the description had no terminator and
                    // the start index lies past the data.
                    String value = decodeText(valueStartIndex, valueEndIndex, encoding, data);

                    frame = new TextFrame("TXXX", description, value);
                }
            } else if (id0 == 'T') { // 'T' for text frames

                String id = formatFrameId(majorVersion, id0, id1, id2, id3);

                if (frameSize > 0) {
                    int encodingByte = id3Data.readUnsignedByte();
                    String encoding = getEncodingName(encodingByte);

                    byte[] data = new byte[frameSize - 1];
                    id3Data.readBytes(data, 0, data.length);

                    int valueEndIndex = findTerminatorIndex(data, 0, encodingByte);
                    String value = new String(data, 0, valueEndIndex, encoding);

                    frame = new TextFrame(id, null, value);
                }
            } else if (id0 == 'W' && id1 == 'X' && id2 == 'X' && (majorVersion == 2 || id3 == 'X')) { // 'WXXX'
                if (frameSize > 0) {
                    int encodingByte = id3Data.readUnsignedByte();
                    String encoding = getEncodingName(encodingByte);

                    byte[] data = new byte[frameSize - 1];
                    id3Data.readBytes(data, 0, data.length);

                    int descriptionEndIndex = findTerminatorIndex(data, 0, encodingByte);
                    String description = new String(data, 0, descriptionEndIndex, encoding);

                    int urlStartIndex = descriptionEndIndex + terminatorLength(encodingByte);
                    int urlEndIndex = indexOfNullByte(urlStartIndex, data);
                    String url = decodeText(urlStartIndex, urlEndIndex, "ISO-8859-1", data);

                    frame = new UrlFrame("WXXX", description, url);
                }
            } else if (id0 == 'W') { // 'W' for url frames

                String id = formatFrameId(majorVersion, id0, id1, id2, id3);

                byte[] data = new byte[frameSize];
                id3Data.readBytes(data, 0, data.length);

                int urlEndIndex = indexOfNullByte(0, data);
                String url = new String(data, 0, urlEndIndex, "ISO-8859-1");

                frame = new UrlFrame(id, null, url);
            } else if (id0 == 'P' && id1 == 'R' && id2 == 'I' && id3 == 'V') { // 'PRIV'

                byte[] data = new byte[frameSize];
                id3Data.readBytes(data, 0, data.length);

                int ownerEndIndex = indexOfNullByte(0, data);
                String owner = new String(data, 0, ownerEndIndex, "ISO-8859-1");

                int privateDataStartOffset = ownerEndIndex + 1;
                byte[] privateData =
                        data.length <= privateDataStartOffset
                                ? ByteArrays.EMPTY
                                : Arrays.copyOfRange(data, privateDataStartOffset, data.length);

                frame = new PrivateFrame(owner, privateData);
            } else if (id0 == 'G' && id1 == 'E' && id2 == 'O' && (id3 == 'B' || majorVersion == 2)) { // 'GEOB'

                int encodingByte = id3Data.readUnsignedByte();
                String encoding = getEncodingName(encodingByte);

                byte[] data = new byte[frameSize - 1];
                id3Data.readBytes(data, 0, data.length);

                int mimeTypeEndIndex = indexOfNullByte(0, data);
                String mimeType = new String(data, 0, mimeTypeEndIndex, "ISO-8859-1");

                int filenameStartIndex = mimeTypeEndIndex + 1;
                int filenameEndIndex = findTerminatorIndex(data, filenameStartIndex, encodingByte);
                String filename = decodeText(filenameStartIndex, filenameEndIndex, encoding, data);

                int descriptionStartIndex = filenameEndIndex + terminatorLength(encodingByte);
                int descriptionEndIndex = findTerminatorIndex(data, descriptionStartIndex, encodingByte);
                String description = decodeText(descriptionStartIndex, descriptionEndIndex, encoding, data);

                int objectDataStartIndex = descriptionEndIndex + terminatorLength(encodingByte);
                byte[] objectData =
                        data.length <= objectDataStartIndex
                                ? ByteArrays.EMPTY
                                : Arrays.copyOfRange(data, objectDataStartIndex, data.length);

                frame = new ObjectFrame(mimeType, filename, description, objectData);
            } else if (id0 == 'A' && id1 == 'P' && id2 == 'I' && id3 == 'C'
                    || (majorVersion == 2
                    && id0 == 'P' && id1 == 'I' && id2 == 'C')) { // 'APIC' | 'PIC'

                int encodingByte = id3Data.readUnsignedByte();
                String encoding = getEncodingName(encodingByte);

                byte[] data = new byte[frameSize - 1];
                id3Data.readBytes(data, 0, data.length);

                String mimeType;
                int mimeTypeEndIndex;
                if (majorVersion == 2) {
                    mimeTypeEndIndex = 2;
                    String ext = new String(data, 0, 3, "ISO-8859-1").toLowerCase(Locale.ROOT);
                    mimeType = ext.length() != 0 ? "image/".concat(ext)
                            : new String("image/");
                    if ("image/jpg".equals(mimeType)) {
                        mimeType = "image/jpeg";
                    }
                } else {
                    mimeTypeEndIndex = indexOfNullByte(0, data);
                    mimeType = new String(data, 0, mimeTypeEndIndex, "ISO-8859-1");

                    mimeType = mimeType.toLowerCase(Locale.ROOT);
                    // A version 3 or 4 MIME type without a slash is treated as a bare subtype, so
                    // "png" becomes "image/png".
                    if (mimeType.indexOf('/') == -1) {
                        mimeType = mimeType.length() != 0 ? "image/".concat(mimeType)
                                : new String("image/");
                    }
                }

                // The picture type byte comes right after the MIME terminator, or right after the
                // three format characters in version 2.
                int pictureType = data[mimeTypeEndIndex + 1] & 0xFF;

                int descriptionStartIndex = mimeTypeEndIndex + 2;
                int descriptionEndIndex = findTerminatorIndex(data, descriptionStartIndex, encodingByte);
                String description = new String(data, descriptionStartIndex,
                        descriptionEndIndex - descriptionStartIndex, encoding);

                int pictureDataStartIndex = descriptionEndIndex + terminatorLength(encodingByte);
                byte[] pictureData =
                        data.length <= pictureDataStartIndex
                                ? ByteArrays.EMPTY
                                : Arrays.copyOfRange(data, pictureDataStartIndex, data.length);

                frame = new PictureFrame(mimeType, description, pictureType, pictureData);
            } else if (id0 == 'C' && id1 == 'O' && id2 == 'M'
                    && (id3 == 'M' || majorVersion == 2)) { // 'COMM'

                if (frameSize >= 4) {
                    int encodingByte = id3Data.readUnsignedByte();
                    String encoding = getEncodingName(encodingByte);

                    byte[] languageBytes = new byte[3];
                    id3Data.readBytes(languageBytes, 0, 3);
                    // This constructor uses the platform default charset, unlike the explicitly
                    // named charsets used elsewhere.
                    String language = new String(languageBytes, 0, 3); // Language is coded in three characters.

                    // frameSize - 4 excludes the encoding byte and the language bytes already
                    // read.
                    byte[] data = new byte[frameSize - 4];
                    id3Data.readBytes(data, 0, data.length);

                    int descriptionEndIndex = findTerminatorIndex(data, 0, encodingByte);
                    String description = new String(data, 0, descriptionEndIndex, encoding);

                    int textStartIndex = descriptionEndIndex + terminatorLength(encodingByte);
                    int textEndIndex = findTerminatorIndex(data, textStartIndex, encodingByte);
                    String text = decodeText(textStartIndex, textEndIndex, encoding, data);

                    frame = new CommentTextFrame(language, description, text);
                }
            } else if (id0 == 'C' && id1 == 'H' && id2 == 'A' && id3 == 'P') {
                int endIndex = id3Data.position + frameSize;

                int idEndIndex = indexOfNullByte(id3Data.position, endIndex, id3Data.data);
                String id = new String(id3Data.data, id3Data.position, idEndIndex - id3Data.position,
                        "ISO-8859-1");
                // If no terminator is found, idEndIndex equals endIndex, and the min keeps the
                // position from passing the end of the frame.
                id3Data.setPosition(Math.min(idEndIndex + 1, endIndex));

                // Fewer than 16 bytes after the id leaves frame null, which is logged below.
                if (endIndex - id3Data.position >= 16) {
                    int startTime = id3Data.readInt();
                    int endTime = id3Data.readInt();
                    long startOffset = id3Data.readUnsignedInt();
                    // An all-ones offset marks the offset as unset and is turned into -1.
                    if (startOffset == 0xFFFFFFFFL) {
                        startOffset = -1L;
                    }
                    long endOffset = id3Data.readUnsignedInt();
                    if (endOffset == 0xFFFFFFFFL) {
                        endOffset = -1L;
                    }

                    ArrayList<FrameEntry> subFrames = new ArrayList<>();
                    // Each recursive call leaves the position at its sub-frame's end, or at the
                    // tag limit for padding or an overrun, so the loop always advances and ends.
                    while (id3Data.position < endIndex) {
                        FrameEntry subFrame = decodeFrame(majorVersion, id3Data, removeUnsyncing, frameHeaderSize, null);
                        if (subFrame != null) {
                            subFrames.add(subFrame);
                        }
                    }

                    frame = new ChapterSpanFrame(id, startTime, endTime, startOffset,
                            endOffset, subFrames.toArray(new FrameEntry[0]));
                }
            } else if (id0 == 'C' && id1 == 'T' && id2 == 'O' && id3 == 'C') {
                int endIndex = id3Data.position + frameSize;

                int idEndIndex = indexOfNullByte(id3Data.position, endIndex, id3Data.data);
                String id = new String(id3Data.data, id3Data.position, idEndIndex - id3Data.position,
                        "ISO-8859-1");
                id3Data.setPosition(Math.min(idEndIndex + 1, endIndex));

                if (endIndex - id3Data.position >= 2) {
                    int tocFlags = id3Data.readUnsignedByte();
                    boolean isRoot = (tocFlags & 2) != 0;
                    boolean isOrdered = (tocFlags & 1) != 0;

                    int childCount = id3Data.readUnsignedByte();
                    String[] children = new String[childCount];
                    for (int i = 0; i < childCount; i++) {
                        int childIdEndIndex = indexOfNullByte(id3Data.position, endIndex, id3Data.data);
                        children[i] = new String(id3Data.data, id3Data.position,
                                childIdEndIndex - id3Data.position, "ISO-8859-1");
                        // Once the position reaches endIndex, the bounded search returns endIndex,
                        // so any child ids beyond the available data become empty strings.
                        id3Data.setPosition(Math.min(childIdEndIndex + 1, endIndex));
                    }

                    ArrayList<FrameEntry> subFrames = new ArrayList<>();
                    while (id3Data.position < endIndex) {
                        FrameEntry subFrame = decodeFrame(majorVersion, id3Data, removeUnsyncing, frameHeaderSize, null);
                        if (subFrame != null) {
                            subFrames.add(subFrame);
                        }
                    }

                    frame = new TocFrame(id, isRoot, isOrdered, children,
                            subFrames.toArray(new FrameEntry[0]));
                }
            } else if (id0 == 'M' && id1 == 'L' && id2 == 'L' && id3 == 'T') {
                if (frameSize >= 10) {
                    int mpegFramesBetweenReference = id3Data.readUnsignedShort();
                    int bytesBetweenReference = id3Data.readUnsignedInt24();
                    int millisecondsBetweenReference = id3Data.readUnsignedInt24();
                    int bitsForBytesDeviation = id3Data.readUnsignedByte();
                    int bitsForMillisecondsDeviation = id3Data.readUnsignedByte();
                    int bitsPerReference = bitsForBytesDeviation + bitsForMillisecondsDeviation;

                    // Zero total bits per reference would mean division by zero below, so the
                    // frame stays null instead.
                    if (bitsPerReference > 0) {
                        BitReader references = new BitReader();
                        byte[] data = id3Data.data;
                        int dataPos = id3Data.position;
                        // Reading stops at the frame end or the reader limit, whichever comes
                        // first.
                        int dataLimit = Math.min(id3Data.limit, dataPos + (frameSize - 10));
                        references.data = data;
                        references.byteOffset = 0;
                        references.bitOffset = 0;
                        references.byteLimit = dataLimit;
                        // The BitReader works over the same backing array, starting at the current
                        // byte position expressed in bits.
                        references.setPosition(dataPos * 8);
                        // Trailing bits too few for a whole reference are ignored. For example, 6
                        // bytes with 4 + 8 bits per reference give 48 / 12 = 4 references.
                        int referencesCount = (dataLimit - dataPos) * 8 / bitsPerReference;
                        int[] bytesDeviations = new int[referencesCount];
                        int[] millisecondsDeviations = new int[referencesCount];
                        for (int i = 0; i < referencesCount; i++) {
                            int bytesDeviation = references.readBits(bitsForBytesDeviation);
                            int millisecondsDeviation = references.readBits(bitsForMillisecondsDeviation);
                            bytesDeviations[i] = bytesDeviation;
                            millisecondsDeviations[i] = millisecondsDeviation;
                        }

                        frame = new LookupTableFrame(mpegFramesBetweenReference, bytesBetweenReference,
                                millisecondsBetweenReference, bytesDeviations, millisecondsDeviations);
                    }
                }
            } else {
                // Unrecognised ids are kept as raw body bytes.
                String id = formatFrameId(majorVersion, id0, id1, id2, id3);

                byte[] frameData = new byte[frameSize];
                id3Data.readBytes(frameData, 0, frameSize);

                frame = new RawFrame(id, frameData);
            }

            // A null here means a recognised frame was too short for its fixed fields, or an MLLT
            // frame declared zero bits per reference.
            if (frame == null) {
                String id = formatFrameId(majorVersion, id0, id1, id2, id3);

                int idLength = String.valueOf(id).length();
                Log.w(TAG, new StringBuilder(idLength + 50).append("Failed to decode frame: id=")
                        .append(id).append(", frameSize=").append(frameSize).toString());
            }

            return frame;
        } catch (UnsupportedEncodingException e) {
            Log.w(TAG, "Unsupported character encoding");
            return null;
        } finally {
            // Seeks to the declared frame end however much of the body was read, and also when
            // decoding threw.
            id3Data.setPosition(nextFramePosition);
        }
    }

    /**
     * Removes unsynchronization in place over size bytes from the current position. Each FF 00
     * pair loses its zero and the later bytes shift left by one, and the shorter size is returned.
     * For example, FF 00 E0 becomes FF E0 and 2 is returned. Bytes past the new size keep stale
     * values inside the original frame span.
     */
    public static int removeUnsynchronization(int size, ByteReader data) {
        byte[] bytes = data.data;
        int startPosition = data.position;
        for (int i = startPosition; i + 1 < startPosition + size; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0) {
                System.arraycopy(bytes, i + 2, bytes, i + 1, size - (i - startPosition) - 2);
                size--;
            }
        }
        return size;
    }

    @Override
    public Object loadSharedConfig() {
        // Reading the registry makes sure its class is initialised first.
        List entries = ConfigRegistry.entries;
        return FlagSource.INSTANCE.supplier.get().read();
    }

    /**
     * Takes the message first and the condition second, and throws only when the condition is
     * false.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Finds the latest end time (start delay plus duration) among the animators and puts a no-op
     * animator of that length first in the caller's list, so playTogether runs the set for at
     * least that long. For example, 100 + 200 and 0 + 250 give 300. Every element must be an
     * Animator, and an empty list gives a zero-length placeholder.
     */
    public static void playTogetherWithMaxDelay(AnimatorSet animatorSet, ArrayList animators) {
        long duration = 0;
        for (int i = 0; i < animators.size(); i++) {
            Animator animator = (Animator) animators.get(i);
            long endTime = animator.getStartDelay() + animator.getDuration();
            duration = Math.max(duration, endTime);
        }
        Animator defaultAnim = ValueAnimator.ofInt(0, 0).setDuration(duration);

        animators.add(0, defaultAnim);
        animatorSet.playTogether(animators);
    }

    /**
     * Escapes bytes in C-string style. Quotes, backslash and the named control characters get
     * two-character escapes, and any other byte outside 32..126 becomes a backslash and three
     * octal digits from its low eight bits. For example, 200 becomes \310, and a negative value
     * with the same low bits gives the same digits.
     */
    public static String escapeString(ByteSequence byteSequence) {
        StringBuilder builder = new StringBuilder(byteSequence.length());
        for (int i = 0; i < byteSequence.length(); i++) {
            int b = byteSequence.byteAt(i);
            switch (b) {
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                default:
                    if (b < 32 || b > 126) {
                        builder.append('\\');
                        builder.append((char) (((b >>> 6) & 0x3) + '0'));
                        builder.append((char) (((b >>> 3) & 0x7) + '0'));
                        b = (b & 0x7) + '0';
                    }
                    builder.append((char) b);
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Uses the standard alphabet without line wrapping, or the URL-safe alphabet without padding
     * when urlSafe is set. Base64.decode throws IllegalArgumentException on malformed input, and
     * an empty result from non-empty input is rejected the same way.
     */
    public static byte[] decodeBase64(String base64, boolean urlSafe) {
        int decodeType = !urlSafe ? Base64.NO_WRAP : Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        byte[] base64Decoded = Base64.decode(base64, decodeType);
        if (base64Decoded.length == 0 && base64.length() > 0) {
            throw new IllegalArgumentException(base64.length() != 0 ? "Unable to decode ".concat(base64) : new String("Unable to decode "));
        }
        return base64Decoded;
    }

    /**
     * For example, 2 gives "UTF-16BE", while 0 or any value above 3 gives "ISO-8859-1".
     */
    public static String getEncodingName(int encodingByte) {
        switch (encodingByte) {
            case ID3_TEXT_ENCODING_UTF_16:
                return "UTF-16";
            case ID3_TEXT_ENCODING_UTF_16BE:
                return "UTF-16BE";
            case ID3_TEXT_ENCODING_UTF_8:
                return "UTF-8";
            default:
                return "ISO-8859-1";
        }
    }

    /**
     * Version 2 ids drop the fourth character. For example, 'T','I','T','2' in version 3 gives
     * "TIT2".
     */
    public static String formatFrameId(int majorVersion, int id0, int id1, int id2, int id3) {
        if (majorVersion == 2) {
            return String.format(Locale.US, "%c%c%c", id0, id1, id2);
        } else {
            return String.format(Locale.US, "%c%c%c%c", id0, id1, id2, id3);
        }
    }

    /**
     * For ISO-8859-1 and UTF-8, returns the first zero byte at or after fromIndex. For other
     * encodings it needs a zero pair starting an even distance from fromIndex. For example,
     * UTF-16BE bytes 00 41 00 00 from 0 skip the zero at 0, because the next byte is 41, and
     * return 2. data.length means no terminator was found.
     */
    public static int findTerminatorIndex(byte[] data, int fromIndex, int encoding) {
        int nextTerminatorIndex = indexOfNullByte(fromIndex, data);
        if (encoding != 0 && encoding != ID3_TEXT_ENCODING_UTF_8) {
            // Two-byte encodings end with two zero bytes that start an even number of bytes into
            // the field.
            while (nextTerminatorIndex < data.length - 1) {
                if ((nextTerminatorIndex - fromIndex) % 2 == 0 && data[nextTerminatorIndex + 1] == (byte) 0) {
                    // Found UTF-16 terminator
                    return nextTerminatorIndex;
                }
                nextTerminatorIndex++;
                nextTerminatorIndex = indexOfNullByte(nextTerminatorIndex, data);
            }
            return data.length;
        }
        return nextTerminatorIndex;
    }

    /**
     * Returns data.length when no zero byte exists at or after fromIndex, including when fromIndex
     * is already past the end.
     */
    public static int indexOfNullByte(int fromIndex, byte[] data) {
        int i = fromIndex;
        for (; i < data.length; i++) {
            if (data[i] == (byte) 0) {
                return i;
            }
        }
        return data.length;
    }

    /**
     * Searches only up to toIndex and never returns less than fromIndex, so callers computing
     * idEndIndex - position never get a negative length.
     */
    private static int indexOfNullByte(int fromIndex, int toIndex, byte[] data) {
        int end = Math.min(toIndex, data.length);
        for (int i = fromIndex; i < end; i++) {
            if (data[i] == (byte) 0) {
                return i;
            }
        }
        return Math.max(fromIndex, end);
    }

    /**
     * One zero byte ends fields in ISO-8859-1 (0) and UTF-8 (3), and two end fields in the other
     * encodings.
     */
    public static int terminatorLength(int encodingByte) {
        return (encodingByte != 0 && encodingByte != ID3_TEXT_ENCODING_UTF_8) ? 2 : 1;
    }

    /**
     * Yields "" rather than throwing when the range is empty or ends past the array, which happens
     * when an earlier field had no terminator.
     */
    public static String decodeText(int from, int to, String charset, byte[] data) throws UnsupportedEncodingException {
        String text;
        if (to > from && to <= data.length) {
            text = new String(data, from, to - from, charset);
        } else {
            text = "";
        }
        return text;
    }

    /**
     * The item must be a PendingAction, otherwise the cast throws ClassCastException.
     */
    @Override
    public void complete(Object item) {
        ((PendingAction) item).perform();
    }

    @Override
    public void onStarted() {
    }

    /**
     * Only logs a failed result with its exception. The return value is null on both success and
     * failure.
     */
    @Override
    public Object handleSettingsResult(TaskResult result) {
        if (!result.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", result.getException());
        }
        return null;
    }

    /**
     * Accepts either an array or two bare numbers, reads the first two as time and value, and
     * skips any extra values before the closing bracket. Each number is divided by 100 and
     * multiplied by scale, so [50, 20] with scale 2 gives (1.0, 0.4).
     */
    @Override
    public Object readPointValue(TokenReader reader, float scale) throws ReadException {
        boolean isArray = reader.peek() == TokenReader.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float time = (float) reader.nextDouble();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new ScalePair((time / 100f) * scale, (value / 100f) * scale);
    }

    /**
     * Each call returns a new, empty deque.
     */
    @Override
    public Object createDeque() {
        return new ArrayDeque();
    }

    /**
     * Returns null unless the continuation is a StackFrame and the context holds a DirectMarker
     * entry. It then follows caller frames until it meets a DispatchedJob, reaches the end of the
     * chain or finds a DirectJob. When the first frame is already a DispatchedJob the loop does
     * not run.
     */
    public static final DirectJob findEnclosingCoroutine(
            Resumable continuation, ExecutionContext context) {
        if (!(continuation instanceof StackFrame)) {
            return null;
        }
        if (context.get(DirectMarker.KEY) == null) {
            return null;
        }
        StackFrame frame = (StackFrame) continuation;
        DirectJob completion = null;
        while (!(frame instanceof DispatchedJob)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                break;
            }
            if (frame instanceof DirectJob) {
                completion = (DirectJob) frame;
                break;
            }
        }
        if (completion != null) {
            // Fails with a NullPointerException once such a caller is found.
            throw null;
        }
        return completion;
    }

}
