/*
 * Has the user enter a password twice on a custom on-screen keyboard and checks that both entries
 * match. Grid taps feed the VerificationCodeInputView, which reports a finished entry through
 * onComplete. The first finished entry is kept in pwd1 and the second in pwd2. A mismatch clears
 * both and starts over; on a match, the listener only logs.
 */
package com.garvobex.gosleep.UI.assets.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.widget.VerificationCodeInputView;
import com.garvobex.gosleep.widget.keyboard.KeyBoardAdapter;
import com.garvobex.gosleep.widget.keyboard.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.Map;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;

@LayoutRes(resId = R.layout.fragment_confirm_password,backId = R.id.simple_title_back_iv)
public class ConfirmPasswordFragment extends BaseFragment {

    @BindView(R.id.view_input)
    VerificationCodeInputView view_input;
    @BindView(R.id.key_board)
    VirtualKeyboardView virtualKeyboardView;
    private ArrayList<Map<String,String>> valueList;
    GridView gridView;

    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Whether the entered characters are shown; flipped by the key at position 9.
     */
    boolean isShowPWD = false;
    /**
     * Null until the first entry completes, and set back to null on a mismatch so the next entry
     * counts as the first again.
     */
    private String pwd1;
    private String pwd2;

    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv, R.string.Create_Password);
        valueList = virtualKeyboardView.getValueList();
        gridView = virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0–8 and 10 enter that key's "name" value, position 9 toggles
                // visibility, and position 11 calls delCode.
                if (position < 11 && position != 9) {
                    view_input.setCode(valueList.get(position).get("name"));
                } else if (position == 9) {
                    if (!isShowPWD) {
                        view_input.showHidePWD(true);
                    } else {
                        view_input.showHidePWD(false);
                    }
                    isShowPWD = !isShowPWD;
                    ((KeyBoardAdapter)gridView.getAdapter()).setShow(isShowPWD);
                } else if (position == 11) {
                    view_input.delCode();
                }
            }
        });

        view_input.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                if (EmptyUtils.isEmpty(pwd1)) {
                    pwd1 = code;
                    view_input.clearCode();
                    tv_hint.setText(R.string.Again_Password);
                }else {
                    pwd2=code;
                    // On a mismatch, both entries are dropped and the hint asks for the password
                    // again from the start.
                    if (!pwd1.equals(pwd2)) {
                        MyToast.makeTextLong(getContext().getString(R.string.password_different));
                        pwd1 = null;
                        pwd2 = null;
                        view_input.clearCode();
                        tv_hint.setText(R.string.enter_password);
                    }
                }

                // Logs only the length of the entry, not its value.
                MyLog.i("------code length="+code.length());
            }

            @Override
            public void onInput() {

            }
        });
    }

}
