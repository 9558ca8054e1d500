// Stand-in for the AMPS ad SDK's xyz.calretra.amps.ad.splash.AMPSSplashAd (the SDK is not served).
// There is no ad network here: loadAd() always answers "no ad" through onAmpsAdFailed, posted to
// the main thread as an SDK answers, so the caller's start goes on.
package xyz.calretra.amps.ad.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;

public class AMPSSplashAd {
    /** Code of the "no ad" answer. */
    private static final int NO_AD = 204;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AMPSSplashLoadEventListener listener;
    private final Runnable noAd;

    /**
     * The context and request parameters are ignored here, unlike the SDK, which uses them to
     * request an ad.
     */
    public AMPSSplashAd(Context context, AMPSRequestParameters parameters, AMPSSplashLoadEventListener listener) {
        this.listener = listener;
        this.noAd = new Runnable() {
            @Override
            public void run() {
                if (AMPSSplashAd.this.listener != null) {
                    AMPSSplashAd.this.listener.onAmpsAdFailed(new AMPSError(NO_AD, "no ad"));
                }
            }
        };
    }

    public void loadAd() {
        handler.post(noAd);
    }

    /** Nothing was loaded, so there is nothing to add to the container. */
    public void show(ViewGroup container) {
    }

    public void destroy() {
        handler.removeCallbacks(noAd);
    }
}
