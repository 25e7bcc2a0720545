/*
 * Models a product series as a tree node: an id, name and description, the parent's id in
 * parentSid, a text isParent flag, and a list of child nodes of the same type.
 */
package com.midarel.model.company;

import java.util.ArrayList;

public class CompSeriesInfo {
	/**
	 * A String, not a boolean; nothing here ties its value to whether children is empty.
	 */
	private String isParent;

	private String productSeriesId;

	private String productSeriesName;

	private String productSeriesDesc;

	private String parentSid;

	/**
	 * Stays null until set, so code that walks the tree should check it before iterating.
	 */
	private ArrayList<CompSeriesInfo> children;

	public String getProductSeriesName() {
		return productSeriesName;
	}

	public void setProductSeriesName(String productSeriesName) {
		this.productSeriesName = productSeriesName;
	}

	public String getIsParent() {
		return isParent;
	}

	public void setIsParent(String isParent) {
		this.isParent = isParent;
	}

	public String getProductSeriesId() {
		return productSeriesId;
	}

	public void setProductSeriesId(String productSeriesId) {
		this.productSeriesId = productSeriesId;
	}

	public String getProductSeriesDesc() {
		return productSeriesDesc;
	}

	public void setProductSeriesDesc(String productSeriesDesc) {
		this.productSeriesDesc = productSeriesDesc;
	}

	public String getParentSid() {
		return parentSid;
	}

	public void setParentSid(String parentSid) {
		this.parentSid = parentSid;
	}

	public ArrayList<CompSeriesInfo> getChildren() {
		return children;
	}

	public void setChildren(ArrayList<CompSeriesInfo> children) {
		this.children = children;
	}

}
