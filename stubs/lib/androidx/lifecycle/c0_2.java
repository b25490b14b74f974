// Stands in for androidx.lifecycle.MutableLiveData under its shrunk member names; hands on to it.
package androidx.lifecycle;

public class c0_2<T> extends MutableLiveData<T> {

    public c0_2() {
        super();
    }

    public c0_2(T value) {
        super(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** setValue (main thread) */
    public void i(T value) {
        setValue(value);
    }

    /** postValue (any thread) */
    public void g(T value) {
        postValue(value);
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** observeForever */
    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }
}
