/*
 * Flips the register screen's shared isAgreed flag on each click and swaps the check image to
 * match, so SubmitClickListener refuses to register until the box is checked.
 */
package com.android.base.app.activity.login;

import android.view.View;
import com.android.base.R;

class AgreeCheckClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    AgreeCheckClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Toggles the agreement check box and its image
        if (this.activity.isAgreed) {
            this.activity.isAgreed = false;
            this.activity.checkIv.setImageResource(R.mipmap.ic_agree_unchecked);
            return;
        }
        this.activity.isAgreed = true;
        this.activity.checkIv.setImageResource(R.mipmap.ic_agree_checked);
    }
}
