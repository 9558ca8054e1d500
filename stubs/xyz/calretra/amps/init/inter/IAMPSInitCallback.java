// Stand-in for the AMPS ad SDK's xyz.calretra.amps.init.inter.IAMPSInitCallback (the SDK is not
// served): the outcome of initialising the SDK.
package xyz.calretra.amps.init.inter;

import xyz.calretra.amps.common.AMPSError;

public interface IAMPSInitCallback {
    void successCallback();

    void failCallback(AMPSError ampsError);
}
