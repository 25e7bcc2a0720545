/*
 * Holds a label together with a list of word entries, each pairing a hot name with its pinyin
 * string. It is a plain data holder with no logic beyond getters and setters.
 */
package com.midarel.model.findcloth;

import java.util.List;

public class CategoryUseInfo {
	private String label;
	private List<WordView> wordViewList;
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public List<WordView> getWordViewList() {
		return wordViewList;
	}
	public void setWordViewList(List<WordView> wordViewList) {
		this.wordViewList = wordViewList;
	}
	/**
	 * WordView is a non-static inner class, so every instance is tied to an enclosing
	 * CategoryUseInfo and cannot be created without one.
	 */
	public class WordView {
		private String hotName;
		private String pinyin;
		
		public String getHotName() {
			return hotName;
		}
		public void setHotName(String hotName) {
			this.hotName = hotName;
		}
		public String getPinyin() {
			return pinyin;
		}
		public void setPinyin(String pinyin) {
			this.pinyin = pinyin;
		}
	}
}
