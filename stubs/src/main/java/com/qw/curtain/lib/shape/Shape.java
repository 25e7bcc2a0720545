// Stand-in for Curtain: the shape of the hole a guide cuts around its target view.
package com.qw.curtain.lib.shape;

public abstract class Shape {
}
