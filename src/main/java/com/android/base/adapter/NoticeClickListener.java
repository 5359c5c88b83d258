/*
 * Opens NoticeDetailActivity for the tapped notice, passing its id under the "data_id" extra.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.fragment.msg.NoticeDetailActivity;
import com.android.base.entity.MsgEntity;

class NoticeClickListener implements View.OnClickListener {
    final NoticeAdapter adapter;
    final MsgEntity msg;

    NoticeClickListener(NoticeAdapter adapter, MsgEntity msg) {
        this.adapter = adapter;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, NoticeDetailActivity.class);
        // NEW_TASK allows the start from the adapter's context, which need not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id is sent as a String built by concatenation, not as a number.
        intent.putExtra("data_id", "" + msg.getId());
        adapter.context.startActivity(intent);
    }

}
