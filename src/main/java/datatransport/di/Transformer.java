/*
 * Single-method function that maps one untyped object to another.
 */
package datatransport.di;

public interface Transformer {
    Object apply(Object input);
}
