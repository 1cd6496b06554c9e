/*
 * When an Options result arrives with debug set, this runs CheckupRunner's secondary checks. Once
 * they succeed, it passes the ScanResult to CheckupManager.sendCheckup on the serial executor.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.task.OnSuccessListener;

public class ResultForwarder implements OnSuccessListener<Options> {

    private final CheckupManager target;

    private final CheckupRunner source;

    public ResultForwarder(CheckupManager checkupManager, CheckupRunner scanner) {
        this.target = checkupManager;
        this.source = scanner;
    }

    @Override
    public void onSuccess(Options calculationOption) {
        // Options without debug stop here, so no secondary checks run and nothing is sent.
        if (!calculationOption.isDebug()) {
            return;
        }

        source.runSecondaryChecks()
                .addOnSuccessListener(AppExecutors.getSerialExecutor(), new OnSuccessListener<ScanResult>() {
                    @Override
                    public void onSuccess(ScanResult scanResult) {
                        target.sendCheckup(scanResult);
                    }
                });
    }
}
