// Stand-in for Firebase datatransport's JobInfoSchedulerService (Firebase is not served): a JobService, whose
// jobFinished the library copy app/dispatch/TaskRunnable.kt (kind 9) calls. It runs no job here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // Runs nothing and returns false, where the library starts an upload and returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
