// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): written from the app's calls, not the library's source.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of the navigator (a View), told when its page is entered, left, selected or deselected. */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
