// Alias: the shrunk code's name for Gson's default collection and map creators, which the tree holds as app.util4.DispatchingFactory kinds 5-12 (any other kind: LinkedTreeMap).
package factories;

import app.util4.DispatchingFactory;

import com.google.gson.internal.ObjectConstructor;

public final class CollectionCreator extends DispatchingFactory implements ObjectConstructor {

    public CollectionCreator(int kind) {
        super(kind);
    }
}
