// Stands in for androidx.work.impl.background.systemjob.SystemJobScheduler's static helpers (private there).
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public class JobSchedulerHelper {

    public static final String TAG = Logger.tagWithPrefix("SystemJobScheduler");

    /** The pending jobs that run WorkManager's SystemJobService, or null when they cannot be read. */
    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobInfos = null;
        try {
            jobInfos = jobScheduler.getAllPendingJobs();
        } catch (Throwable exception) {
            Logger.get().error(TAG, "getAllPendingJobs() is not reliable on this device.", exception);
        }
        if (jobInfos == null) {
            return null;
        }
        ArrayList<JobInfo> result = new ArrayList<>(jobInfos.size());
        ComponentName jobServiceComponent = new ComponentName(context, SystemJobService.class);
        for (JobInfo jobInfo : jobInfos) {
            if (jobServiceComponent.equals(jobInfo.getService())) {
                result.add(jobInfo);
            }
        }
        return result;
    }

    /** cancelJobById */
    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable throwable) {
            Logger.get().error(TAG, "Exception while trying to cancel job (" + id + ")", throwable);
        }
    }
}
