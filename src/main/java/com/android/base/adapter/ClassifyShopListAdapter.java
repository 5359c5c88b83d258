/*
 * Shows auction goods in a list and keeps one countdown per bound row. getView binds a ShopEntity
 * to a recycled holder, picks a countdown from the item's status, and records the row's view and
 * countdown by position in two maps. clear, stopCountdowns and ClassifyCountdownEndListener work
 * on those maps. updateBidData overwrites the live bid fields of items in place and rebinds. A
 * price change seen on a rebind restarts the bid countdown and plays a landing animation. The
 * holder's flag text carries state from one binding of a recycled view to the next.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClassifyShopListAdapter extends BaseAdapter {
    /**
     * Used for inflating rows, Glide loads and colour lookups.
     */
    Context context;
    /**
     * The constructor stores the caller's list itself, not a copy, so updateBidData changes the
     * caller's objects too.
     */
    private List<ShopEntity> shopList = new ArrayList<ShopEntity>();

    /**
     * The last view bound at each position. getView only checks whether it is empty, to tell a
     * first bind from a rebind.
     */
    private Map<Integer, View> viewMap = new HashMap<>();
    /**
     * Package-visible so ClassifyCountdownEndListener can remove from it. It holds one entry per
     * position, overwritten on every bind, so a recycled countdown view can sit under several
     * positions at once.
     */
    Map<Integer, CountdownView> countdownViews;

    public ClassifyShopListAdapter(Context context, List<ShopEntity> data) {
        this.context = context;
        this.shopList = data;

        countdownViews = new HashMap<>();
    }

    /**
     * Stops every stored countdown and empties both maps, then rebinds. The list data is left as
     * it is, so the next getView pass treats each row as a first bind.
     */
    public void clear() {
        viewMap.clear();
        if (countdownViews != null && countdownViews.size() > 0) {
            Iterator<Map.Entry<Integer, CountdownView>> iter = countdownViews.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, CountdownView> entry = iter.next();
                CountdownView val = entry.getValue();
                val.stop();
                entry.setValue(null);
            }

        }
        countdownViews.clear();
        this.notifyDataSetChanged();
    }

    private boolean paused = false;

    /**
     * Pairs data with shopList by index, not by id: the i-th update goes to the i-th shop, for as
     * many as the shorter list holds. Example: 5 updates and 3 shops touch shops 0 to 2 only.
     */
    public void updateBidData(int position, List<UpItemEntity> data) {
        // With either list empty, nothing is changed and no rebind happens.
        if (data.size() == 0 || shopList.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size() && i < shopList.size(); i++) {
            UpItemEntity item = data.get(i);
            ShopEntity shop = shopList.get(i);
            shop.setBid_countdown(item.getBid_countdown());
            shop.setCurrent_price(item.getCurrent_price());
            shop.setLast_reset_countdown_time(item.getLast_reset_countdown_time());
            shop.setCountdown(item.getCountdown());
            shop.setStatus(item.getStatus());
            shop.setCurrent_user_nick_name(item.getCurrent_user_nick_name());
            shop.setStart_countdown(item.getStart_countdown());

            shopList.set(i, shop);
        }
        // One rebind after all fields are copied. getView then compares the old and new price text
        // to decide on the animation.
        notifyDataSetChanged();
    }

    //取消所有的倒计时
    public void stopCountdowns() {
        // Unlike clear, this keeps the map entries and asks for no rebind.
        if (countdownViews != null && countdownViews.size() > 0) {
            Iterator<Map.Entry<Integer, CountdownView>> iter = countdownViews.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, CountdownView> entry = iter.next();
                CountdownView val = entry.getValue();
                val.stop();
            }
        }
    }


    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopViewHolder holder = null;
        // A new row inflates the layout once and caches its child views in a holder on the tag. A
        // recycled row reads the holder back, so its views still show whatever item was last bound
        // to them.
        if (convertView == null) {
            holder = new ShopViewHolder();
            convertView = View.inflate(context, R.layout.view_shop_list_item2, null);
            //分割线
            holder.topLine = convertView.findViewById(R.id.v_top_line);
            holder.bottomLine = convertView.findViewById(R.id.v_bottom_line);

            holder.countdownView = (CountdownView) convertView.findViewById(R.id.countdownView);
            holder.headerImage = (ImageView) convertView.findViewById(R.id.goods_image);
            holder.watermarkImage = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.favoriteIcon = (ImageView) convertView.findViewById(R.id.iv_favorite);
            holder.priceText = (TextView) convertView.findViewById(R.id.price);
            holder.nickText = (TextView) convertView.findViewById(R.id.nick_name);
            holder.statusText = (TextView) convertView.findViewById(R.id.countdown_text);

            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.arrow);
            // Holds the "0" or "1" written at the end of each bind. Only the status branch below
            // reads it back.
            holder.flagText = (TextView) convertView.findViewById(R.id.flag);
            convertView.setTag(holder);
        } else {
            holder = (ShopViewHolder) convertView.getTag();
        }

        //处理分割线显示
        if (position % 2 == 1) {
            holder.bottomLine.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.VISIBLE);
        } else if (shopList.size() % 2 == 1 && position == shopList.size() - 1) {
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.topLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.GONE);
        }

        ShopEntity data = shopList.get(position);
        // An empty header URL falls back to the launcher icon. Setting it explicitly also replaces
        // an image left by a recycled row.
        if (!StringUtils.isEmpty(data.getGood_header())) {
            String url = data.getGood_header();
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.headerImage);
        } else {

            holder.headerImage.setImageResource(R.mipmap.ic_launcher);
        }
        if (!StringUtils.isEmpty(data.getGood_info_type_watermark())) {
            holder.watermarkImage.setVisibility(View.VISIBLE);
            String url = data.getGood_info_type_watermark();
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.watermarkImage);
        } else {
            // INVISIBLE keeps the watermark's layout space, so rows line up with or without it.
            holder.watermarkImage.setVisibility(View.INVISIBLE);
        }

        // Only 1 shows the collected icon; any other value shows the uncollected one.
        if (data.getIsCollection() == 1) {
            holder.favoriteIcon.setImageResource(R.mipmap.ic_collected);
        } else {
            holder.favoriteIcon.setImageResource(R.mipmap.ic_collect);
        }

        // Shows the current bidder's nick name, falling back to the good's name when there is
        // none.
        if (StringUtils.isEmpty(data.getCurrent_user_nick_name())) {
            holder.nickText.setText(data.getGood_name());
        } else {
            holder.nickText.setText(data.getCurrent_user_nick_name());
        }

        if (data.getStatus().equals("")) {
            holder.statusText.setText("");
            holder.statusText.setBackgroundColor(context.getResources().getColor(R.color.white_two));
            holder.arrowIcon.setVisibility(View.VISIBLE);
            // stop before start, so a countdown running on a recycled view does not carry over.
            // This branch restarts from one second and leaves the flag at "0".
            holder.countdownView.stop();
            holder.countdownView.start(1000);
            holder.flagText.setText("0");
            holder.priceText.setText(PriceFormatter.format(data.getCurrent_price())+ "");
        } else {
            holder.statusText.setText("");
            holder.statusText.setBackgroundColor(context.getResources().getColor(R.color.tangerine));
            holder.arrowIcon.setVisibility(View.GONE);
            if (data.getStatus().equals("")) {
                holder.countdownView.stop();
                holder.countdownView.start(Long.valueOf(data.getCountdown() * 1000));
                holder.flagText.setText("1");
                holder.priceText.setText(PriceFormatter.format(data.getCurrent_price())+ "");
            } else {
                // viewMap is empty only before the first bind after construction or clear. In that
                // case the bid countdown starts without comparing prices.
                if (viewMap.size() > 0) {
                    //上次绑定时使用 countdown 启动了倒计时
                    if (holder.flagText.getText().toString().trim().equals("1")) {
                        holder.countdownView.stop();
                        // bid_countdown is parsed as whole seconds, one second is added, and the
                        // sum is turned into milliseconds: "9" gives (9+1)*1000 = 10000.
                        holder.countdownView.start((Integer.valueOf(data.getBid_countdown())+1) * 1000);
                        holder.priceText.setText(PriceFormatter.format(data.getCurrent_price())+ "");
                    } else {
                        // The old text is read before it is overwritten, so a change is noticed. A
                        // recycled view that last showed another position with another price also
                        // counts as changed.
                        String oldPrice = holder.priceText.getText().toString().trim();
                        holder.priceText.setText(PriceFormatter.format(data.getCurrent_price())+ "");
                        if (!oldPrice.equals(holder.priceText.getText().toString().trim())) {
                                    // Only a changed price restarts the countdown. With the price
                                    // unchanged, the running countdown is left alone.
                                    holder.countdownView.stop();
                                    holder.countdownView.start((Integer.valueOf(data.getBid_countdown())+1) * 1000);
                                    //出价-动画
                                    YoYo.with(Techniques.Landing)
                                            .duration(700)
                                            .pivot(Float.MAX_VALUE,Float.MAX_VALUE)
                                            .withListener(new ShopItemAnimListener(this, holder))
                                            .playOn(holder.priceText);
                        }
                    }
                } else {
                    // A first bind starts the bid countdown directly, with no stop and no
                    // animation.
                    holder.countdownView.start((Integer.valueOf(data.getBid_countdown())+1) * 1000);
                    holder.priceText.setText(PriceFormatter.format(data.getCurrent_price())+ "");
                }
                // Reset after either path, so the next bind takes the price-comparison path.
                holder.flagText.setText("0");
            }
        }
        //监听倒计时结束
        holder.countdownView.setOnCountdownEndListener(new ClassifyCountdownEndListener(this, position));
        // A new listener on every bind replaces the one a recycled view held, so taps act on this
        // position's data.
        holder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, data, holder));
        convertView.setOnClickListener(new ShopDetailClickListener(this, data));
        // Both maps are keyed by position and overwritten on every bind. A recycled view that
        // moves from position 0 to 8 stays mapped under both keys.
        viewMap.put(position, convertView);
        countdownViews.put(position, holder.countdownView);
        return convertView;
    }
}
