package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.remotemanagement.WSPResultStatus;
import java.util.ArrayList;
import java.util.List;

/**
 * The remote management jobs waiting for this wallet.
 */
public class ResGetWaitingJobsResponse extends WSPResponse {

	private List<Object> jobList = new ArrayList<>();

	public List<Object> getJobList() {
		return jobList;
	}

	public ResGetWaitingJobsResponse() {
	}

	public ResGetWaitingJobsResponse(WSPResultStatus status) {
		super(status);
	}
}
