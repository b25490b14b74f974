// Alias: the shrunk code's name for datatransport.di.Transformer (com.google.android.datatransport.Transformer).
package app.transport;

public interface PayloadTransformer extends datatransport.di.Transformer {
}
