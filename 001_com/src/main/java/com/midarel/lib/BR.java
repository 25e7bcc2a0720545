/*
 * Gives each data binding variable name a fixed int id, so code can refer to a variable through
 * these constants instead of by its name. Ids run from 0 to 39 without gaps and follow the
 * character-code order of the names, which is why capitalised names such as AddressDataInfo come
 * before lowercase ones such as address.
 */
package com.midarel.lib;

/**
 * Constant ids for data binding variables.
 */
public class BR {
  /**
   * Id 0 is reserved for _all, which data binding uses to mean that every property of an object
   * has changed.
   */
  public static final int _all = 0;
  public static final int AddressDataInfo = 1;
  public static final int CartListInfo = 2;
  public static final int ConfirmOrderInfo = 3;
  public static final int ProductListInfo = 4;
  public static final int address = 5;
  public static final int addressInfo = 6;
  public static final int available = 7;
  public static final int cartId = 8;
  public static final int compName = 9;
  public static final int companyId = 10;
  public static final int deliveryId = 11;
  public static final int hasAddress = 12;
  public static final int info = 13;
  public static final int isDefault = 14;
  public static final int isPrivate = 15;
  public static final int item = 16;
  public static final int itemExtra = 17;
  public static final int key = 18;
  public static final int list = 19;
  public static final int logisticInfo = 20;
  public static final int message = 21;
  public static final int minimum = 22;
  public static final int mobile = 23;
  public static final int normId = 24;
  public static final int operator = 25;
  public static final int orderDiscount = 26;
  public static final int price = 27;
  public static final int proInfo = 28;
  public static final int productId = 29;
  public static final int productImage = 30;
  public static final int productName = 31;
  public static final int productNumber = 32;
  public static final int realName = 33;
  public static final int refundDetail = 34;
  public static final int shipping = 35;
  public static final int totalPrice = 36;
  public static final int unit = 37;
  public static final int value = 38;
  public static final int vm = 39;
}
