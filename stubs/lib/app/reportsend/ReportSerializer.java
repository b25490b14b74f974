// Stands in for Crashlytics' DataTransportCrashlyticsReportSender's shared transform holder (its instance is only checked for null).
package app.reportsend;

public final class ReportSerializer {
    public static final ReportSerializer instance = new ReportSerializer();

    private ReportSerializer() {
    }
}
