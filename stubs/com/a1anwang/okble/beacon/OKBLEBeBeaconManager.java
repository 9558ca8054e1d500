// Stand-in for the okble library's com.a1anwang.okble.beacon.OKBLEBeBeaconManager (the library is
// not served): makes this phone an iBeacon. It advertises through Android's own
// BluetoothLeAdvertiser: Apple's manufacturer data 0x02 0x15, the 16-byte uuid, major and minor
// (big-endian) and the measured power at 1 m, and reports the outcome to the listener.
package com.a1anwang.okble.beacon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;

import java.nio.ByteBuffer;

public class OKBLEBeBeaconManager {
    private static final int APPLE_COMPANY_ID = 0x004C;
    private static final byte MEASURED_POWER = (byte) -59;

    private final Context context;
    private OKBLEStartBeaconListener listener;
    private BluetoothLeAdvertiser advertiser;

    public interface OKBLEStartBeaconListener {
        void onStartSuccess();

        void onStartFailure(String errorMessage);
    }

    private final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            if (listener != null) {
                listener.onStartSuccess();
            }
        }

        @Override
        public void onStartFailure(int errorCode) {
            fail("广播启动失败(" + errorCode + ")");
        }
    };

    public OKBLEBeBeaconManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOKBLEBeBeaconListener(OKBLEStartBeaconListener listener) {
        this.listener = listener;
    }

    public void startIBeacon(String uuid, int major, int minor) {
        String hex = uuid.replace("-", "");
        if (!hex.matches("[0-9a-fA-F]{32}")) {
            fail("uuid格式错误");
            return;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            fail("蓝牙未开启");
            return;
        }
        advertiser = adapter.getBluetoothLeAdvertiser();
        if (advertiser == null) {
            fail("设备不支持蓝牙广播");
            return;
        }
        ByteBuffer payload = ByteBuffer.allocate(23);
        payload.put((byte) 0x02).put((byte) 0x15);
        for (int i = 0; i < 32; i += 2) {
            payload.put((byte) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        payload.putShort((short) major).putShort((short) minor).put(MEASURED_POWER);
        AdvertiseSettings settings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .setConnectable(false)
                .build();
        AdvertiseData data = new AdvertiseData.Builder()
                .addManufacturerData(APPLE_COMPANY_ID, payload.array())
                .build();
        advertiser.startAdvertising(settings, data, advertiseCallback);
    }

    public void stop() {
        if (advertiser != null) {
            advertiser.stopAdvertising(advertiseCallback);
            advertiser = null;
        }
    }

    private void fail(String message) {
        if (listener != null) {
            listener.onStartFailure(message);
        }
    }
}
