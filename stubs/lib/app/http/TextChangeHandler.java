// Stands in for Crashlytics' HttpResponse: a response code and its body text.
package app.http;

public final class TextChangeHandler {
    public final int code;
    public final Object body;

    public TextChangeHandler(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
