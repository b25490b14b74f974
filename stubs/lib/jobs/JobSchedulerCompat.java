// Stands in for WorkManager's JobScheduler extension: its own job-scheduler namespace from API 34.
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public class JobSchedulerCompat extends JobSchedulerHelper {

    public static final String WORKMANAGER_NAMESPACE = "androidx.work.systemjobscheduler";

    public static JobScheduler getJobScheduler(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (Build.VERSION.SDK_INT >= 34) {
            return jobScheduler.forNamespace(WORKMANAGER_NAMESPACE);
        }
        return jobScheduler;
    }
}
