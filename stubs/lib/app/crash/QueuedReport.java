// Stands in for Crashlytics' CrashlyticsReportWithSessionId: a report queued for sending and the file it was read from.
package app.crash;

import java.io.File;

public final class QueuedReport {
    public final Object report;
    public final String reportId;
    public final File file;

    public QueuedReport(Object report, String reportId, File file) {
        this.report = report;
        this.reportId = reportId;
        this.file = file;
    }
}
