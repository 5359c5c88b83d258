/*
 * Binds ShopEntity items to list rows with title, price subtitle, cover, watermark, status image
 * and countdown. updateItems copies live fields into the existing entities and asks for a rebind.
 * getView then restarts the countdown and, for the remaining status case, animates the price when
 * its text changed since the view last showed it. viewCache only tells getView whether anything
 * has been bound since construction or the last clearCache, and no map of countdowns is kept.
 */
package com.android.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UpItemEntity;
import com.android.base.widget.CountdownView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.frame.base.utils.PriceFormatter;
import com.frame.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopListAdapter extends BaseAdapter {
	
	private List<ShopEntity> items = new ArrayList<ShopEntity>();
	private Map<Integer, View> viewCache = new HashMap<Integer, View>();
	private boolean pendingUpdate = false;
	Context context;

	public ShopListAdapter(Context context, List<ShopEntity> items) {
		this.context = context;
		// The caller's list is kept as is, so outside changes show on the next rebind.
		this.items = items;
	}

	/**
	 * Emptying viewCache makes the next binds set prices without comparing or animating them.
	 */
	public void clearCache() {
		viewCache.clear();
		notifyDataSetChanged();
	}

	/**
	 * Entries are paired by index from 0 up to the shorter list: 2 updates for 4 rows change rows
	 * 0 and 1 only. The fields are copied onto the same entity objects, and if either list is
	 * empty the method returns without a rebind.
	 */
	public void updateItems(int startIndex, List<UpItemEntity> upItems) {
		if (upItems.size() == 0 || items.size() == 0)
			return;
		for (int i = 0; i < upItems.size() && i < items.size(); i++) {
			UpItemEntity upItem = upItems.get(i);
			ShopEntity shopItem = items.get(i);
			shopItem.setBid_countdown(upItem.getBid_countdown());
			shopItem.setCurrent_price(upItem.getCurrent_price());
			shopItem.setLast_reset_countdown_time(upItem.getLast_reset_countdown_time());
			shopItem.setCountdown(upItem.getCountdown());
			shopItem.setStatus(upItem.getStatus());
			shopItem.setCurrent_user_nick_name(upItem.getCurrent_user_nick_name());
			shopItem.setStart_countdown(upItem.getStart_countdown());
			items.set(i,shopItem);
		}
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		// A row is inflated only when no recycled view is given, and the holder is kept as the tag
		// for later binds.
		if (convertView == null) {

			holder = new ItemViewHolder();
			convertView = View.inflate(context, R.layout.item_shop_list, null);
			holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.subtitleText);
			holder.image1 = (ImageView) convertView.findViewById(R.id.image1);
			holder.image2 = (ImageView) convertView.findViewById(R.id.image2);
			holder.image3 = (ImageView) convertView.findViewById(R.id.image3);
			holder.countdown = (CountdownView) convertView.findViewById(R.id.countdown);
			holder.extraText = (TextView) convertView.findViewById(R.id.extraText);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		ShopEntity entity = items.get(position);
		
		holder.titleText.setText(entity.getGood_name());

		// Without a URL, the default square is set directly rather than through Glide.
		if (!StringUtils.isEmpty(entity.getGood_header())) {
			String url = entity.getGood_header();
			Glide.with(context).load(url).placeholder(R.drawable.lm_default_square).into(holder.image1);
		} else {
			holder.image1.setImageResource(R.drawable.lm_default_square);
		}

		if (!StringUtils.isEmpty(entity.getGood_info_type_watermark())) {
			holder.image2.setVisibility(View.VISIBLE);
			String url = entity.getGood_info_type_watermark();
			Glide.with(context).load(url).placeholder(R.drawable.lm_default_square).into(holder.image2);
		} else {
			holder.image2.setVisibility(View.INVISIBLE);
		}

		// The first two status checks need a non-empty status. Both start the countdown at 0 and
		// show the price; they differ only in the status image and the extraText background.
		if (!StringUtils.isEmpty(entity.getStatus()) && entity.getStatus().equals("")) {
            holder.image3.setVisibility(View.VISIBLE);
			holder.countdown.start(0);
			holder.extraText.setBackgroundColor(context.getResources().getColor(R.color.diss_theme_ie8));
            holder.subtitleText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
		} else if (!StringUtils.isEmpty(entity.getStatus()) && entity.getStatus().equals("")) {
            holder.image3.setVisibility(View.GONE);
			holder.extraText.setBackgroundColor(context.getResources().getColor(R.color.diss_theme_ie9));
			holder.countdown.start(0);
            holder.subtitleText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
		} else {
            holder.image3.setVisibility(View.GONE);
			holder.extraText.setBackgroundColor(context.getResources().getColor(R.color.diss_theme_ie9));
			// Any status the first two checks reject starts the countdown from the entity's
			// countdown in seconds times 1000, so 30 gives 30000 ms.
			holder.countdown.start(Long.valueOf((entity.getCountdown()) * 1000));
            // Once any row has been bound, the previous price text of this view is compared with
            // the new one. A change restarts the countdown and plays the 700 ms Landing animation
            // on the subtitle; otherwise the same text is set again.
            if (viewCache.size() > 0) {
                String lastTitleText = holder.subtitleText.getText().toString().trim();//last price
                holder.subtitleText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
                String currentTitleText = holder.subtitleText.getText().toString().trim();//current price
                if (!lastTitleText.equals(currentTitleText)) {
                    holder.countdown.start(Long.valueOf((entity.getCountdown()) * 1000));
                    YoYo.with(Techniques.Landing).duration(700).pivot(Float.MAX_VALUE, Float.MAX_VALUE).withListener(new ItemAnimListener(this,holder)).playOn(holder.subtitleText);
                } else {
                    holder.subtitleText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
                }
            } else {
                holder.subtitleText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
            }
		}
		//item click
		convertView.setOnClickListener(new ShopCardClickListener(this, entity));
		// Recording the row makes later binds take the price comparison path.
		viewCache.put(position, convertView);

		return convertView;
	}

}
