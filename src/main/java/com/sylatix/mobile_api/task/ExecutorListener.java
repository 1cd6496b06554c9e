package com.sylatix.mobile_api.task;

/**
 * One background job: onPreExecute runs on the calling thread, onRun on a worker thread, then
 * onPostExecute on the main thread.
 */
public interface ExecutorListener {

	void onPreExecute();

	void onRun();

	void onPostExecute();
}
