// Stand-in for the AMPS ad SDK's xyz.calretra.amps.ad.splash.AMPSSplashLoadEventListener (the SDK
// is not served): the events of one splash ad.
package xyz.calretra.amps.ad.splash;

import xyz.calretra.amps.common.AMPSError;

public interface AMPSSplashLoadEventListener {
    void onAmpsAdLoaded();

    void onAmpsAdFailed(AMPSError ampsError);

    void onAmpsAdDismiss();

    void onAmpsAdShow();

    void onAmpsAdClicked();
}
