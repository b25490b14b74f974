// Stands in for Crashlytics' CrashlyticsReport (type only: what the report encoder writes).
package app.report;

public class EncodableReport {
}
