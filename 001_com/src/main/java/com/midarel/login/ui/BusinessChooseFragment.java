/*
 * A full-screen picker for business modes, shown as five rows that each toggle one string code
 * ("1", "2", "5", "9", "12") in a shared selection list. The list starts from the "business"
 * argument. Each row click adds or removes its code, then reset() redraws every tick image from
 * the list, so the list is the single source of truth. "Complete" refuses an empty list, otherwise
 * hands the list to the registered listener and pops the back stack; "cancel" pops without
 * reporting.
 */
package com.midarel.login.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.login.R;

import java.util.ArrayList;

public class BusinessChooseFragment extends BaseTitleFragment implements View.OnClickListener{

    /**
     * Registered through setOnItemSelectListener and optional; when it is null, "complete" just
     * closes without reporting.
     */
    private OnBusItemsSelectListener listener;

    private static final String TAG = "BusinessChooseFragment";
    private ArrayList<String> selectList;
    private RelativeLayout layout1;
    private RelativeLayout layout2;
    private RelativeLayout layout3;
    private RelativeLayout layout4;
    private RelativeLayout layout6;
    private ImageView tingleImg1;
    private ImageView tingleImg2;
    private ImageView tingleImg3;
    private ImageView tingleImg4;
    private ImageView tingleImg6;

    @Override
    public void initData() {
        selectList = new ArrayList<>();
        Bundle arguments = getArguments();
        // The argument list is copied into a new ArrayList, so toggling here does not change the
        // list the caller passed in.
        if(arguments != null && arguments.getStringArrayList("business") != null){
            selectList.addAll(arguments.getStringArrayList("business"));
        }
    }

    @Override
    public void initFragmentUI() {
        tingleImg1 = (ImageView) rootView.findViewById(R.id.img_1);
        tingleImg2 = (ImageView) rootView.findViewById(R.id.img_2);
        tingleImg3 = (ImageView) rootView.findViewById(R.id.img_3);
        tingleImg4 = (ImageView) rootView.findViewById(R.id.img_4);
        tingleImg6 = (ImageView) rootView.findViewById(R.id.img_6);
        layout1 = (RelativeLayout) rootView.findViewById(R.id.layout_1);
        layout1.setOnClickListener(this);
        layout2 = (RelativeLayout) rootView.findViewById(R.id.layout_2);
        layout2.setOnClickListener(this);
        layout3 = (RelativeLayout) rootView.findViewById(R.id.layout_3);
        layout3.setOnClickListener(this);
        layout4 = (RelativeLayout) rootView.findViewById(R.id.layout_4);
        layout4.setOnClickListener(this);
        layout6 = (RelativeLayout) rootView.findViewById(R.id.layout_6);
        layout6.setOnClickListener(this);
        // Draws the starting ticks from the preloaded list, so initData must run before
        // initFragmentUI.
        reset(selectList);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        ((TextView)toolbar.findViewById(R.id.title_middle)).setText("经营模式");
        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel pops without calling the listener, so any toggles made here are
                // discarded.
                fm.popBackStack();
            }
        });
        toolbar.findViewById(R.id.complete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection keeps the fragment open with a toast, so the listener never
                // receives an empty list.
                if(selectList.isEmpty()){
                    Toast.makeText(context,"您未选择经营模式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null != listener) {
                    // The listener gets this fragment's own list object, not a copy.
                    listener.onSelect(selectList);
                }
                fm.popBackStack();
            }
        });
        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.login_fragment_open_business_choose;
    }

    @Override
    public String getTrackerName() {
        return "注册完善资料经营模式页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new BusinessChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Each row's current tick decides the action: ticked removes its code, unticked adds it.
        // For example, clicking layout_3 while img_3 is off adds "5", and reset then turns img_3
        // on. Note that the row numbers do not match the codes (layout_3→"5", layout_4→"9",
        // layout_6→"12").
        int id = v.getId();
        if (id == R.id.layout_1) {
            if(tingleImg1.isSelected()){
                // remove(Object) drops only the first match, so a code that arrived twice in the
                // arguments needs two clicks to clear its tick.
                selectList.remove("1");
            }else{
                selectList.add("1");
            }
        } else if (id == R.id.layout_2) {
            if(tingleImg2.isSelected()){
                selectList.remove("2");
            }else{
                selectList.add("2");
            }
        } else if (id == R.id.layout_3) {
            if(tingleImg3.isSelected()){
                selectList.remove("5");
            }else{
                selectList.add("5");
            }
        } else if (id == R.id.layout_4) {
            if(tingleImg4.isSelected()){
                selectList.remove("9");
            }else{
                selectList.add("9");
            }
        } else if (id == R.id.layout_6) {
            if(tingleImg6.isSelected()){
                selectList.remove("12");
            }else{
                selectList.add("12");
            }
        }
        reset(selectList);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any menu items contributed by the host, so this picker shows only its own toolbar
        // actions.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Each of the five images is selected exactly when the list contains its code. Codes outside
     * these five, such as "7" from the arguments, stay in the list untouched and are still passed
     * on by "complete".
     */
    private void reset(ArrayList<String> business) {
        if(business.contains("1")){
            tingleImg1.setSelected(true);
        }else{
            tingleImg1.setSelected(false);
        }
        if(business.contains("2")){
            tingleImg2.setSelected(true);
        }else{
            tingleImg2.setSelected(false);
        }
        if(business.contains("5")){
            tingleImg3.setSelected(true);
        }else{
            tingleImg3.setSelected(false);
        }
        if(business.contains("9")){
            tingleImg4.setSelected(true);
        }else{
            tingleImg4.setSelected(false);
        }
        if(business.contains("12")){
            tingleImg6.setSelected(true);
        }else{
            tingleImg6.setSelected(false);
        }
    }

    public void setOnItemSelectListener(OnBusItemsSelectListener listener) {
        this.listener = listener;
    }

    public interface OnBusItemsSelectListener {
        void onSelect(ArrayList<String> business);
    }


}
