/*
 * Runs the invitation screen. It shows the user's own code with a copy action, a field for binding
 * an inviter's code, counts of invited users, and the pending rewards to claim. afterViews fetches
 * /invite_api/invite_info, and upUi draws the returned InviteDate and sets the two reward flags.
 * Those flags decide the receive button's color and whether a click on it sends a claim. Binding
 * posts the typed code and locks the field on success, while claiming posts a request and then
 * fetches the info again so the screen redraws.
 */
package com.garvobex.gosleep.UI.my.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.bean.InviteDate;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.Utils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.utils.ClipUtils;
import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;
import zcy.applibrary.utils.UIUtils;

/**
 * 邀请码Fragment
 */
@LayoutRes(resId = R.layout.fragment_bind_code, backId = R.id.simple_title_back_iv)
public class MyBindCodeFragment extends BaseFragment {

    @BindView(R.id.tv_coin_ngt)
    private TextView tv_coin_ngt;
    @BindView(R.id.tv_coin_zzz)
    private TextView tv_coin_zzz;
    @BindView(R.id.tv_num)
    private TextView tv_num;
    @BindView(R.id.tv_receive_num)
    private TextView tv_receive_num;
    @BindView(R.id.receive_group)
    private Group receive_group;

    @BindView(R.id.tv_invite_code)
    private TextView tv_invite_code;
    @BindView(R.id.input_code)
    private EditText input_code;
    @BindView(R.id.btn_confirm)
    private ImageButton btn_confirm;
    @BindView(R.id.btn_receive)
    private TextView btn_receive;

    /**
     * Stays null until the first successful info fetch; upUi returns early while it is empty.
     */
    private InviteDate date;
    /**
     * This is the value the copy action puts on the clipboard. It is set only in afterViews.
     */
    private String invite_code;

    /**
     * Each flag is true only when the remaining reward of its asset type (1 for NGT, 2 for ZZZ) is
     * above zero. Together they gate the receive click and set the button color.
     */
    private boolean isReceiveNGT = false;
    private boolean isReceiveZZZ = false;


    @Override
    protected void afterViews() {
        holder.setText(R.id.simple_title_name_tv, R.string.invitation);
        invite_code = parseString("");
        tv_invite_code.setText(invite_code);
        // The listeners are registered before the fetch, so clicks can come before date is loaded;
        // upUi and the flags then stay at their initial state.
        addViewListeners(R.id.tv_copy, R.id.btn_confirm,R.id.tv_num,R.id.tv_receive_num,R.id.btn_receive);
        getInfo();
    }

