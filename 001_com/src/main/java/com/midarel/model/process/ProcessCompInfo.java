/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.midarel.model.process;

public class ProcessCompInfo {
}
