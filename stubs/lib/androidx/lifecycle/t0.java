// The app's name for androidx.lifecycle.ViewModel (Java view models): alias of the real class.
package androidx.lifecycle;

public abstract class t0 extends ViewModel {
}
