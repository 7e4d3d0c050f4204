package com.fentalio.cinema.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activities that registered in onCreate (BaseActivity), so a screen can close the others.
 */
public class ActivityManage {

    private static ActivityManage instance;

    private final List<Activity> activityStack = new ArrayList<>();

    public static synchronized ActivityManage getInstance() {
        if (instance == null) {
            instance = new ActivityManage();
        }
        return instance;
    }

    public synchronized void addActivity2Stack(Activity activity) {
        removeFinished();
        activityStack.add(activity);
    }

    /**
     * Finishes every stacked activity that is not a cls, then forgets the finished ones.
     */
    public synchronized void finishOtherActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (!cls.isInstance(activity) && !activity.isFinishing()) {
                activity.finish();
            }
        }
        removeFinished();
    }

    private void removeFinished() {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isFinishing()) {
                iterator.remove();
            }
        }
    }
}
