/*
 * Cuts an EditText back to a maximum length after each edit by deleting characters just before the
 * cursor, detaching itself meanwhile so its own deletions don't retrigger it.
 */
package com.midarel.pro.ui.add.prop;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

public class LimitTextWatcher  implements TextWatcher {

	private Context mContext;
	private int length;
	private EditText editText;
	public LimitTextWatcher(Context context,int length,EditText editText){
		this.mContext = context;
		this.length = length;
		this.editText = editText;
	}

	/**
	 * Without a context, text is still trimmed but no toast is shown.
	 */
	public LimitTextWatcher(int length,EditText editText){
		this.length = length;
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	@Override
	public void afterTextChanged(Editable s) {
		int selEndIndex = editText.getSelectionEnd();
		String str = s.toString();
		//free listener avoid stack overflow
		editText.removeTextChangedListener(this);

		// Removes one character left of the cursor per pass; e.g. limit 5 and "abcdefg" with the
		// cursor at 7 loses g, then f, leaving the cursor at 5. Stops at position 0 even if the
		// text is still too long.
		while(str.length()>length && selEndIndex>0){
			if(mContext != null){
				Toast.makeText(mContext, "最多输入"+length+"个字符", Toast.LENGTH_SHORT).show();
			}
			s.delete(selEndIndex-1, selEndIndex);
			selEndIndex--;
			str = s.toString();
		}
		
		editText.setSelection(selEndIndex);
		//restore listener
		editText.addTextChangedListener(this);
	}

}
