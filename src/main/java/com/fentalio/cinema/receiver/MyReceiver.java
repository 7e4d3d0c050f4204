/*
 * Turns JPush custom messages into in-app local broadcasts by copying the message and extras
 * strings from the push intent under BaseActivity's keys.
 */
package com.fentalio.cinema.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.fentalio.cinema.activity.BaseActivity;
import com.fentalio.cinema.utils.LogUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Push receiver named in the manifest. A custom message is handed on as a local broadcast that
 * the screen in front (BaseActivity.MessageReceiver) handles.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Any other action, and an intent with no extras, is ignored.
        if (bundle == null || !JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        // Either string is null when the push carried no such field, and it is passed on as null.
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        LogUtils.i("push message : " + message + ", extras : " + extras);
        Intent msgIntent = new Intent(BaseActivity.MESSAGE_RECEIVED_ACTION);
        msgIntent.putExtra(BaseActivity.KEY_MESSAGE, message);
        msgIntent.putExtra(BaseActivity.KEY_EXTRAS, extras);
        // Sent in-process only, so only receivers registered with LocalBroadcastManager get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }
}
