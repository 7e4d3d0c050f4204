package com.fentalio.cinema.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fentalio.cinema.activity.LoginActivity;
import com.fentalio.cinema.constant.AppConstant;

/**
 * Opens the app when the TV is switched on: LoginActivity in a new task, marked as auto-started
 * (with a saved session it then brings up only the overlay or the home screen).
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        Intent login = new Intent(context, LoginActivity.class);
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        login.putExtra(AppConstant.KEY_AUTO_START, AppConstant.AUTO_START_Y);
        context.startActivity(login);
    }
}
