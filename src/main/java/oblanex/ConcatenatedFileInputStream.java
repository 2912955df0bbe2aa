/*
 * Reads a sequence of files as one continuous byte stream. The constructor opens the first file,
 * and each read pulls from the current FileInputStream until that file reports end of file;
 * openNextFile then closes it and opens the next File from the enumeration. When the enumeration
 * runs out, current becomes null and every later read returns -1.
 */
package oblanex;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatenatedFileInputStream extends InputStream {
    @Nullable
    public FileInputStream current;
    public final Enumeration files;

    public ConcatenatedFileInputStream(Enumeration enumeration) throws IOException {
        this.files = enumeration;
        openNextFile();
    }

    /**
     * Closes the exhausted stream before opening the next one, so at most one file handle is open
     * at a time; elements that are not File objects fail the cast.
     */
    public final void openNextFile() throws IOException {
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
        }
        Enumeration enumeration = this.files;
        if (enumeration.hasMoreElements()) {
            this.current = new FileInputStream((File) enumeration.nextElement());
        } else {
            this.current = null;
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        super.close();
        FileInputStream fileInputStream = this.current;
        if (fileInputStream != null) {
            fileInputStream.close();
            this.current = null;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        while (true) {
            FileInputStream fileInputStream = this.current;
            if (fileInputStream == null) {
                return -1;
            }
            int read = fileInputStream.read();
            if (read != -1) {
                return read;
            }
            // A file that ends, including an empty one, moves on to the next file and the loop
            // retries, so empty files in the sequence are skipped.
            openNextFile();
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i8, int i9) throws IOException {
        if (this.current == null) {
            return -1;
        }
        bArr.getClass();
        if (i8 < 0 || i9 < 0 || i9 > bArr.length - i8) {
            throw new IndexOutOfBoundsException();
        }
        if (i9 == 0) {
            return 0;
        }
        do {
            FileInputStream fileInputStream = this.current;
            int read = fileInputStream.read(bArr, i8, i9);
            if (read > 0) {
                return read;
            }
            openNextFile();
        } while (this.current != null);
        return -1;
    }
}
