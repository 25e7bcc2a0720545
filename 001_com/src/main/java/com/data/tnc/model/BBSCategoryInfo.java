package com.data.tnc.model;

public class BBSCategoryInfo {
}
