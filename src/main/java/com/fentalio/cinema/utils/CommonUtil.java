package com.fentalio.cinema.utils;

import android.content.Context;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.fentalio.cinema.MainApp;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CommonUtil {

    /**
     * speech gives up waiting for the synthesizer after this many seconds.
     */
    private static final long SPEECH_TIMEOUT_SECONDS = 60;

    private static SpeechSynthesizer speechSynthesizer;

    /**
     * True for null and for "" (no trimming, so " " is not null).
     */
    public static boolean isNull(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    public static boolean isNull(List<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Drops trailing zeros of the fraction: "2.0" gives "2", "2.50" gives "2.5". Null and blank
     * values, and values without a '.', come back as they are.
     */
    public static String removeZeroDecimal(String value) {
        if (value == null || value.trim().length() == 0 || value.indexOf('.') < 0) {
            return value;
        }
        return value.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    private static synchronized SpeechSynthesizer getSpeechSynthesizer() {
        if (speechSynthesizer == null) {
            speechSynthesizer = SpeechSynthesizer.getInstance();
            speechSynthesizer.setContext(MainApp.appContext);
        }
        return speechSynthesizer;
    }

    /**
     * Speaks text and returns once it has been spoken, has failed, or SPEECH_TIMEOUT_SECONDS have
     * passed. Blocks, so it must not run on the UI thread.
     */
    public static void speech(String text) {
        final CountDownLatch done = new CountDownLatch(1);
        int result = speak(text, new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String s) {
            }

            @Override
            public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {
            }

            @Override
            public void onSynthesizeFinish(String s) {
            }

            @Override
            public void onSpeechStart(String s) {
            }

            @Override
            public void onSpeechProgressChanged(String s, int i) {
            }

            @Override
            public void onSpeechFinish(String s) {
                done.countDown();
            }

            @Override
            public void onError(String s, SpeechError speechError) {
                LogUtils.e("speech error: " + s);
                done.countDown();
            }
        });
        if (result < 0) {
            return;
        }
        try {
            if (!done.await(SPEECH_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                LogUtils.e("speech timeout: " + text);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Speaks text without waiting; the outcome is reported to listener.
     */
    public static void speechEx(String text, SpeechSynthesizerListener listener) {
        speak(text, listener);
    }

    /**
     * The synthesizer has one listener, so each call replaces the listener of the one before.
     * Returns the synthesizer's result, negative on failure.
     */
    private static synchronized int speak(String text, SpeechSynthesizerListener listener) {
        SpeechSynthesizer synthesizer = getSpeechSynthesizer();
        synthesizer.setSpeechSynthesizerListener(listener);
        int result = synthesizer.speak(text);
        if (result < 0) {
            LogUtils.e("speak failed, result = " + result + ", text = " + text);
        }
        return result;
    }
}
