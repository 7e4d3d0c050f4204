/*
 * Modal wait indicator with one text line, built entirely in the constructor so the text can be
 * changed before or after showing. Touching outside doesn't close it but back does.
 */
package com.fentalio.cinema.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fentalio.cinema.R;

public class MyProgressDialog extends Dialog {

    private TextView txt;

    public MyProgressDialog(Context context) {
        super(context, R.style.dialog1);
        setCanceledOnTouchOutside(false);// 很重要，点击别的地方不能使它消失。
        setCancelable(true);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.progress_dialog, null);
        txt = view.findViewById(R.id.progress_dialog_txt);
        txt.setText("请稍等...");

        setContentView(view);
    }

    /**
     * Unlike the resource overload, also forces the text visible.
     */
    public void setMsg(String msg) {
        txt.setText(msg);
        txt.setVisibility(View.VISIBLE);
    }

    public void setMsg(int resid) {
        txt.setText(resid);
    }

    @Override
    public synchronized void dismiss() {
        if (isShowing()) {// 用户在显示对话框过程中关闭时，避免闪退
            super.dismiss();
        }
    }

    /**
     * Text is set after showing, so the message replaces the default or earlier text.
     */
    public synchronized void show(String msg) {
        super.show();
        txt.setText(msg);
    }
}