    /**
     * Sends an empty request body. When ret is not 0, date and the screen are left exactly as they
     * were.
     */
    public void getInfo(){
        HashMap<String, Object> params = new HashMap<>();

        HttpRequests.PostRequests(params, "/invite_api/invite_info", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    date = hr.parseObject(InviteDate.class);
                        upUi();
                }
            }
        });
    }

    private void upUi(){
        if(EmptyUtils.isEmpty(date))
            return;
        // The receive section shows only when invite_reward_role is above 1: role 2 shows it, role
        // 1 hides it.
        receive_group.setVisibility(date.getInvite_reward_role() > 1?View.VISIBLE:View.GONE);
        // The text is rewarded count slash invited count, so 3 rewarded out of 10 invited gives
        // "3/10". The next line does the same for the NFT count.
        UIUtils.setColorSpanAtColor(tv_num,date.getReward_subordinate_count() + "/"+date.getSubordinate_count(),date.getSubordinate_count(),MyApp.mInstance.getResources().getColor(R.color.zt_60ffffff));
        UIUtils.setColorSpanAtColor(tv_receive_num,date.getNft_subordinate_count() + "/"+date.getSubordinate_count(),date.getSubordinate_count(),MyApp.mInstance.getResources().getColor(R.color.zt_60ffffff));
        tv_invite_code.setText(date.getSelf_code());
        // When no inviter code is bound yet, the confirm button is offered. Otherwise the button
        // is hidden and the field shows the code that is already bound.
        if(EmptyUtils.isEmpty(date.getInvitee_code())){
            btn_confirm.setVisibility(View.VISIBLE);
        }else{
            btn_confirm.setVisibility(View.GONE);
            input_code.setText(date.getInvitee_code());
        }

        List<InviteDate.InviteReward> remain_reward = date.getRemain_reward();
        // The flags and amounts start from zero and are set from entries of their asset type; if
        // several entries share a type, the last one wins.
        isReceiveNGT = false;
        isReceiveZZZ = false;
        // The reset matters when the info is fetched again after a claim: an asset type missing
        // from the new list then shows 0 instead of the earlier amount.
        tv_coin_ngt.setText(StringUtils.format(BalanceUtils.serverToBalance(BigDecimal.ZERO),0,2));
        tv_coin_zzz.setText(StringUtils.format(BalanceUtils.serverToBalance(BigDecimal.ZERO),0,2));
        if(EmptyUtils.isNotEmpty(remain_reward) && remain_reward.size() > 0){
            for (InviteDate.InviteReward reward:remain_reward){
                if(reward.asset_type == 1){
                    // A null amount counts as zero. compareTo(...) == 1 holds only for a strictly
                    // positive amount, so 0 gives false and 5 gives true. The amount is passed
                    // through serverToBalance before it is formatted.
                    BigDecimal asset_num = EmptyUtils.isEmpty(reward.asset_num)?BigDecimal.ZERO:reward.asset_num;
                    isReceiveNGT = asset_num.compareTo(BigDecimal.ZERO) == 1;
                    tv_coin_ngt.setText(StringUtils.format(BalanceUtils.serverToBalance(asset_num),0,2));
                }
                if(reward.asset_type == 2){
                    BigDecimal asset_num = EmptyUtils.isEmpty(reward.asset_num)?BigDecimal.ZERO:reward.asset_num;
                    isReceiveZZZ = asset_num.compareTo(BigDecimal.ZERO) == 1;
                    tv_coin_zzz.setText(StringUtils.format(BalanceUtils.serverToBalance(asset_num),0,2));
                }
            }
        }
        // The button takes the highlight color when at least one asset type has something to
        // claim, and the dimmed color otherwise.
        btn_receive.setTextColor( (isReceiveNGT || isReceiveZZZ)?MyApp.mInstance.getResources().getColor(R.color.zt_f8d74a):MyApp.mInstance.getResources().getColor(R.color.zt_60ffffff) );
    }

    @Override
    public void onClick(View v) {
        // This one check throttles every click handled below.
        if (isRepeatClick()) return;
        switch (v.getId()) {
            case R.id.tv_copy:
                //复制
                ClipUtils.copySave(MyApp.mInstance, invite_code);
                MyToast.makeTextShort(MyApp.currentActivity.getString(R.string.copy_successfully));
                break;
            case R.id.btn_confirm://绑定邀请码点击
                // The button is disabled before the request is sent, so a second bind cannot start
                // while one is pending. bindCode enables it again only when the server answers
                // with a non-zero ret.
                if(ETUtils.check(input_code, MyApp.currentActivity.getString(R.string.invite_code_input_hint))){
                    btn_confirm.setEnabled(false);
                    bindCode();
                }
                break;
            case R.id.btn_receive://领取
                // A click does nothing when no reward was flagged by the last upUi.
                if(isReceiveNGT || isReceiveZZZ){
                    receiveAward();
                }
                break;
            case R.id.tv_num:
                HitTipsBean bean1 = Utils.getHitTip(Constants.name_bind_code);
                // Nothing is shown if no tip is stored for this key; the tv_receive_num case below
                // works the same way.
                if(EmptyUtils.isEmpty(bean1))
                    return;
                showDialog(new NFTTipDialog(bean1.title,bean1.content,false));
                break;
            case R.id.tv_receive_num:
                HitTipsBean bean2 = Utils.getHitTip(Constants.name_receive_num);
                if(EmptyUtils.isEmpty(bean2))
                    return;
                showDialog(new NFTTipDialog(bean2.title,bean2.content,false));
                break;
        }
    }

    /**
     * 绑定邀请码
     */
    private void bindCode(){
        HashMap<String, Object> params = new HashMap<>();
        // The trimmed or raw text comes from ETUtils.text. On ret 0, setKeyListener(null) stops
        // the field from being edited and the confirm button is hidden.
        params.put("inviter_code",ETUtils.text(input_code));

        HttpRequests.PostRequests(params, "/invite_api/bind_invite_code", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    input_code.setKeyListener(null);
                    btn_confirm.setVisibility(View.GONE);
                }else {
                    btn_confirm.setEnabled(true);
                }
            }
        });
    }

    /**
     * 领取奖励
     */
    private void receiveAward(){
        HashMap<String, Object> params = new HashMap<>();
        // The text of the inviter field is sent as inviter_code. On success the info is fetched
        // again, which recomputes both flags and the shown amounts.
        params.put("inviter_code",ETUtils.text(input_code));
        HttpRequests.PostRequests(params, "/invite_api/receive_invite_reward", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    getInfo();
                }
            }
        });
    }
}
