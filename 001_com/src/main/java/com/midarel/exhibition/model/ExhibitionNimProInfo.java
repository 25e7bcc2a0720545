package com.midarel.exhibition.model;

import java.io.Serializable;

/**
 * One product of a live (member/product). No caller reads a field of it yet, so it holds none.
 */
public class ExhibitionNimProInfo implements Serializable {
}
