/*
 * Holds no fields, so an instance signals only through its type.
 */
package com.cn.elvilix.findcloth.event;

public class FindClothOrderListRefreshEvent {}
