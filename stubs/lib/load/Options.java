// Stands in for com.bumptech.glide.load.Options (final there): the decode options handed to a decoder.
package load;

public final class Options {
    public final com.bumptech.glide.load.Options values;

    public Options(com.bumptech.glide.load.Options values) {
        this.values = values;
    }
}
