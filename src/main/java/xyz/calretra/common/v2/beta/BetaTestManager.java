/*
 * Singleton whose implementation factory returns a new BetaTestImpl; the nested holder class
 * creates the single instance when it is first accessed.
 */
package xyz.calretra.common.v2.beta;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class BetaTestManager extends IAbstractManager<IBetaTest> {
    private BetaTestManager() {
        // Rejects a second construction, for example through reflection, once the holder field is
        // set.
        if (BetaTestManager.InstanceHolder.instance != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    public static BetaTestManager getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static BetaTestManager instance = new BetaTestManager();
    }

    @Override
    public IBetaTest createNewImpl(Context context) {
        return new BetaTestImpl();
    }
}
