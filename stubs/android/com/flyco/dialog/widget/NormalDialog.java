/*
 * Stand-in for FlycoDialog's NormalDialog (com.flyco.dialog), which no registry serves: a real dialog with a title,
 * a content text and one to three buttons; each button calls the listener set for it (also after show), or
 * dismisses when it has none.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    private String title = "";
    private String content = "";
    private float titleTextSize = 18f;
    private float contentTextSize = 16f;
    private int btnNum = 2;
    /**
     * FlycoDialog's own default button labels are Chinese; these defaults are English.
     */
    private String[] btnTexts = {"Cancel", "OK", "Continue"};
    private OnBtnClickL[] listeners = new OnBtnClickL[0];
    private int style = STYLE_ONE;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog titleTextSize(float size) {
        titleTextSize = size;
        return this;
    }

    public NormalDialog contentTextSize(float size) {
        contentTextSize = size;
        return this;
    }

    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    public NormalDialog btnNum(int num) {
        if (num < 1 || num > 3) {
            throw new IllegalStateException("btnNum is [1,3]!");
        }
        btnNum = num;
        return this;
    }

    /**
     * Unlike FlycoDialog, which throws when given fewer than one or more than three texts, this
     * takes any array, and a button with no text at its index stays blank.
     */
    public NormalDialog btnText(String... texts) {
        btnTexts = texts;
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 16);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(titleTextSize);
        titleView.setGravity(style == STYLE_ONE ? Gravity.START : Gravity.CENTER);
        root.addView(titleView);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(contentTextSize);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        for (int i = 0; i < btnNum; i++) {
            Button button = new Button(context);
            button.setText(i < btnTexts.length ? btnTexts[i] : "");
            final int index = i;
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        setContentView(root);
    }
}
