// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): written from the app's calls, not the library's source.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The navigator's indicator (a View drawn over the titles), following the pager. */
public interface IPagerIndicator {

    /**
     * No onPositionDataProvide here, unlike the library's interface.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
