package com.midarel.model.poi;

public class PoiInfo {
}
