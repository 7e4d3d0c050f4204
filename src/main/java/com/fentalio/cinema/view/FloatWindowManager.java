/*
 * Keeps a single app-wide FloatView in static fields, adds it to the screen as a full-width
 * overlay at the top, and forwards calls to it. addFloatView must run first: before that, and
 * after removeFloatView, every forwarding method does nothing and the getters return null. The
 * WindowManager is fetched once, from the first Context given, and the same instance is used for
 * adding and removing.
 */
package com.fentalio.cinema.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.fentalio.cinema.bean.v2.Emp;
import com.fentalio.cinema.utils.LogUtils;

import java.util.List;

public class FloatWindowManager {
    /**
     * Shared by all callers; null means no overlay is attached.
     */
    private static FloatView mFloatView;
    private static WindowManager mWindowManager;

    /**
     * Does nothing when a view already exists, so repeated calls keep the first overlay and its
     * Context.
     */
    public static void addFloatView(Context context) {
        if (null == mFloatView) {
            WindowManager windowManager = getWindowManager(context);
            int screenWidth = windowManager.getDefaultDisplay().getWidth();
            mFloatView = new FloatView(context);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.x = screenWidth;
            layoutParams.y = 0;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; //窗口宽度，为整个屏幕宽度
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //根据内容，自动适应
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP; //针对Gravity.TOP，这里为正上方

            // From Android O on, TYPE_APPLICATION_OVERLAY is the window type an app must use for
            // overlays; older versions take the system type in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; //设置为悬浮窗的type
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR; //设置为悬浮窗的type
            }
            layoutParams.format = PixelFormat.RGBA_8888;
            // Not focusable, so key input stays with the window underneath. Not touch-modal, so
            // touches outside the overlay go to the windows behind it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            mFloatView.setLayoutParams(layoutParams);
            windowManager.addView(mFloatView, layoutParams);
        }
    }

    public static void setText(String str) {
        if (null != mFloatView) {
            mFloatView.setText(str);
        }
    }

    public static void setValidCode(String str) {
        if (null != mFloatView) {
            mFloatView.setValidCode(str);
        }
    }

    public static void setEmpList(List<Emp> empList, int interval) {
        if (null != mFloatView) {
            mFloatView.setEmpList(empList, interval);
        }
    }

    public static List<Emp> getEmpList() {
        if (null != mFloatView) {
            return mFloatView.getEmpList();
        }
        return null;
    }

    public static void showWelcome() {
        if (null != mFloatView) {
            mFloatView.showWelcome();
        }
    }

    public static void hideWelcome() {
        if (null != mFloatView) {
            mFloatView.hideWelcome();
        }
    }

    public static void showFloatView() {
        if (null != mFloatView) {
            mFloatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE hides the content but keeps the window and its layout space; only removeFloatView
     * detaches the view.
     */
    public static void hideFloatView() {
        if (null != mFloatView) {
            mFloatView.setVisibility(View.INVISIBLE);
        }
    }

    public static void updateQrCode(String url) {
        LogUtils.e("updateQrCode", "FloatWindowManager 开始更新：" + url);
        if (null != mFloatView) {
            mFloatView.updateQrCode(url);
        }
    }

    public static FloatView getmFloatView() {
        return mFloatView;
    }

    /**
     * Detaches the view and clears the reference, so the next addFloatView builds a new FloatView.
     */
    public static void removeFloatView(Context context) {
        if (null != mFloatView) {
            getWindowManager(context).removeView(mFloatView);
            mFloatView = null;
        }
    }

    /**
     * Caches the first lookup; any Context passed later is ignored for this.
     */
    private static WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }
}
