// Stand-in for the Alipay face-verification SDK's MPVerifyService, which can't be had here.
// No face is checked: every verification answers resultStatus "6001" (not verified), unless a
// test, or the start's `face pass` step (the user's face), has set the next answer with
// setNextResultForTest.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

public final class MPVerifyService {
    private static volatile String nextResultStatus;

    private MPVerifyService() {
    }

    /**
     * Nothing is set up in this stub, unlike the SDK, whose setup initializes the verification
     * service.
     */
    public static void setup(Context context) {
    }

    public static void markUserAgreedPrivacyPolicy(Context context) {
    }

    /** For tests and the start's face step only: the resultStatus the next verification answers with (e.g. "9000" = verified). */
    public static void setNextResultForTest(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    static String takeNextResultStatus() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status == null ? "6001" : status;
    }
}
