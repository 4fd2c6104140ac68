/*
 * Runs the platform SpeechRecognizer for one search phrase inside a dimmed full-screen popup. The
 * constructor creates the recognizer and attaches a listener that updates the prompt and forwards
 * the first result. It also ties the recognizer's destroy to dismissal and starts listening at
 * once. Tapping the prompt calls listen again for another try. Results reach the page only through
 * the OnVoiceListener set with setOnClickListener; that listener can be set after construction,
 * because the field is read only when results arrive.
 */
package com.ixvera.supershopping.pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.supershopping.R;

import java.util.List;

/**
 * 语音搜索弹窗：弹出即开始听（系统语音识别 SpeechRecognizer），识别出的文字回调给页面；
 * 没听清时点文字重新听，关闭弹窗时释放识别器。
 */
public class VoicePops extends PopupWindow {

    /**
     * Created for each popup and destroyed on dismiss, so a dismissed instance would call
     * startListening on a destroyed recognizer if it were shown again.
     */
    private final SpeechRecognizer mRecognizer;
    private final TextView mTvVoice;
    /**
     * Not final because it is assigned after construction; while it is null, results are dropped.
     */
    private OnVoiceListener mListener;

    public VoicePops(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_voice, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        mTvVoice = getContentView().findViewById(R.id.tv_voice);
        mTvVoice.setOnClickListener(v -> listen());
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // SpeechRecognizer must be used from the main thread, so this constructor has to run
        // there.
        mRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        mRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
                // Speech has ended, but no results have been delivered yet.
                mTvVoice.setText("识别中…");
            }

            @Override
            public void onError(int error) {
                // Every error code gives the same retry prompt, and the result listener is not
                // called.
                mTvVoice.setText("没听清，点击重试");
            }

            @Override
            public void onResults(Bundle results) {
                List<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Takes the first candidate; a missing or empty list gives an empty string.
                String text = texts == null || texts.isEmpty() ? "" : texts.get(0);
                // An empty result is still passed on to the listener as "", so receivers must
                // handle empty text.
                if (text.isEmpty()) {
                    mTvVoice.setText("没听清，点击重试");
                }
                if (mListener != null) {
                    mListener.onResult(text);
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        // Releases the recognizer however the popup is dismissed, whether by the cancel button,
        // the back key or code.
        setOnDismissListener(mRecognizer::destroy);
        // Listening starts during construction, not when the popup is shown.
        listen();
    }

    private void listen() {
        mTvVoice.setText("请说出要搜索的内容");
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The language is fixed to zh-CN whatever the device locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        mRecognizer.startListening(intent);
    }

    /**
     * Stores the listener that receives the recognized text; a later call replaces the earlier
     * one.
     */
    public void setOnClickListener(OnVoiceListener listener) {
        mListener = listener;
    }

    public interface OnVoiceListener {
        void onResult(String information);
    }
}
