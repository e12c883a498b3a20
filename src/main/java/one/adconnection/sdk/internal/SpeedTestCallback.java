/*
 * Speed test callback: onResult receives a result, and onFinished receives the core together with
 * a report.
 */
package one.adconnection.sdk.internal;

import kr.co.benchbee.speedtestcore.SpeedTestCore;
import kr.co.benchbee.speedtestcore.SpeedTestReport;
import kr.co.benchbee.speedtestcore.SpeedTestResult;

public interface SpeedTestCallback
{
    void onFinished(SpeedTestCore core, SpeedTestReport report);

    void onResult(SpeedTestResult result);
}
