/*
 * Opens MessageDetailActivity for the tapped message, passing its id under the "data_id" extra.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.msg.MessageDetailActivity;
import com.android.base.entity.MsgEntity;

class MessageClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MsgEntity msg;

    MessageClickListener(MessageAdapter adapter, MsgEntity data) {
        this.adapter = adapter;
        this.msg = data;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MessageDetailActivity.class);
        // NEW_TASK allows the start from the adapter's context, which need not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id is turned into a String by concatenation, so the detail screen must read it as a
        // string extra.
        intent.putExtra("data_id", "" + msg.getId());
        adapter.context.startActivity(intent);
    }
}
