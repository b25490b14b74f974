// Stands in for com.bumptech.glide.load.engine.Initializable under the shrunk member name prepareToDraw2 (= initialize).
package app.pool;

public interface Initializable extends com.bumptech.glide.load.engine.Initializable {
    void prepareToDraw2();

    @Override
    default void initialize() {
        prepareToDraw2();
    }
}
