// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served here: per-play overrides of an animation.
package com.opensource.svgaplayer;

import java.util.ArrayList;
import java.util.List;

public class SVGADynamicEntity {

    final List<String> clickAreas = new ArrayList<>();

    public void setClickArea(String clickKey) {
        clickAreas.add(clickKey);
    }
}
