/*
 * Counts steps in a bound service and passes each new count to one registered UpdateUiCallBack.
 * onCreate starts a thread that uses the hardware step counter if there is one, otherwise the step
 * detector, otherwise an accelerometer-based StepCount. Each source updates steps, and every
 * update goes out through notifyStepChanged. Clients bind, call getService on the returned
 * StepBinder, then registerCallback. On unbind, the session's steps are added to the saved "STEP"
 * total, the baseline is reset and the hardware listener is removed; onDestroy removes the
 * accelerometer listener.
 */
package com.elnenix.tiyu.module.running;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.elnenix.tiyu.module.running.accelerometer.StepCount;
import com.elnenix.tiyu.module.running.accelerometer.StepValuePassListener;
import com.elnenix.tiyu.utils.Utils;

public class StepService extends Service implements SensorEventListener {
    public StepCount stepCount;
    /**
     * 计步传感器类型，未注册时为-1
     */
    public static int sensorType = -1;

    public String logTag = "StepService";

    public SensorManager sensorManager;
    // 当前的步数（实际）
    public int steps = 0;
    // 是否已记录基线
    public boolean baselineSet = false;
    // 基线相对值，减去之后，可计算出实际步数
    public int baseline = 0;

    public UpdateUiCallBack updateUiCallBack;

    public int stepsDB = 0;

    /**
     * Returned from onBind. Bound clients call getService on it to reach this instance and
     * register their callback.
     */
    public StepBinder binder = new StepBinder();

    public class StepBinder extends Binder {
        public StepService getService() { //获取当前service对象
            return StepService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // stepCount is still null here, so this only reports the current count to a callback if
        // one is already set.
        syncSteps();
        // sensorManager and stepCount are assigned on this thread, so onDestroy may see them null
        // and has to check both.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                setupSensors();
            }
        });
        thread.start();
    }

    @Override
    public void onDestroy() {
        // Removes only the accelerometer detector's listener. The hardware step sensor listener
        // (this) is removed in onUnbind.
        if (sensorManager != null && stepCount != null) {
            sensorManager.unregisterListener(stepCount.getStepDetector());
        }
        super.onDestroy();
    }

    // StartService时回调
    @SuppressWarnings("deprecation")
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * 注册传感器
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setupStepSensor() {
        // Preference order is cumulative counter, then per-step detector, then the accelerometer
        // fallback.
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (countSensor != null) {
            // 支持计步
            sensorType = Sensor.TYPE_STEP_COUNTER;
            Log.v(logTag, "Sensor.TYPE_STEP_COUNTER");
            sensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else if (detectorSensor != null) {
            // 发送一次事件，检测一步
            sensorType = Sensor.TYPE_STEP_DETECTOR;
            Log.v(logTag, "Sensor.TYPE_STEP_DETECTOR");
            sensorManager.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            Log.v(logTag, "Count sensor not available!");
            setupAccelerometer();
        }
    }

    /**
     * 使用加速度 计步
     */
    private void setupAccelerometer() {
        stepCount = new StepCount();
        // Seeding StepCount with the current count makes accelerometer counting continue from it
        // instead of restarting at zero.
        stepCount.setSteps(steps);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//加速计
        sensorManager.registerListener(stepCount.getStepDetector(), accelerometer, SensorManager.SENSOR_DELAY_UI);
        stepCount.initListener(new StepValuePassListener() {
            @Override
            public void stepChanged(int stepsCount) {
                steps = stepsCount;
                Log.d("snow", "TYPE_ACCELEROMETER   " + steps);
                notifyStepChanged();
            }
        });
    }

    /**
     * 同步当前步数
     */
    private void syncSteps() {
        if (stepCount != null) {
            stepCount.setSteps(steps);
        }
        notifyStepChanged();
    }

    private void setupSensors() {
        if (sensorManager != null) {
            sensorManager = null;
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The step counter and step detector sensor types exist only from KitKat, so older devices
        // go straight to the accelerometer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setupStepSensor();
        } else {
            setupAccelerometer();
        }
    }

    private void notifyStepChanged() {
        if (updateUiCallBack != null) {
            updateUiCallBack.updateUi(steps);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The next binding takes a fresh baseline from its first nonzero reading. The session
        // count is added to the stored total: 1200 saved plus 300 steps stores 1500.
        baselineSet = false;
        Utils.saveInt(this,"STEP",Utils.getInt(this,"STEP") + steps);
        if (sensorManager != null) {
            try {
                sensorManager.unregisterListener(this);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (sensorType == Sensor.TYPE_STEP_COUNTER) {
            // The step counter reports a running total since boot. The first nonzero reading, say
            // 5000, becomes the baseline and leaves steps unchanged. A later 5120 gives steps =
            // 120.
            int tempStep = (int) event.values[0];
            // 初始化基线
            if (!baselineSet) {
                // 读数为0时不作为基线
                if (tempStep != 0) {
                    baselineSet = true;
                    baseline = tempStep;
                }
            } else {
                // 忽略为0的读数
                if (tempStep != 0) {
                    // 实际步数
                    steps = tempStep - baseline;
                    Log.d("snow", "TYPE_STEP_COUNTER   " + steps);
                }
            }
        } else if (sensorType == Sensor.TYPE_STEP_DETECTOR) {
            Log.d("snow", "TYPE_STEP_DETECTOR   " + event.values[0]);
            // The detector sends 1.0 for each detected step, so each such event adds one.
            if (event.values[0] == 1.0) {
                steps++;
            }
        }
        // Called for every event, including the one that only sets the baseline, so the UI may
        // receive an unchanged count.
        notifyStepChanged();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system does not recreate the service until it is started
        // again.
        return START_NOT_STICKY;
    }

    /**
     * Only one callback is held. A new one replaces the old, and passing null stops updates.
     */
    public void registerCallback(UpdateUiCallBack callback) {
        this.updateUiCallBack = callback;
    }

}
