package com.midarel.exhibition.model;

import java.io.Serializable;

/**
 * Result of an image upload (images). No caller reads a field of it yet, so it holds none.
 */
public class ExhibitionImageInfo implements Serializable {
}
