/*
 * Binds a list of ShopEntity items to grid cells showing image, watermark, favourite icon, name,
 * status, price and a per-cell countdown. Callers push live data through updateItems, which
 * changes the entities in place and triggers a rebind through notifyDataSetChanged. getView then
 * restarts countdowns and animates prices that differ from what the view last showed. Each bound
 * CountdownView is tracked by position in countdowns so that stopCountdowns and clearAll can stop
 * it. The click, favourite and countdown-end listeners share state by holding this adapter.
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

public class ShopGridAdapter extends BaseAdapter {

    private List<ShopEntity> items = new ArrayList<ShopEntity>();
    /**
     * Views bound so far, keyed by position. getView only checks whether this map is empty, to
     * decide whether a price change should be compared and animated.
     */
    private Map<Integer, View> viewCache = new HashMap<Integer, View>();
    private boolean pendingUpdate = false;
    /**
     * Package-visible so the listener classes can start activities and read resources through it.
     */
    Context context;
    /**
     * Countdown views keyed by position. getView adds entries and CountdownEndListener removes
     * them when a countdown finishes.
     */
    Map<Integer, CountdownView> countdowns;

    public ShopGridAdapter(Context context, List<ShopEntity> items) {
        this.context = context;
        // The caller's list is kept, not copied, so outside changes to it show on the next
        // notifyDataSetChanged.
        this.items = items;
        this.countdowns = new HashMap<Integer, CountdownView>();
    }


    /**
     * Resets the binding state: every tracked countdown is stopped, both maps are emptied and a
     * rebind is requested, so the next getView calls set prices without animation.
     */
    public void clearAll() {
        viewCache.clear();
        if (this.countdowns != null && this.countdowns.size() > 0) {
            for (Map.Entry<Integer, CountdownView> itemEntry : this.countdowns.entrySet()) {
                itemEntry.getValue().stop();
                itemEntry.setValue(null);
            }
        }
        countdowns.clear();
        notifyDataSetChanged();
    }

    /**
     * Entries are paired by index from 0, and the loop stops at the shorter list: 3 updates for 5
     * items change items 0 to 2 only. If either list is empty, the method returns without a
     * rebind.
     */
    public void updateItems(int startIndex, List<UpItemEntity> upItems) {
        if (upItems.size() == 0 || items.size() == 0)
            return;
        for (int i = 0; i < upItems.size() && i < items.size(); i++) {
            UpItemEntity upItem = upItems.get(i);
            ShopEntity shopItem = items.get(i);
            // Only the live fields are copied; name, images and the collection flag stay as they
            // were.
            shopItem.setBid_countdown(upItem.getBid_countdown());
            shopItem.setCurrent_price(upItem.getCurrent_price());
            shopItem.setLast_reset_countdown_time(upItem.getLast_reset_countdown_time());
            shopItem.setCountdown(upItem.getCountdown());
            shopItem.setStatus(upItem.getStatus());
            shopItem.setCurrent_user_nick_name(upItem.getCurrent_user_nick_name());
            shopItem.setStart_countdown(upItem.getStart_countdown());
            // The same object is stored back, so this set leaves the list contents as they were.
            items.set(i, shopItem);
        }
        notifyDataSetChanged();
    }

    /**
     * Stops every tracked countdown but keeps the map, unlike clearAll.
     */
    public void stopCountdowns() {
        if (this.countdowns != null && this.countdowns.size() > 0) {
            for (Map.Entry<Integer, CountdownView> itemEntry : this.countdowns.entrySet()) {
                itemEntry.getValue().stop();
            }
        }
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
        // The id is the position, so ids do not follow items when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShopItemHolder holder = null;
        // A cell is inflated only when no recycled view is given. The holder is stored as the tag
        // so later binds skip the findViewById lookups.
        if (convertView == null) {
            holder = new ShopItemHolder();
            convertView = View.inflate(context, R.layout.home_item_gridview, null);
            holder.spacerRight = convertView.findViewById(R.id.spacer_right);
            holder.spacerLeft = convertView.findViewById(R.id.spacer_left);
            holder.countdown = (CountdownView) convertView.findViewById(R.id.countdown);
            holder.coverImage = (ImageView) convertView.findViewById(R.id.coverImage);
            holder.watermarkImage = (ImageView) convertView.findViewById(R.id.watermarkImage);
            holder.collectIcon = (ImageView) convertView.findViewById(R.id.collectIcon);
            holder.priceText = (TextView) convertView.findViewById(R.id.priceText);
            holder.nickText = (TextView) convertView.findViewById(R.id.nickText);
            holder.statusText = (TextView) convertView.findViewById(R.id.statusText);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.statusIcon);
            holder.countdownFlag = (TextView) convertView.findViewById(R.id.countdownFlag);
            convertView.setTag(holder);
        } else {
            holder = (ShopItemHolder) convertView.getTag();
        }

        // Spacers depend on parity. Odd positions show the right spacer and even ones show
        // neither, except that a last even position with an odd count shows the left one: with 5
        // items, position 4 gets the left spacer.
        if (position % 2 == 1) {
            holder.spacerLeft.setVisibility(View.GONE);
            holder.spacerRight.setVisibility(View.VISIBLE);
        } else {
            if (items.size() % 2 == 1 && position == items.size() - 1) {
                holder.spacerLeft.setVisibility(View.VISIBLE);
                holder.spacerRight.setVisibility(View.GONE);
            } else {
                holder.spacerLeft.setVisibility(View.GONE);
                holder.spacerRight.setVisibility(View.GONE);
            }
        }

        ShopEntity entity = items.get(position);


        // Without a cover URL the default square is still loaded through Glide, so a recycled cell
        // does not keep a previous item's cover.
        if (!StringUtils.isEmpty(entity.getGood_header())) {
            String url = entity.getGood_header();
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.lm_default_square).into(holder.coverImage);
        } else {
            Glide.with(context)
                    .load(R.drawable.lm_default_square).into(holder.coverImage);
        }

        if (!StringUtils.isEmpty(entity.getGood_info_type_watermark())) {
            holder.watermarkImage.setVisibility(View.VISIBLE);
            String url = entity.getGood_info_type_watermark();
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.lm_default_square).into(holder.watermarkImage);
        } else {
            // INVISIBLE rather than GONE keeps the watermark's space in the layout.
            holder.watermarkImage.setVisibility(View.INVISIBLE);
        }
        if (entity.getIsCollection() == 1) {
            holder.collectIcon.setImageResource(R.drawable.lml_icon_liked);
        } else {
            holder.collectIcon.setImageResource(R.drawable.lml_icon_like);
        }


        // The current user's nickname is shown when present, otherwise the item name.
        if (StringUtils.isEmpty(entity.getCurrent_user_nick_name())) {
            holder.nickText.setText(entity.getGood_name());
        } else {
            holder.nickText.setText(entity.getCurrent_user_nick_name());
        }
        // In the first status case the countdown restarts at 1000 ms, the status icon is shown and
        // the flag text is set to "0".
        if (entity.getStatus().equals("")) {
            holder.statusText.setText("");
            holder.statusText.setBackgroundColor(
                    context.getResources().getColor(R.color.diss_theme_ie8));
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.countdown.stop();
            holder.countdown.start(1000);
            holder.countdownFlag.setText("0");
            holder.priceText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
        } else {
            holder.statusText.setText("");
            holder.statusText.setBackgroundColor(
                    context.getResources().getColor(R.color.diss_theme_ie9));
            holder.statusIcon.setVisibility(View.GONE);
            // In the second status case the countdown restarts from the entity's countdown in
            // seconds times 1000. The flag text is set to "1" so that the next bind of this view
            // restarts from bid_countdown.
            if (entity.getStatus().equals("")) {
                holder.countdown.stop();
                holder.countdown.start(Long.valueOf(entity.getCountdown() * 1000));
                holder.countdownFlag.setText("1");
                holder.priceText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
            } else {

                // For the remaining statuses, viewCache is empty only on the first bind after
                // construction or clearAll. In that case the price is set and the countdown
                // started with no comparison.
                if (viewCache.size() > 0) {
                    // The countdownFlag text is state left by the previous bind of this recycled
                    // view. "1" means it last showed the second status case, so the countdown is
                    // always restarted from bid_countdown.
                    if (holder.countdownFlag.getText().toString().trim().equals("1")) {
                        holder.countdown.stop();
                        // One second is added to bid_countdown, so a value of 9 starts a 10000 ms
                        // countdown.
                        holder.countdown.start((Integer.valueOf(entity.getBid_countdown()) + 1) * 1000);
                        holder.priceText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
                    } else {
                        // The old and new price texts are compared after formatting. Only a
                        // visible change restarts the countdown and plays the 700 ms Landing
                        // animation, with PriceAnimationListener highlighting the text. The old
                        // text is whatever this view last showed, and an unchanged price leaves
                        // the running countdown alone.
                        String lastTitleText = holder.priceText.getText().toString().trim();//last price
                        holder.priceText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
                        String currentTitleText = holder.priceText.getText().toString().trim();//current price
                        if (!lastTitleText.equals(currentTitleText)) {
                            holder.countdown.stop();
                            holder.countdown.start((Integer.valueOf(entity.getBid_countdown()) + 1) * 1000);
                            YoYo.with(Techniques.Landing).duration(700).pivot(Float.MAX_VALUE,
                                    Float.MAX_VALUE).withListener(new PriceAnimationListener(this, holder)).playOn(holder.priceText);
                        }
                    }
                } else {
                    holder.countdown.start((Integer.valueOf(entity.getBid_countdown()) + 1) * 1000);
                    holder.priceText.setText("" + PriceFormatter.format(entity.getCurrent_price()));
                }
                // Resets the flag so the next bind of this view takes the price comparison path.
                holder.countdownFlag.setText("0");
            }
        }
        /**
         * 倒计时结束后移除
         */
        holder.countdown.setOnCountdownEndListener(new CountdownEndListener(this, position));
        /**
         * 收藏点击
         */
        holder.collectIcon.setOnClickListener(new CollectClickListener(this, entity, holder));
        /**
         * 点击事件
         */
        convertView.setOnClickListener(new ItemClickListener(this, entity));
        // Registering here lets stopCountdowns and clearAll reach this countdown. Recording the
        // cell in viewCache makes later binds take the comparison path.
        countdowns.put(position, holder.countdown);
        viewCache.put(position, convertView);

        return convertView;
    }

}
