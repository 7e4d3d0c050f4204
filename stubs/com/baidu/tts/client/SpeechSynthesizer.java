package com.baidu.tts.client;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in: Baidu TTS (com.baidu.tts) is not served; prints what would be spoken and reports it as spoken. */
public class SpeechSynthesizer {
    private static SpeechSynthesizer instance;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "tts-standin");
        t.setDaemon(true);
        return t;
    });
    private Context context;
    private SpeechSynthesizerListener listener;
    private int utterances;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /** Reports start/finish of synthesis and speech to the current listener on a background thread. */
    public synchronized int speak(final String text) {
        final String id = String.valueOf(++utterances);
        final SpeechSynthesizerListener l = listener;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                System.out.println("TTS: " + text);
                if (l != null) {
                    l.onSynthesizeStart(id);
                    l.onSynthesizeFinish(id);
                    l.onSpeechStart(id);
                    l.onSpeechFinish(id);
                }
            }
        });
        return 0;
    }
}
