// Stands in for the package-private postValue state of androidx.lifecycle.LiveData (mDataLock, mPendingData, NOT_SET) that its merged post runnable, app.ipc.DispatchTask kind 2, reads.
package holder;

import androidx.arch.core.executor.ArchTaskExecutor;

public class LiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;

    @Override
    public void postValue(T value) {
        boolean postTask;
        synchronized (mDataLock) {
            postTask = mPendingData == NOT_SET;
            mPendingData = value;
        }
        // A dispatch already queued delivers the newest value.
        if (postTask) {
            ArchTaskExecutor.getInstance().postToMainThread(new app.ipc.DispatchTask(2, this));
        }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
