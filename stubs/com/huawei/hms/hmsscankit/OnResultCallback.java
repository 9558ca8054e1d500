// Stand-in for the Huawei HMS Scan Kit's com.huawei.hms.hmsscankit.OnResultCallback (the kit is
// not served): receives the codes a RemoteView decodes.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
