/*
 * Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry serves: a dialog with up
 * to three linked wheels (the second and third follow the choice in the one before) that hands the chosen
 * positions to the listener on submit.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView extends Dialog {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    OptionsPickerView(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        listener = builder.listener;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        Button cancel = new Button(builder.context);
        cancel.setText("Cancel");
        cancel.setTextColor(builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTextColor(builder.titleColor);
        Button submit = new Button(builder.context);
        submit.setText("OK");
        submit.setTextColor(builder.submitColor);
        submit.setOnClickListener(v -> {
            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(builder.context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fill(1));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(2));
        root.addView(row);
        setContentView(root);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setPicker(List options1, List options2, List options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(0);
    }

    /** Sets the wheel at index from the choices made before it, and every wheel after it. */
    private void fill(int index) {
        for (int i = index; i < 3; i++) {
            List<?> items = i == 0 ? options1
                    : i == 1 ? pick(options2, wheels[0].getValue())
                    : pick(options3 == null ? null : pick(options3, wheels[0].getValue()), wheels[1].getValue());
            String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
            texts[0] = "";
            for (int k = 0; items != null && k < items.size(); k++) {
                Object item = items.get(k);
                texts[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
            }
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(texts.length - 1);
            wheels[i].setDisplayedValues(texts);
            wheels[i].setValue(0);
            wheels[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
        }
    }

    private static <E> E pick(List<? extends E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    public static class Builder {
        final Context context;
        final OnOptionsSelectListener listener;
        String title = "";
        int bgColor = 0xFFFFFFFF;
        int titleBgColor = 0xFFF5F5F5;
        int titleColor = 0xFF000000;
        int cancelColor = 0xFF057DFF;
        int submitColor = 0xFF057DFF;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /**
         * This setter ignores its argument and changes nothing, as do setDividerColor,
         * setTextColorCenter and setBackgroundId. PickerView's Builder applies these values to the
         * wheels and the dialog.
         */
        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setBackgroundId(int color) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
