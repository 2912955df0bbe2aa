/*
 * Splits raw ZIP archive bytes, written in arbitrary chunks, entry by entry. ZipEntryReader
 * buffers each local header; stored file entries are written straight to files under outputDir,
 * while compressed entries, directories and data without a header signature go to the EntrySink
 * with their offsets. remainingBytes counts the data left in the current entry, and a new header
 * is parsed only when both it and writtenBytes are zero.
 */
package oblanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ExtractingOutputStream extends OutputStream {
    public long remainingBytes;
    public long writtenBytes;
    public FileOutputStream currentStream;
    public PackEntry currentEntry;
    public final ZipEntryReader reader = new ZipEntryReader();
    public final File outputDir;
    public final EntrySink sink;

    public ExtractingOutputStream(File file, EntrySink entrySink) {
        this.outputDir = file;
        this.sink = entrySink;
    }

    /**
     * Compares canonical paths with a trailing separator appended. An entry that resolves outside
     * outputDir through ".." or a symbolic link is refused, and so is a sibling that shares the
     * prefix, such as out2 next to out.
     */
    private boolean isInsideOutputDir(File file) throws IOException {
        String dirPath = this.outputDir.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    @Override // java.io.OutputStream
    public final void write(int i8) throws IOException {
        write(new byte[]{(byte) i8}, 0, 1);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i8, int i9) throws IOException {
        int length;
        while (i9 > 0) {
            if (this.remainingBytes == 0 && this.writtenBytes == 0) {
                ZipEntryReader zipEntryReader = this.reader;
                int consumeBytes = zipEntryReader.consumeBytes(bArr, i8, i9);
                // The header is not complete in this chunk; the reader keeps the bytes it took,
                // and parsing resumes on the next write.
                if (consumeBytes == -1) {
                    return;
                }
                int i10 = consumeBytes + i8;
                int i11 = i9 - consumeBytes;
                PackEntry finishEntry = zipEntryReader.finishEntry();
                this.currentEntry = finishEntry;
                if (finishEntry.badSignature) {
                    // not a local file header: the rest of the data is passed through unchanged
                    this.remainingBytes = 0L;
                    EntrySink entrySink = this.sink;
                    byte[] bArr2 = finishEntry.header;
                    entrySink.writeEntry(bArr2, bArr2.length);
                    // Setting writtenBytes to the header length gives the offset for the following
                    // data. Because writtenBytes never returns to zero, it also stops header
                    // parsing for the rest of the stream.
                    this.writtenBytes = this.currentEntry.header.length;
                } else if (finishEntry.compressionMethod() != 0) {
                    EntrySink entrySink2 = this.sink;
                    byte[] bArr3 = finishEntry.header;
                    entrySink2.writeEntry(bArr3, bArr3.length);
                    this.remainingBytes = finishEntry.compressedSize;
                } else if (finishEntry.name() != null && finishEntry.name().endsWith("/")) {
                    EntrySink entrySink3 = this.sink;
                    byte[] bArr4 = finishEntry.header;
                    entrySink3.writeEntry(bArr4, bArr4.length);
                    this.remainingBytes = finishEntry.compressedSize;
                } else {
                    this.sink.startFile(finishEntry.header);
                    File file = new File(this.outputDir, finishEntry.fileName);
                    if (!isInsideOutputDir(file)) {
                        throw new IOException("Entry is outside of the target directory: " + finishEntry.fileName);
                    }
                    file.getParentFile().mkdirs();
                    this.remainingBytes = finishEntry.compressedSize;
                    this.currentStream = new FileOutputStream(file);
                }
                i8 = i10;
                i9 = i11;
            }
            PackEntry packEntry = this.currentEntry;
            // Directory entries carry no data here; when their compressedSize is zero, the next
            // pass goes straight back to header parsing.
            if (packEntry.name() == null || !packEntry.name().endsWith("/")) {
                if (packEntry.badSignature) {
                    this.sink.writeData(this.writtenBytes, bArr, i8, i9);
                    this.writtenBytes += i9;
                    length = i9;
                } else {
                    if (packEntry.compressionMethod() == 0) {
                        length = (int) Math.min(i9, this.remainingBytes);
                        this.currentStream.write(bArr, i8, length);
                        long j8 = this.remainingBytes - length;
                        this.remainingBytes = j8;
                        // Once the count reaches zero the file is closed, and with remainingBytes
                        // and writtenBytes both zero the next bytes are read as a new header.
                        if (j8 == 0) {
                            this.currentStream.close();
                        }
                    } else {
                        length = (int) Math.min(i9, this.remainingBytes);
                        // The offset is relative to the entry start: with a 40-byte header and 100
                        // compressed bytes, the first data byte goes at 40, and after 30 bytes the
                        // next goes at 70.
                        this.sink.writeData((packEntry.header.length + packEntry.compressedSize) - this.remainingBytes, bArr, i8, length);
                        this.remainingBytes -= length;
                    }
                }
                i8 += length;
                i9 -= length;
            }
        }
    }
}
