/*
 * Parses one ZIP local file header from input that arrives in pieces. fillBuffer gathers bytes
 * into buffer, consumeBytes reads the fixed 30-byte part and then the name and extra field, and
 * finishEntry returns a PackEntry and resets the fields for the next header. Input whose first
 * four bytes are not the local header signature is marked badSignature and stops at 30 bytes.
 */
package oblanex;

import androidx.annotation.Nullable;
import util.ByteReader;

import java.util.Arrays;

public final class ZipEntryReader {
    public byte[] buffer = new byte[4096];
    public int filled = 0;
    public int nameLength = -1;
    public long signature = -1;
    public boolean badSignature = false;
    public int headerEnd = 30;
    public long compressedSize = -1;
    public int compressionMethod = -1;
    @Nullable
    public String fileName = null;

    public final int consumeBytes(byte[] bArr, int i8, int i9) {
        int fillBuffer = fillBuffer(30, bArr, i8, i9);
        if (fillBuffer == -1) {
            return -1;
        }
        // The signature is parsed once per header, on the first call that completes the fixed 30
        // bytes; later calls for the same header skip this step.
        if (this.signature == -1) {
            byte[] header = this.buffer;
            int signatureLow = ByteReader.readShort(0, header);
            this.signature = ((ByteReader.readShort(2, header) << 16) | signatureLow) & 0xffffffffL;
            // local file header signature "PK\3\4"
            if (this.signature == 67324752L) {
                this.badSignature = false;
                byte[] sizeBytes = this.buffer;
                int sizeLow = ByteReader.readShort(18, sizeBytes);
                this.compressedSize = ((ByteReader.readShort(20, sizeBytes) << 16) | sizeLow) & 0xffffffffL;
                this.compressionMethod = ByteReader.readShort(8, this.buffer);
                this.nameLength = ByteReader.readShort(26, this.buffer);
                int extraLength = ByteReader.readShort(28, this.buffer);
                // For example, a 12-byte name with 28 bytes of extra field puts the header end at
                // 70. A header longer than the buffer doubles the buffer until it fits, so 4096
                // becomes 8192 for a 5000-byte header.
                int i10 = this.nameLength + 30 + extraLength;
                this.headerEnd = i10;
                int length = this.buffer.length;
                if (length < i10) {
                    do {
                        length += length;
                    } while (length < i10);
                    this.buffer = Arrays.copyOf(this.buffer, length);
                }
            } else {
                this.badSignature = true;
            }
        }
        int fillBuffer2 = fillBuffer(this.headerEnd, bArr, i8 + fillBuffer, i9 - fillBuffer);
        if (fillBuffer2 == -1) {
            return -1;
        }
        int i11 = fillBuffer + fillBuffer2;
        // The name is decoded with the platform default charset, once the whole header is
        // buffered.
        if (!this.badSignature && this.fileName == null) {
            this.fileName = new String(this.buffer, 30, this.nameLength);
        }
        return i11;
    }

    public final PackEntry finishEntry() {
        int i8 = this.filled;
        int i9 = this.headerEnd;
        // If the header is still incomplete, the entry is built with the flag true and no field is
        // reset.
        if (i8 < i9) {
            return new PackEntry(this.fileName, this.compressedSize, this.compressionMethod, true, this.badSignature, Arrays.copyOf(this.buffer, i8));
        }
        PackEntry packEntry = new PackEntry(this.fileName, this.compressedSize, this.compressionMethod, false, this.badSignature, Arrays.copyOf(this.buffer, i9));
        this.filled = 0;
        this.nameLength = -1;
        this.signature = -1L;
        this.badSignature = false;
        this.headerEnd = 30;
        this.compressedSize = -1L;
        this.compressionMethod = -1;
        this.fileName = null;
        return packEntry;
    }

    public final int fillBuffer(int i8, byte[] bArr, int i9, int i10) {
        int i11 = this.filled;
        if (i11 >= i8) {
            return 0;
        }
        int min = Math.min(i10, i8 - i11);
        System.arraycopy(bArr, i9, this.buffer, this.filled, min);
        int i12 = this.filled + min;
        this.filled = i12;
        // When the input runs out before the target is reached, all of it has been copied and
        // kept, and -1 tells the caller to wait for more.
        if (i12 < i8) {
            return -1;
        }
        return min;
    }
}
