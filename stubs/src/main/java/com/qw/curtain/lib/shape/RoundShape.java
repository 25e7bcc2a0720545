// Stand-in for Curtain: a rounded-rectangle hole with the given corner radius (px).
package com.qw.curtain.lib.shape;

public class RoundShape extends Shape {

    private final float radius;

    public RoundShape(float radius) {
        this.radius = radius;
    }
}
