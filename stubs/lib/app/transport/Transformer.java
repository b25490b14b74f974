// Alias: the shrunk code's second name for datatransport.di.Transformer.
package app.transport;

public interface Transformer extends datatransport.di.Transformer {
}
