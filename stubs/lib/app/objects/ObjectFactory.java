// Stands in for Crashlytics' HttpRequestFactory (type only: handed to the settings call's constructor).
package app.objects;

public final class ObjectFactory {
}
