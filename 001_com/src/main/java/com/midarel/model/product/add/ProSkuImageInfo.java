/*
 * Declares an empty type with no fields or methods.
 */
package com.midarel.model.product.add;

public class ProSkuImageInfo {

}
