// Stands in for CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER: crash reports as JSON.
package app.reportjson;

import com.google.gson.Gson;

public final class ReportJson {
    /** DataEncoder.encode: the report's JSON text. */
    public static final Encoder encoder = new Encoder();

    public static final class Encoder {
        public Object encode(Object report) {
            return new Gson().toJson(report);
        }
    }

    private ReportJson() {
    }
}
