/*
 * Singleton manager for IEventAnalyser instances, where createNewImpl builds each one through
 * EventAnalyserFactory from the given Context.
 */
package xyz.calretra.common.analyse.publish;

import android.content.Context;

import xyz.calretra.common.EventAnalyserFactory;
import xyz.calretra.common.v2.singleton.IAbstractManager;

public class CommonAnalyserManager extends IAbstractManager<IEventAnalyser> {

    public static class InstanceHolder {
        public static CommonAnalyserManager instance = new CommonAnalyserManager();
    }

    public static CommonAnalyserManager getInstance() {
        return InstanceHolder.instance;
    }

    private CommonAnalyserManager() {
        // The holder field is still null while it is being initialised, so only a later second
        // construction, such as by reflection, throws.
        if (InstanceHolder.instance != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    @Override
    public IEventAnalyser createNewImpl(Context context) {
        return new EventAnalyserFactory().create(context);
    }
}
