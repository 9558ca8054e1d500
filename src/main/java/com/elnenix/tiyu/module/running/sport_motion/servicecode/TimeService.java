/*
 * Bound service that counts elapsed seconds on the main thread and pushes each count to one
 * registered callback. Binding seeds the count from the "SECOND" extra and starts a one-second
 * ticker. Clients reach the instance through TimeBinder.getService and call registerCallback to
 * receive ticks. Unbinding removes the pending tick and stops the service.
 */
package com.elnenix.tiyu.module.running.sport_motion.servicecode;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * 计时器服务类
 */
public class TimeService extends Service {

    /**
     * Elapsed seconds. Each tick adds one before reporting, so binding with SECOND=120 makes the
     * first callback deliver 121.
     */
    public long seconds = 0;
    public TimeBinder binder = new TimeBinder();
    //计时UI更新的接口
    public UpdateCallBack callback;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run reposts itself one second later, so counting continues until onUnbind removes it
     * from the handler.
     */
    public Runnable ticker = new Runnable() {

        @Override
        public void run() {
            seconds++;
            notifyTimeUpdate(seconds);//将更新的时间发送给UI界面
            handler.postDelayed(this, 1000);
            Log.d("time_tag", "" + seconds);
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null) {
            // A missing extra falls back to 0, so the count restarts from zero.
            seconds = intent.getLongExtra("SECOND", 0);
        }

        // The first tick fires one second after binding, not immediately.
        handler.postDelayed(ticker, 1000);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        //解绑的时候stop handle,并且释放service
        Log.d("snow", "解除绑定服务 The service is unbinding!");
        // Without this removal the self-reposting ticker would keep running on the main looper
        // after clients leave.
        handler.removeCallbacks(ticker);
        stopSelf();//销毁当前服务
        return super.onUnbind(intent);
    }

    /**
     * 注册接口，返回计时的时间
     *
     * @param callBack
     */
    public void registerCallback(UpdateCallBack callBack) {
        this.callback = callBack;
    }

    public class TimeBinder extends Binder {

        /**
         * 获取Service
         *
         * @return
         */
        public TimeService getService() {

            return TimeService.this;
        }
    }

    /**
     * 返回时间的接口
     */
    public interface UpdateCallBack {

        /**
         * 更新运动时间数据
         *
         * @param timetickUpdate
         */
        void updateTime(Long timetickUpdate);
    }

    /**
     * 通过接口的方式进行更新时间
     *
     * @param timetickUpdate
     */
    private void notifyTimeUpdate(Long timetickUpdate) {
        // Ticks before registration still advance seconds but are only logged, not delivered.
        if (callback != null) {
            callback.updateTime(timetickUpdate);
        } else {
            Log.d("snow", "TimemCallback == null");
        }
    }
}
