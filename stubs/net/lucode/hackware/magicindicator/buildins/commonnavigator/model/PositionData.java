// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here: where one title sits, in navigator pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    /** The title's cell. */
    public int mLeft;
    public int mRight;
    /** The title's text inside the cell. */
    public int mContentLeft;
    public int mContentRight;

    public int horizontalCenter() {
        return (mLeft + mRight) / 2;
    }
}
