// Alias: the shrunk code's name for Gson's default collection and map creators, which the tree holds as app.util4.DispatchingFactory kinds 5-12 (any other kind: LinkedTreeMap).
package factories;

import app.util4.DispatchingFactory;

import jsonbind.InstanceMaker;

public final class CollectionCreator extends DispatchingFactory implements InstanceMaker {

    public CollectionCreator(int kind) {
        super(kind);
    }
}
