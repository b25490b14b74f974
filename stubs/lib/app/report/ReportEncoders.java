// Stands in for CrashlyticsReportJsonTransform's JSON encoder (firebase-encoders DataEncoder).
package app.report;

import app.core.Pool;

public final class ReportEncoders {
    public static final Pool encoder = new Pool();

    private ReportEncoders() {
    }
}
