// Stands in for com.bumptech.glide.load.ResourceDecoder with the shrunk code's Options and Resource types.
package load;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
