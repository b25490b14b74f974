// Stands in for Crashlytics' CrashlyticsReport as the JSON transform writes it (type only here).
package app.reportmodel;

public class CrashReport extends app.report.EncodableReport {
}
