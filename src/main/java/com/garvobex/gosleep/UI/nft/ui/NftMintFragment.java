/*
 * Lets the user pick two eligible NFTs, one per slot, see the token cost and quality odds of
 * combining them, start a mint, wait out a countdown reported by the server, and then claim the
 * result. On start it asks the server for the current wait state and loads the user's NFT list,
 * filtering it into the pool that both slot pickers draw from. Filling both slots triggers a cost
 * request and a probability request. Pressing the button posts either a mint order or a claim,
 * chosen by the button's label. The selected pair, the isMint and isClaim flags and the countdown
 * timer are shared by the click handler, the server callbacks and the timer, and the timer's
 * finish re-queries the server.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MintRate;
import com.garvobex.gosleep.bean.MintTime;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.NftConing;
import com.garvobex.gosleep.dialog.AccountTipDialog;
import com.garvobex.gosleep.dialog.LeapSelectDialog;
import com.garvobex.gosleep.dialog.NftMintSuccessDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.widget.chart.CirclePercentView;
import com.garvobex.gosleep.widget.pagemenu.IndicatorView;
import com.garvobex.gosleep.widget.pagemenu.PageMenuLayout;
import com.garvobex.gosleep.widget.pagemenu.holder.AbstractHolder;
import com.garvobex.gosleep.widget.pagemenu.holder.PageMenuViewHolderCreator;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_mint, backId = R.id.simple_title_back_iv)
public class NftMintFragment extends BaseFragment {
    @BindView(R.id.ll_left)
    LinearLayout    ll_left;
    @BindView(R.id.ll_right)
    LinearLayout    ll_right;
    @BindView(R.id.left_add)
    ImageView       left_add;
    @BindView(R.id.right_add)
    ImageView       right_add;
    @BindView(R.id.left_nft_img)
    ImageView       left_nft_img;
    @BindView(R.id.right_nft_img)
    ImageView       right_nft_img;
    @BindView(R.id.left_nft_pz)
    TextView        left_nft_pz;
    @BindView(R.id.right_nft_pz)
    TextView        right_nft_pz;
    @BindView(R.id.left_nft_num)
    TextView        left_nft_num;
    @BindView(R.id.right_nft_num)
    TextView        right_nft_num;
    @BindView(R.id.btn_mint)
    Button          btn_mint;
    @BindView(R.id.ll_group)
    LinearLayout    ll_group;
    @BindView(R.id.ll_time_left)
    LinearLayout    ll_time_left;
    @BindView(R.id.page_indicator)
    IndicatorView   page_indicator;
    @BindView(R.id.page_menu)
    PageMenuLayout  page_menu;
    @BindView(R.id.s_coin)
    TextView        s_coin;
    @BindView(R.id.n_coin)
    TextView        n_coin;
    @BindView(R.id.tv_wen)
    TextView        tv_wen;
    @BindView(R.id.tv_time)
    TextView        tv_time;
    @BindView(R.id.tv_minute)
    TextView        tv_minute;
    @BindView(R.id.tv_second)
    TextView        tv_second;
    @BindView(R.id.mint_bg)
    SVGAImageView   mint_bg;
    @BindView(R.id.bg_view)
    ImageView       bg_view;
    @BindView(R.id.ll_coin)
    LinearLayout    ll_coin;
    @BindView(R.id.mint_rate_ll)
    LinearLayout    mint_rate_ll;
    /**
     * Quality rates from the last probability response. They are replaced on each response and
     * handed to the page menu by initMintRate.
     */
    List<MintRate>  datas;

    /**
     * True while a countdown is running or the server reports the mint state as false. While it is
     * true, both slot pickers refuse to open.
     */
    private boolean     isMint = false;
    /**
     * Set from the server's wait-time response when it returns a stored pair. It blocks both slot
     * pickers and makes the button read claim.
     */
    private boolean     isClaim = false;
    /**
     * The two chosen NFTs. Each is null until picked or restored by mintInquire, and both must be
     * set before costs, odds or the mint button do anything.
     */
    private NftBean     leftNft;
    private NftBean     rightNft;
    private double      sCost;
    private double      nCost;
    private String      nftId;
    private int         right_nft_id;
    /**
     * The running countdown, if any. A new one is created on each wait-time response that reports
     * time left.
     */
    private TimeCount time;
    /**
     * Set in onDestroy so that a wait-time response arriving later does not start a timer against
     * a destroyed view.
     */
    private boolean destroyed = false;
    /**
     * Pool of NFTs eligible for minting, filled by initData. Both pickers draw from it through
     * getSelectList.
     */
    private List<NftBean> list;

    @Override
    protected void afterViews() {
        // Reads nftId through parseString with an empty default.
        nftId = parseString("");
        // Sets the title to the upper-cased mint label from resources.
        holder.setText(R.id.simple_title_name_tv, getActivity().getString(R.string.Mint).toUpperCase());
        // Routes taps on both slots and the mint button to onClick.
        addViewListeners(R.id.iv_nft_right, R.id.iv_nft_left, R.id.btn_mint);
        // The help icon opens a tip dialog built from two string resources. It ignores taps that
        // isRepeatClick rejects.
        inflateTitleRightIv(R.mipmap.ic_help, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRepeatClick())
                    return;
                String strTitle = getActivity().getString(R.string.tv_mint_title);
                String strNote = getActivity().getString(R.string.tv_mint_title_hint);
                showDialog(new AccountTipDialog(getActivity(), strTitle, strNote));
            }
        });

        // The list must exist before getNftList is called, because that request's callback appends
        // into it.
        list = new ArrayList<>();
        // The two requests run independently. mintInquire may restore a pending pair, while
        // getNftList only fills the picker pool.
        mintInquire();
        getNftList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The flag is set before the timer is cancelled, so no late response can start a fresh
        // timer. Cancelling stops onTick and onFinish from writing to views after destruction.
        destroyed = true;
        if (time != null)
            time.cancel();
        super.onDestroy();
    }

    /**
     * Counts down the server-reported wait, ticking once per second and redrawing the hours,
     * minutes and seconds fields on each tick.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // Zeroes the display, since the last tick can land just above zero.
            tv_time.setText("00");
            tv_minute.setText("00");
            tv_second.setText("00");
            // Shows the time row only when a claim is pending. Otherwise it shows tv_wen, the
            // reverse of the layout used while counting.
            tv_wen.setVisibility(isClaim ? View.GONE : View.VISIBLE);
            ll_time_left.setVisibility(isClaim ? View.VISIBLE : View.GONE);
            isMint = false;
            // Clearing isMint and asking the server again picks up the finished state. That
            // response can set isClaim, restore the pair and switch the button to claim.
            mintInquire();
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Re-asserts the lock on every tick, so the pickers stay blocked even if isMint was
            // cleared elsewhere during the countdown.
            isMint = true;
            getDurationInString(millisUntilFinished);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that isRepeatClick rejects are ignored before any branch runs.
        if (isRepeatClick())
            return;
        switch (v.getId()) {
            case R.id.iv_nft_left:
                // Picking is refused while a mint is counting down or a result waits to be
                // claimed, and a toast explains why.
                if (isMint) {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.mint_down_hint));
                    return;
                }
                if (isClaim) {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.you_have_unclaimed_nfts));
                    return;
                }
                // The picker receives the pool filtered against the right slot, plus the left
                // slot's current db_id so it can mark it. It receives -1 when the left slot is
                // empty.
                showDialog(new LeapSelectDialog(getActivity(), getSelectList(true), EmptyUtils.isNotEmpty(leftNft) ? leftNft.getDb_id() : -1) {
                    @Override
                    protected void inputResult(NftBean bean) {
                        // An empty result clears the left slot. The cost row becomes INVISIBLE
                        // rather than GONE, so it keeps its space in the layout.
                        if (EmptyUtils.isEmpty(bean)) {
                            leftNft = null;
                            ll_coin.setVisibility(View.INVISIBLE);
                            ll_left.setVisibility(View.GONE);
                            left_add.setVisibility(View.VISIBLE);
                        } else {
                            ll_left.setVisibility(View.VISIBLE);
                            left_add.setVisibility(View.GONE);
                            leftNft = bean;
                            GlideUtil.loadImage(left_nft_img, leftNft.getImage());
                            left_nft_num.setText(NftBean.getTokenId(leftNft.getToken_id()));
                            // Both the quality label and its background come from NftBean helpers,
                            // keyed by source type and by quality respectively.
                            left_nft_pz.setText(leftNft.getQuality_str(leftNft.getSource_type()));
                            left_nft_pz.setBackgroundResource(leftNft.getQuality_bg(leftNft.getQuality()));
                            // Costs and odds are fetched only once both slots are filled.
                            // Re-picking either slot fetches them again for the new pair.
                            if (EmptyUtils.isNotEmpty(rightNft)) {
                                getSpendCoins();
                                getMintRate();
                            }
                        }
                    }
                });
                break;
            case R.id.iv_nft_right:
                if (isMint) {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.mint_down_hint));
                    return;
                }
                if (isClaim) {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.you_have_unclaimed_nfts));
                    return;
                }
                // Mirrors the left branch: the pool is filtered against the left slot, and the
                // right slot's db_id, or -1 when empty, is passed for preselection.
                showDialog(new LeapSelectDialog(getActivity(), getSelectList(false), EmptyUtils.isNotEmpty(rightNft) ? rightNft.getDb_id() : -1) {
                    @Override
                    protected void inputResult(NftBean bean) {
                        if (EmptyUtils.isEmpty(bean)) {
                            rightNft = null;
                            ll_coin.setVisibility(View.INVISIBLE);
                            ll_right.setVisibility(View.GONE);
                            right_add.setVisibility(View.VISIBLE);
                        } else {
                            ll_right.setVisibility(View.VISIBLE);
                            right_add.setVisibility(View.GONE);
                            rightNft = bean;
                            GlideUtil.loadImage(right_nft_img, rightNft.getImage());
                            right_nft_num.setText(NftBean.getTokenId(rightNft.getToken_id()));
                            right_nft_pz.setText(rightNft.getQuality_str(rightNft.getSource_type()));
                            right_nft_pz.setBackgroundResource(rightNft.getQuality_bg(rightNft.getQuality()));
                            if (EmptyUtils.isNotEmpty(leftNft)) {
                                getSpendCoins();
                                getMintRate();
                            }
                        }
                    }
                });
                break;
            case R.id.btn_mint:
                // Does nothing unless both slots hold an NFT.
                if (EmptyUtils.isEmpty(leftNft))
                    return;
                if (EmptyUtils.isEmpty(rightNft))
                    return;
                // The button's current label decides the action. mintInquire sets it to claim when
                // a stored pair is pending, and only then is the claim request sent.
                if (btn_mint.getText().toString().equals(getActivity().getString(R.string.claim))) {
                    nftMintNew();
                } else {
                    nftMint();
                }
                break;
        }
    }

    //初始化铸造品质
    private void initMintRate() {
        // Rebuilds the page menu from datas with one item_mint_rate cell per quality. It runs
        // after every probability response.
        page_menu.setPageDatas(datas, new PageMenuViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_mint_rate;
            }

            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<MintRate>(itemView) {
                    private CirclePercentView pres_common;
                    private TextView tv_mame;

                    @Override
                    protected void initView(View itemView) {
                        pres_common = itemView.findViewById(R.id.pres_common);
                        tv_mame = itemView.findViewById(R.id.tv_mame);
                        // Each cell fills the page's width and sizes its height to its content.
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, final MintRate data, int pos) {
                        tv_mame.setText(data.getQuality_name());
                        // The rate arrives as a string and is parsed as a float for the circle
                        // gauge, so a non-numeric rate makes Float.parseFloat throw.
                        pres_common.setPercentage(Float.parseFloat(data.getRate()));
                        pres_common.setCenterText(true);
                        // The progress colour comes from MintRate's own quality-to-colour mapping.
                        pres_common.setProgressColor(data.getQualityColor(data.getQuality()));
                    }
                };
            }
        });
    }

    private void nftMint() {
        // Sends the two db_ids, left first, as nft_db_id_list to start a mint.
        Map<String, Object> map = new HashMap<>();
        List<Integer> list = new ArrayList();
        list.add(leftNft.getDb_id());
        list.add(rightNft.getDb_id());
        map.put("nft_db_id_list", list);
        HttpRequests.PostRequests(map, "/sleep_nft/first_mint_order", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    // On success the wait state is queried again. The countdown starts from that
                    // response, not from this one.
                    mintInquire();
                }
            }
        });
    }

    private void mintInquire() {
        // Asks the server for the mint wait state. The response drives the lock flags, the
        // countdown and the restoring of a stored pair.
        HttpRequests.PostRequests(new HashMap(), "/sleep_nft/mint_waite_time", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    MintTime time = result.parseObject(MintTime.class);
                    if (EmptyUtils.isNotEmpty(time)) {
                        // A false state from the server locks the pickers. A true state unlocks
                        // them until a timer tick locks them again.
                        isMint = !time.state;
                        if (time.nft_time_left > 0 && !destroyed) {
                            tv_wen.setVisibility(View.GONE);
                            ll_time_left.setVisibility(View.VISIBLE);
                            // nft_time_left is in seconds, so it is converted to milliseconds for
                            // the timer. For example, 3725 seconds becomes 3,725,000 ms, ticking
                            // every 1000 ms.
                            NftMintFragment.this.time = new TimeCount(time.nft_time_left * 1000, 1000);
                            NftMintFragment.this.time.start();
                        }
                        // Without stored attributes the current slot selections are left as they
                        // are.
                        if (EmptyUtils.isEmpty(time.attribute))
                            return;
                        // The first two entries become the left and right NFTs and are drawn into
                        // both slots.
                        leftNft = time.attribute.get(0);
                        rightNft = time.attribute.get(1);
                        ll_left.setVisibility(View.VISIBLE);
                        left_add.setVisibility(View.GONE);
                        GlideUtil.loadImage(left_nft_img, leftNft.getImage());
                        // A token id of "0" is replaced by the NFT's db_id before formatting. For
                        // example, token "0" with db_id 42 is shown from "42".
                        left_nft_num.setText(NftBean.getTokenId(leftNft.getToken_id().equals("0") ? leftNft.getDb_id() + "" : leftNft.getToken_id()));
                        left_nft_pz.setText(leftNft.getQuality_str(leftNft.getSource_type()));
                        left_nft_pz.setBackgroundResource(leftNft.getQuality_bg(leftNft.getQuality()));
                        ll_right.setVisibility(View.VISIBLE);
                        right_add.setVisibility(View.GONE);
                        GlideUtil.loadImage(right_nft_img, rightNft.getImage());
                        right_nft_num.setText(NftBean.getTokenId(rightNft.getToken_id().equals("0") ? rightNft.getDb_id() + "" : rightNft.getToken_id()));
                        right_nft_pz.setText(rightNft.getQuality_str(rightNft.getSource_type()));
                        right_nft_pz.setBackgroundResource(rightNft.getQuality_bg(rightNft.getQuality()));
                        // The button label follows this flag, which in turn steers the next button
                        // press to the claim request.
                        isClaim = time.attribute.size() > 0;
                        btn_mint.setText(isClaim ? R.string.claim : R.string.Mint);
                    }
                }
            }
        });
    }

    private void nftMintNew() {
        Map<String, Object> map = new HashMap<>();
        List<Integer> list = new ArrayList();
        list.add(leftNft.getDb_id());
        list.add(rightNft.getDb_id());
        map.put("nft_db_id_list", list);
        // Claims the minted NFT for the current pair. The new NFT is parsed from the attribute
        // field of the response data.
        HttpRequests.PostRequests(map, "/sleep_nft/mint_new_nft", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    NftBean bean = result.parseObject(NftBean.class, result.dataToJson().getString("attribute"));
                    // Tells other subscribers that the NFT list changed before the success dialog
                    // appears.
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftList());
                    NftMintSuccessDialog dialog = new NftMintSuccessDialog(NftMintFragment.this.getContext(), bean) {
                        // When the dialog reports back, it is dismissed, the info page is asked to
                        // refresh and the fragment finishes.
                        @Override
                        protected void inputResult(String str) {
                            super.inputResult(str);
                            dismiss();
                            tv_wen.setVisibility(View.GONE);
                            ll_time_left.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new KSEventBusBean.RefreshNftInfoPage());
                            NftMintFragment.this.finish();
                        }
                    };
                    NftMintFragment.this.showDialog(dialog);
                }
            }
        });
    }

    private List<NftBean> getSelectList(boolean isLeft) {
        // With the opposite slot empty, the whole pool is returned, which is the shared list
        // itself and not a copy.
        if (isLeft && EmptyUtils.isEmpty(rightNft) || !isLeft && EmptyUtils.isEmpty(leftNft)) {
            return list;
        }
        List<NftBean> tempList = new ArrayList<>();
        // Otherwise it keeps only NFTs with the same token type as the opposite pick, excluding
        // that pick by db_id. For example, if the right slot holds type 2 with db_id 7, the left
        // picker lists every type-2 NFT except db_id 7.
        for (NftBean bean:list) {
            if (isLeft && EmptyUtils.isNotEmpty(rightNft)) {
                if (rightNft.getToken_type() == bean.getToken_type() && rightNft.getDb_id() != bean.getDb_id()) {
                    tempList.add(bean);
                }
            } else if (!isLeft && EmptyUtils.isNotEmpty(leftNft)) {
                if (leftNft.getToken_type() == bean.getToken_type() && leftNft.getDb_id() != bean.getDb_id()) {
                    tempList.add(bean);
                }
            }
        }
        return tempList;
    }

    //我的nft列表
    private void getNftList() {
        // This request uses the callback's no-argument constructor, unlike the mint requests,
        // which pass the activity and true.
        HttpRequests.PostRequests(new HashMap(), "/sleep_nft/nft_list", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    // The NFTs are read from the nft_list field of the response data.
                    List<NftBean> data = result.parseArray(NftBean.class, result.dataToJson().getString("nft_list"));
                    initData(data);
                }
            }
        });
    }

    private void initData(List<NftBean> data) {
        NftConing nftConing = SPUtils.getNftConing();
        for (NftBean bean:data) {
            // An NFT enters the pool only if it has spawned fewer times than its max_mint_times
            // and its level reaches openMint from the stored NftConing. It must also have a state
            // other than 70 and must not be a gift or free one by its source type.
            if (bean.getSpawn_times() < bean.max_attribute.max_mint_times && bean.getLevel() >= nftConing.openMint && bean.getState() != 70 && !bean.isGiftOrFree(bean.getSource_type())) {
                // Entries are appended to the existing pool, so each call adds to what is already
                // there.
                list.add(bean);
            }
        }
    }

    private void getSpendCoins() {
        Map<String, Object> map = new HashMap<>();
        List<Integer> list = new ArrayList();
        list.add(leftNft.getDb_id());
        list.add(rightNft.getDb_id());
        map.put("nft_db_id_list", list);
        // Asks the server what minting the current pair will cost.
        HttpRequests.PostRequests(map, "/sleep_nft/mint_consume_tokens", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    // The cost row is shown before the list is parsed, so it appears even if
                    // cost_list has no usable entries.
                    if (ll_coin != null)
                        ll_coin.setVisibility(View.VISIBLE);
                    // cost_list is an array of pairs in the form [type, amount]. Pairs with fewer
                    // than two items are skipped.
                    List<ArrayList> list = result.parseArray(ArrayList.class, result.dataToJson().getString("cost_list"));
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).size() >= 2) {
                            // Type "1" fills n_coin and type "2" fills s_coin. The shown amount is
                            // converted by BalanceUtils.serverToBalance and formatted with
                            // StringUtils.format(..., 0, 2), while the raw server amount is kept
                            // in nCost or sCost.
                            if (list.get(i).get(0).toString().equals("1")) {
                                n_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(list.get(i).get(1).toString())), 0, 2));
                                nCost = Double.parseDouble(list.get(i).get(1).toString());
                                // A coin's label is hidden when its raw amount parses to zero or
                                // below.
                                n_coin.setVisibility(nCost > 0 ? View.VISIBLE : View.GONE);
                            }
                            if (list.get(i).get(0).toString().equals("2")) {
                                s_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(list.get(i).get(1).toString())), 0, 2));
                                sCost = Double.parseDouble(list.get(i).get(1).toString());
                                s_coin.setVisibility(sCost > 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    //掉落概率
    private void getMintRate() {
        Map<String, Object> map = new HashMap<>();
        List<Integer> list = new ArrayList();
        list.add(leftNft.getDb_id());
        list.add(rightNft.getDb_id());
        map.put("nft_db_id_list", list);
        // Fetches the quality odds for the current pair. The whole response is parsed as a
        // MintRate array and replaces datas before the menu is rebuilt.
        HttpRequests.PostRequests(map, "/sleep_nft/mint_probability", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    datas = result.parseArray(MintRate.class);
                    initMintRate();
                }
            }
        });
    }

    /**
     * 传入毫秒，转换成（小时：分钟：秒）
     */
    private void getDurationInString(long times) {
        // Zero is handled directly, so a finished timer shows 00 in all three fields.
        if (times == 0) {
            tv_time.setText("00");
            tv_minute.setText("00");
            tv_second.setText("00");
            return;
        }
        // Works in whole seconds. For example, 3,725,000 ms gives 3725 s, which splits into 1
        // hour, 2 minutes and 5 seconds and is shown as 01, 02 and 05.
        long Remaintimes = times / 1000;
        long hoursRemainder = Remaintimes / 3600;
        Remaintimes = Remaintimes - (3600 * hoursRemainder);
        long minutes = Remaintimes / 60;
        Remaintimes = Remaintimes - (minutes * 60);
        long seconds = Remaintimes;
        // Values under 10 get a leading zero. Hours are not capped, so 100 or more hours shows
        // three digits.
        tv_time.setText(hoursRemainder < 10 ? "0" + hoursRemainder : hoursRemainder + "");
        tv_minute.setText(minutes < 10 ? "0" + minutes : minutes + "");
        tv_second.setText(seconds < 10 ? "0" + seconds : seconds + "");
    }


    /**
     * Plays the mint background animation. It uses the given entity, or decodes mint_bg.svga from
     * assets asynchronously when none is given.
     */
    private void loadHomeBgAnimation(SVGAVideoEntity item) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // The dynamic entity marks img_10 as a clickable area of the animation.
        dynamicEntity.setClickArea("img_10");
        if (item == null) {
            SVGAParser.Companion.shareParser().decodeFromAssets("mint_bg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    mint_bg.setImageDrawable(drawable);
                    mint_bg.startAnimation();
                    // Once the animation is playing, the static backgrounds of ll_group and
                    // bg_view are removed.
                    ll_group.setBackgroundResource(0);
                    bg_view.setBackgroundResource(0);
                }

                // If decoding fails nothing changes, so the static backgrounds stay in place.
                @Override
                public void onError() {
                }
            }, null);
        } else {
            SVGADrawable drawable = new SVGADrawable(item, dynamicEntity);
            mint_bg.setImageDrawable(drawable);
            mint_bg.startAnimation();
            ll_group.setBackgroundResource(0);
            bg_view.setBackgroundResource(0);
        }
    }
}
