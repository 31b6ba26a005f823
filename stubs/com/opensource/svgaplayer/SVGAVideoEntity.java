// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served here: a decoded animation; this renderer stand-in decodes none, so every entity is blank (no frames).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
