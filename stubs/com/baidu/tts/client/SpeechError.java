package com.baidu.tts.client;

/** Stand-in: Baidu TTS (com.baidu.tts) is not served; the error passed to onError. */
public class SpeechError {
    public int code;
    public String description;
}
