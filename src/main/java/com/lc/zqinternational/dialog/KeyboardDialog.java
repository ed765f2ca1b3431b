/*
 * Collects a pay password of LENGTH digits from a keypad anchored to the bottom of the window.
 * onCreate binds the ten digit keys, delete and cancel to onClick, which edits the shared password
 * buffer and redraws the masked display through showPassword. The listener set by setOnFinishInput
 * receives the full digits through inputFinish, a cancel call when cancel is tapped, and a dismiss
 * call whenever the dialog closes. clearPassWord lets the caller restart entry.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;

/**
 * Pay-password keypad at the bottom of the screen: shows the amount, takes six digits and hands
 * them to the listener as soon as the sixth is typed.
 */
public class KeyboardDialog extends BaseDialog implements View.OnClickListener {
    public static final int LENGTH = 6;
    /**
     * onClick appends the text shown on the key, not its position in this array, so each key's
     * label must be its digit.
     */
    private static final int[] KEYS = {R.id.keyboard_key_0, R.id.keyboard_key_1, R.id.keyboard_key_2,
            R.id.keyboard_key_3, R.id.keyboard_key_4, R.id.keyboard_key_5, R.id.keyboard_key_6,
            R.id.keyboard_key_7, R.id.keyboard_key_8, R.id.keyboard_key_9};

    private final String price;
    private final StringBuilder password = new StringBuilder();
    private TextView passwordTv;
    private OnPasswordInputFinish onFinishInput;

    /**
     * payState and type are the caller's wallet state and order kind; the keypad only shows the
     * price.
     */
    public KeyboardDialog(Context context, String payState, String type, String price) {
        super(context);
        this.price = price;
    }

    /**
     * Also replaces any dismiss listener with one that forwards to the listener's dismiss, so
     * every close reaches it. Returns this for chaining.
     */
    public KeyboardDialog setOnFinishInput(final OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onFinishInput.dismiss();
            }
        });
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard);
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.keyboard_price)).setText("¥" + price);
        passwordTv = findViewById(R.id.keyboard_password);
        for (int key : KEYS) {
            findViewById(key).setOnClickListener(this);
        }
        findViewById(R.id.keyboard_delete).setOnClickListener(this);
        findViewById(R.id.keyboard_cancel).setOnClickListener(this);
        showPassword();
    }

    @Override
    public void onClick(View v) {
        // cancel is reported first; the dismiss that follows fires the dismiss callback, so the
        // listener sees cancel, then dismiss.
        if (v.getId() == R.id.keyboard_cancel) {
            if (onFinishInput != null) {
                onFinishInput.cancel();
            }
            dismiss();
        } else if (v.getId() == R.id.keyboard_delete) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
                showPassword();
            }
        } else if (password.length() < LENGTH) {
            password.append(((TextView) v).getText());
            showPassword();
            if (password.length() == LENGTH && onFinishInput != null) {
                onFinishInput.inputFinish(password.toString());
            }
        }
    }

    /** Empties the typed password, e.g. after the server turned it down. */
    public void clearPassWord() {
        password.setLength(0);
        showPassword();
    }

    // one dot per typed digit, a dash per missing one
    private void showPassword() {
        // Covers calls such as clearPassWord made before onCreate has found the view; the buffer
        // is still cleared.
        if (passwordTv == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // Example: with two digits typed, the display reads "● ● — — — —", with a space between
        // symbols but none at the end.
        for (int i = 0; i < LENGTH; i++) {
            text.append(i < password.length() ? "●" : "—");
            if (i < LENGTH - 1) {
                text.append(' ');
            }
        }
        passwordTv.setText(text);
    }

    public interface OnPasswordInputFinish {
        void inputFinish(String password);

        void cancel();

        void dismiss();
    }
}
