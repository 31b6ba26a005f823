/*
 * Collects a six-digit payment password through a custom on-screen keypad and hands it to send.
 * Grid taps on the keyboard are mapped to calls on the code input view: value keys append their
 * "name" entry, position 9 toggles masking, and position 11 deletes. The masking flag is shared
 * between the input view and the keyboard adapter, so both are updated together. When the input
 * view reports completion with exactly six characters, send shows a loading dialog.
 */
package com.garvobex.gosleep.UI.assets.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.dialog.LoadingDialog;
import com.garvobex.gosleep.widget.VerificationCodeInputView;
import com.garvobex.gosleep.widget.keyboard.KeyBoardAdapter;
import com.garvobex.gosleep.widget.keyboard.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.Map;

import zcy.applibrary.utils.EmptyUtils;

@LayoutRes(resId = R.layout.fragment_confirm_password,backId = R.id.simple_title_back_iv)
public class EnterPasswordFragment extends BaseFragment {

    @BindView(R.id.view_input)
    VerificationCodeInputView view_input;
    @BindView(R.id.key_board)
    VirtualKeyboardView virtualKeyboardView;
    GridView gridView;
    private ArrayList<Map<String, String>> valueList;
    /**
     * Tracks whether the password is currently visible; it starts false, so the first tap on
     * position 9 unmasks the input.
     */
    boolean isShowPWD = false;
    private String pwd1;
    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv,R.string.payment_password);
        valueList = virtualKeyboardView.getValueList();
        gridView = virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 8 and 10 each enter a value. For example, tapping position 10
                // passes valueList.get(10).get("name") to the input view. Positions 9 and 11 are
                // reserved for the toggle and backspace keys.
                if(position < 11 && position !=9){
                    view_input.setCode(valueList.get(position).get("name"));
                }else if (position ==9){
                    if(!isShowPWD){
                        view_input.showHidePWD(true);
                    }else {
                        view_input.showHidePWD(false);
                    }
                    // The flag is flipped only after the input view has been updated, and then the
                    // adapter gets the new state, so the key's display matches the input's
                    // masking.
                    isShowPWD = !isShowPWD;
                    KeyBoardAdapter adapter = (KeyBoardAdapter) gridView.getAdapter();
                    adapter.setShow(isShowPWD);
                }else if (position == 11){//退格键
                    view_input.delCode();
                }
            }
        });
        view_input.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }
            @Override
            public void onComplete(String code) {
                // A completion with any other length, or an empty code, is ignored, and nothing is
                // sent.
                if(EmptyUtils.isNotEmpty(code) && code.length() == 6){
                    send(code);
                }
            }
        });
    }

    private void send(String pwd) {
        showDialog(new LoadingDialog("Loading....."));
    }
}
