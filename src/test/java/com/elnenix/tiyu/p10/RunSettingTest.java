/*
 * Checks the run settings screen and the permission shortcuts it leads to. Tapping each switch
 * stores its value in the app's preferences, and a newly opened settings screen reads that value
 * back. The permission screen requests the battery-optimisation exemption as soon as it opens. Its
 * other entries open the overlay-permission settings and a web guide.
 */
package com.elnenix.tiyu.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.running.RunPermissionActivity;
import com.elnenix.tiyu.module.running.RunSettingActivity;
import com.elnenix.tiyu.utils.Utils;

import org.junit.Test;

/** The run settings (screen on, voice) and the shortcuts to the phone's permission pages. */
public class RunSettingTest extends P10TestBase {

    @Test
    public void switchesAreKeptAndThePermissionsPageOpens() {
        RunSettingActivity settings = start(RunSettingActivity.class, null);
        tap(settings.mSbRunSettingScreenOn);
        tap(settings.mSbRunSettingSpeech);
        // Both taps must have written true under their keys.
        assertTrue(Utils.getBoolean_False(AppTestSupport.context(), "SCREEN_ON"));
        assertTrue(Utils.getBoolean_False(AppTestSupport.context(), "VOICE"));
        // A second, fresh screen shows the saved voice setting, so the value comes from storage
        // and not from the first screen.
        assertTrue(start(RunSettingActivity.class, null).mSbRunSettingSpeech.isChecked());
        tap(settings, "运动权限设置");
        next(RunPermissionActivity.class);
    }

    @Test
    public void permissionShortcutsAskForBatteryAndOpenTheGuides() {
        RunPermissionActivity permissions = start(RunPermissionActivity.class, null);
        // the app is not yet exempt from battery optimisation: the system's request opens at once
        Intent battery = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("快速设置", permissions.mTvRunPermissionBattery.getText().toString());

        tap(permissions.mTvRunPermissionWindows);
        // Started activities are taken in order, so the battery request above must already have
        // been taken.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(permissions).getNextStartedActivity().getAction());
        tap(permissions.mTvRunPermissionBackgroundStart);
        Intent guide = shadowOf(permissions).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("设置教程", guide.getStringExtra("title"));
    }
}
