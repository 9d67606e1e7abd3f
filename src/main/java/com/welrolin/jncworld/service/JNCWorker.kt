/*
 * Defines the background job enqueued for each data message. Its work only logs a debug line and
 * reports success, so WorkManager treats every run as finished and never retries it.
 */
package com.welrolin.jncworld.service

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class JNCWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        private const val TAG = "JNCWorker"
    }

    override fun doWork(): Result {
        Log.d(TAG, "Performing long running task in scheduled job")

        return Result.success()
    }
}
