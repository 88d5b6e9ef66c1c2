// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): written from the app's calls, not the library's source.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies the navigator's titles (one per page) and its indicator (null for none). */
public abstract class CommonNavigatorAdapter {

    /**
     * No notifyDataSetChanged here, unlike the library's adapter.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
