// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here: one tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager is moving away from this title; percent runs 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The pager is moving onto this title; percent runs 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent);
}
