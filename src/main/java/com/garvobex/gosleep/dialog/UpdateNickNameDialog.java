/*
 * Edits the user's nickname, starting from the current one. Save ignores repeat clicks, requires
 * ETUtils.check to pass with the input hint as its message, and closes without a request when the
 * text is unchanged; otherwise updateNickname posts the new value. A successful reply is parsed
 * into a UserBean and broadcast on the default EventBus as a settings refresh carrying it, plus a
 * user-info refresh, and then the dialog closes. A failure shows the reply data as a long toast
 * and keeps the dialog open.
 */
package com.garvobex.gosleep.dialog;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.MyToast;

@DialogLayoutRes(resId = R.layout.dialog_update_nick_name)
public class UpdateNickNameDialog extends BDVH {

    private final FragmentActivity activity;
    private final String name;
    private EditText nikeName;


    public UpdateNickNameDialog(FragmentActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }
    @Override
    public void initView(ViewHolder holder) {
        nikeName = holder.findView(R.id.user_name);
        nikeName.setText(name);
        setCancel(true);
        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());

        holder.findView(R.id.btn_save).setOnClickListener(v -> {
            if (Utils.isRepeatClick(activity)) { //防暴力点击
                return;
            }
            if (ETUtils.check(nikeName,activity.getString(R.string.input_user_name_hint))) {
                String nick = ETUtils.text(nikeName);
                if (name.equals(nick)) {
                    dismiss();
                } else {
                    updateNickname(nick);
                }
            }
        });
    }

    /**
     * Closes the dialog whatever the type.
     */
    protected void inputResult(int type) {
        dismiss();
    }

    public void updateNickname(String nick) {
        Map<String, Object> params = new HashMap<>();
        params.put("nick", nick);
        HttpRequests.PostRequests(params, "/user_api/modify_user_info", new HttpSimpleCallback(activity,true) {
            @Override
            public void onSuccess(HR result) {
                // Only ret 0 counts as success, and both events are posted before the dialog
                // closes.
                if (result.getRet() == 0) {
                    UserBean userBean = result.parseObject(UserBean.class);
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserSetting(userBean));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserInfo());
                    UpdateNickNameDialog.this.dismiss();
                } else {
                    MyToast.makeTextLong(result.getData());
                }
            }
        });
    }
}
