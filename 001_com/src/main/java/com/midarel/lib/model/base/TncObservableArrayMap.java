/*
 * Adds the Serializable marker to androidx's ObservableArrayMap and declares no members of its
 * own.
 */
package com.midarel.lib.model.base;

import androidx.databinding.ObservableArrayMap;

import java.io.Serializable;

@SuppressWarnings("unchecked")
public class TncObservableArrayMap<K,V> extends ObservableArrayMap<K, V> implements Serializable{
}
