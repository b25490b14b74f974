/*
 * A callback that receives progress values and a completion notice.
 */
package app.compat;

public interface ProgressListener {
    void onFinished();
    void onProgress(int value);
}
