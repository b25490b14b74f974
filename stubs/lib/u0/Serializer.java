// Stands in for androidx.datastore.core.Serializer under its shrunk member names (readFrom = b, writeTo = c).
package u0;

import java.io.FileInputStream;
import java.io.IOException;

import androidx.datastore.core.CorruptionException;
import oa.w2;

public interface Serializer {

    /** The value a store holds before anything was written. */
    Object getDefaultValue();

    /** readFrom */
    Object b(FileInputStream input) throws CorruptionException;

    /** writeTo */
    void c(Object value, w2 output) throws IOException;
}
