// Stand-in for SVGAPlayer: a loaded SVGA file, kept as its bytes (its frames are not decoded).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
