/*
 * Has no fields or methods, so an instance conveys meaning only through its type.
 */
package com.midarel.tnc.service;

public class MineRefreshEvent {
}
