/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: a page tap by position. */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
