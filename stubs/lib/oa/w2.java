// Stands in for androidx.datastore.core's UncloseableOutputStream: the serializer writes through it, the store closes the file.
package oa;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class w2 extends OutputStream {

    public final FileOutputStream fileOutputStream;

    public w2(FileOutputStream fileOutputStream) {
        this.fileOutputStream = fileOutputStream;
    }

    @Override
    public void write(int b) throws IOException {
        fileOutputStream.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        fileOutputStream.write(b);
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        fileOutputStream.write(bytes, off, len);
    }

    /** Left open: the data store syncs and closes the file itself. */
    @Override
    public void close() {
    }

    @Override
    public void flush() throws IOException {
        fileOutputStream.flush();
    }
}
