// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), which can't be had
// here. No payment is made: payV2 answers at once with resultStatus "6001" (cancelled by the
// user), unless a test has set the next answer with setNextResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 call answers with (e.g. "9000" = paid). */
    public static void setNextResultForTest(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = nextResultStatus;
        nextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        if (status == null || "6001".equals(status)) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
        }
        // The result entry is always empty in this stub, while the SDK's payV2 puts the signed
        // payment response there when the payment succeeds.
        result.put("result", "");
        return result;
    }
}
