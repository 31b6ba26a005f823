/*
 * Shows one ranked user's profile: avatar, nickname, like and comment counts, a scrolling danmaku
 * wall of comments, and an outfit of image parts assembled from the user's NFT data. afterViews
 * reads the RankingBean, sets up the danmaku helper and the header, then calls getInfo, which
 * posts to rank_user_info. Its reply fills the counters, feeds the comment texts into the shared
 * list through initDanMu, and passes the NFT info to selectData, which resolves parts via getPart
 * and draws them in assemblyParts. Tapping like or comment goes through likeComment, which updates
 * the counters from the server reply and, for comments, appends to the same list.
 */
package com.garvobex.gosleep.UI.ranking;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anbetter.danmuku.DanMuView;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.BarrageBean;
import com.garvobex.gosleep.bean.DanmakuEntity;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.PartImageBean;
import com.garvobex.gosleep.bean.RankInfoBean;
import com.garvobex.gosleep.bean.RankingBean;
import com.garvobex.gosleep.bean.UsedNftInfo;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.dialog.AddDanMuDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.DanMuHelper;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.GlideUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.StringUtils;

/**
 * 点赞与评论
 */
@LayoutRes(resId = R.layout.fragment_like_comment,backId = R.id.simple_title_back_iv)
public class likeCommentsFragment extends BaseFragment {

    @BindView(R.id.dan_mu)
    DanMuView dan_mu;
    @BindView(R.id.iv_head)
    RoundedImageView iv_head;
    @BindView(R.id.me_nickname)
    TextView me_nickname;

    /**
     * Owned by this fragment: created in afterViews, released and set to null in onDestroy, so
     * later callbacks see null and add nothing.
     */
    private DanMuHelper mDanMuHelper;
    @BindView(R.id.iv_nft_01)
    ImageView iv_nft_01;
    @BindView(R.id.iv_nft_02)
    ImageView iv_nft_02;
    /**
     * Nine part slots; assemblyParts maps module token types 10, 20 … 90 onto iv_nft_01 …
     * iv_nft_09 in that order.
     */
    @BindView(R.id.iv_nft_03)
    ImageView iv_nft_03;  @BindView(R.id.iv_nft_04)
    ImageView iv_nft_04;
    @BindView(R.id.iv_nft_05)
    ImageView iv_nft_05;  @BindView(R.id.iv_nft_06)
    ImageView iv_nft_06;
    @BindView(R.id.iv_nft_07)
    ImageView iv_nft_07;  @BindView(R.id.iv_nft_08)
    ImageView iv_nft_08;
    @BindView(R.id.iv_nft_09)
    ImageView iv_nft_09;
    List<ImageView> nftImages;

    @BindView(R.id.home_svga)
    SVGAImageView home_svga;
    @BindView(R.id.like_svga)
    SVGAImageView like_svga;
    @BindView(R.id.center_svga)
    SVGAImageView center_svga;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_common)
    TextView tv_common;

    /**
     * The ranked user's uid, sent as to_uid by both getInfo and likeComment, so it must be set
     * before either runs.
     */
    private int userId;
    /**
     * Kept as a field because getPart reads its used_module_list while selectData is iterating.
     */
    UsedNftInfo usedNftInfo;
    /**
     * Every comment text shown on this screen, shared by initDanMu, likeComment and the danmaku
     * listener, which replays the whole list.
     */
    List<DanmakuEntity> list=new ArrayList<>();

    @Override
    protected void afterViews() {
        // Assumes the fragment was opened with a RankingBean; the uid is read straight from it
        // without a null check.
        RankingBean rankingBean = parseObject(RankingBean.class);
        userId = rankingBean.getUid();

        mDanMuHelper = new DanMuHelper(getContext());
        addViewListeners(R.id.tv_like,R.id.tv_common);
        dan_mu.prepare();
        mDanMuHelper.add(dan_mu);
        nftImages=new ArrayList<>();
        nftImages.add(iv_nft_01);
        nftImages.add(iv_nft_02);
        nftImages.add(iv_nft_03);
        nftImages.add(iv_nft_04);
        nftImages.add(iv_nft_05);
        nftImages.add(iv_nft_06);
        nftImages.add(iv_nft_07);
        nftImages.add(iv_nft_08);
        nftImages.add(iv_nft_09);

        // A non-numeric avatar is treated as an image address; a numeric one selects a built-in
        // head, e.g. "3" gives MyApp.heads.get(2), while 0 or 10 falls back to the default avatar.
        if (!StringUtils.isInteger(rankingBean.getAvatar())){
            GlideUtil.loadImage(iv_head,rankingBean.getAvatar());
        }else {
            if (UserBean.getIntAvatarId(rankingBean.getAvatar())>=1 && UserBean.getIntAvatarId(rankingBean.getAvatar())<=9){
                iv_head.setImageResource(MyApp.heads.get(UserBean.getIntAvatarId(rankingBean.getAvatar())-1));
            }else {
                iv_head.setImageResource(R.mipmap.ic_default_avatar);
            }
        }
        me_nickname.setText(rankingBean.getNick());
        // When the view reports false, every stored entry is added again, so the comments keep
        // cycling once the wall runs out.
        dan_mu.setOnDanMuExistListener(new DanMuView.OnDetectHasCanTouchedDanMusListener() {
            @Override
            public void hasNoCanTouchedDanMus(boolean b) {
                if (!b){
                    for (DanmakuEntity bean : list) {
                        addRoomDanmaku(bean);
                    }
                }
            }
        });
        // Runs last, so the views, the helper and userId are all ready before the reply callback
        // uses them.
        getInfo();
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that BaseFragment treats as repeats, so one tap cannot send two like or
        // comment requests.
        if (isRepeatClick()){
            return;
        }
        switch (v.getId()){
            case R.id.tv_like:
                // Running like animations are stopped first, so the success callback can start
                // both from the beginning.
                if (center_svga.isAnimating()){
                    center_svga.stopAnimation(true);
                }
                if (like_svga.isAnimating()){
                    like_svga.stopAnimation(true);
                }
                likeComment(true,null);
                break;
            case R.id.tv_common:
                // The dialog returns the chosen BarrageBean; its key is what is posted, and its
                // name is what is shown once the server accepts it.
                showDialog(new AddDanMuDialog() {
                    @Override
                    protected void inputResult(BarrageBean barrageBean) {
                        likeComment(false,barrageBean);
                    }
                });
                break;
        }
    }

    private void addRoomDanmaku(DanmakuEntity danmaku) {
        // Null once onDestroy has run, which turns late network callbacks into no-ops.
        if (mDanMuHelper != null) {
            mDanMuHelper.addDanMu(danmaku, false);
        }
    }

    private void getInfo() {
        Map<String, Object> map=new HashMap<>();
        map.put("to_uid",userId);
        HttpRequests.PostRequests(map, "/sleep_rank_api/rank_user_info",new HttpSimpleCallback(getActivity(),true){
            @Override
            public void onSuccess(HR hr) {
                // Only ret 0 updates the screen; on any other code the counters, danmaku and parts
                // stay as laid out.
                if (hr.getRet()==0){
                    RankInfoBean roomBean = hr.parseObject(RankInfoBean.class);
                    initDanMu(roomBean.getResult_like_comment().getComment_list());
                    if (roomBean.getResult_like_comment().isIs_today_like()){
                        // The icon shows whether the user has already been liked today; both
                        // branches set it, so no stale icon remains.
                        tv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_liked,0,0,0);
                    }else {
                        tv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_no_liek,0,0,0);
                    }
                    // Concatenating with "" turns the int into text, because setText(int) would
                    // look it up as a string resource id.
                    tv_like.setText(roomBean.getResult_like_comment().getLike()+"");
                    tv_common.setText(roomBean.getResult_like_comment().getComment()+"");

                    usedNftInfo=roomBean.getResult_nft();
                    selectData(usedNftInfo);
                }
            }
        });
    }

    /**
     * barrageBean is used only for comments; islike false with a null barrageBean would fail on
     * barrageBean.key.
     */
    private void likeComment(boolean islike,BarrageBean barrageBean) {
        Map<String, Object> map=new HashMap<>();
        if (islike){
            // A request carries either like=1 or a comment key, never both, plus the target uid.
            map.put("like",1);
        }else {
            map.put("comment",barrageBean.key);
        }
        map.put("to_uid",userId);
        HttpRequests.PostRequests(map, "/sleep_rank_api/add_like_comment",new HttpSimpleCallback(getActivity(),true){
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet()==0){
                    String like_num = hr.dataToJson().getString("like_num");
                    // Both counters come from the server reply rather than local increments, so
                    // they match the server's totals.
                    tv_like.setText(hr.dataToJson().getString("like_num"));
                    tv_common.setText(hr.dataToJson().getString("comment_num"));
                    if (islike){
                        // Each animation plays once, loaded through SvgaHelper from the named
                        // asset with its cached entity.
                        SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getLike_center(),center_svga,"like_center.svga",1);
                        SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getLike_btn(),like_svga,"like_btn.svga",1);
                        tv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_liked,0,0,0);
                    }else {
                        // With an empty list nothing is cycling, so the new comment is shown at
                        // once; otherwise it is only stored, and the listener's replay of the list
                        // shows it later.
                        if (list.size()<1){
                            addRoomDanmaku(new DanmakuEntity(barrageBean.name,1));
                        }
                        list.add(new DanmakuEntity(barrageBean.name,1));
                    }
                }
            }
        });
    }

    /**
     * Without NFT info the first slot is cleared; with a used NFT but no module images, only its
     * page image is drawn into iv_nft_01.
     */
    private void selectData(UsedNftInfo usedNftInfo) {
        if (EmptyUtils.isNotEmpty(usedNftInfo)){
            NftBean used_nft = usedNftInfo.used_nft;
            if (EmptyUtils.isEmpty(used_nft))return;
            if (EmptyUtils.isEmpty(used_nft.getModule_image())){
                GlideUtil.loadHomeImage(used_nft.getPage_image(), new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        home_svga.stopAnimation(true);
                        home_svga.setVisibility(View.GONE);
                        iv_nft_01.setImageDrawable(resource);
                    }
                },getActivity());

            }else {
                List<PartImageBean> list = new ArrayList<>();
                // With used modules present, each module image is replaced by a matching used
                // module, and the unmatched ones are appended. E.g. module types 10 and 20 and
                // used types 20 and 40 give 10 (module url), 20 (used page image) and 40 (used
                // page image).
                if (EmptyUtils.isNotEmpty(usedNftInfo.used_module_list)){
                    for (PartImageBean datum : used_nft.getModule_image()) {
                        PartImageBean part = getPart(datum.module_token_type, datum.url);
                        list.add(part);
                    }

                    for (NftBean nftBean : usedNftInfo.used_module_list) {
                        MyLog.i("----------------isAdd="+nftBean.isAdd);
                        // isAdd was set by getPart for every used module it matched, so only
                        // unmatched ones are added here.
                        if (nftBean.isAdd==false){
                            PartImageBean partImageBean = new PartImageBean();
                            partImageBean.module_token_type=nftBean.getToken_type();
                            partImageBean.url=nftBean.getPage_image();
                            list.add(partImageBean);
                        }
                    }
                }else {
                    list.addAll(used_nft.getModule_image());
                }
                assemblyParts(list);
            }
        }else {
            iv_nft_01.setImageDrawable(null);
        }
    }


    /**
     * Appends rather than replaces, so texts already in the list are shown again along with the
     * new ones.
     */
    private void initDanMu(List<BarrageBean> danmakuEntities) {
        for (BarrageBean danmakuEntity : danmakuEntities) {
            list.add(new DanmakuEntity(danmakuEntity.name,1));
        }

        for (DanmakuEntity bean : list) {
            addRoomDanmaku(bean);
        }
    }
    /**
     * Prefers a used module's page image for the given type and marks that module as consumed; the
     * loop does not stop, so if several share a type, the last one's image wins. With no match,
     * the module's own url is used.
     */
    private PartImageBean getPart(int module_token_type,String url){
        PartImageBean partImageBean=null;
        // Only called when used_module_list is non-empty, so usedNftInfo and the list are set
        // here.
        for (NftBean nftBean : usedNftInfo.used_module_list) {
            if (module_token_type==nftBean.getToken_type()){
                partImageBean = new PartImageBean();
                partImageBean.module_token_type = module_token_type;
                partImageBean.url = nftBean.getPage_image();
                nftBean.isAdd=true;
            }
        }
        if (EmptyUtils.isEmpty(partImageBean)){
            partImageBean = new PartImageBean();
            partImageBean.module_token_type = module_token_type;
            partImageBean.url = url;
        }

        return partImageBean;
    }
    private void assemblyParts(List<PartImageBean> list){
        // Loads are posted to the main-thread executor, since they write into views.
        MyExecutor.getInstance().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                for (PartImageBean bean : list) {
                    // Types other than these nine values are skipped without drawing anything.
                    switch (bean.module_token_type){
                        case 10:
                            // The body slot also hides the home SVGA placeholder once its image
                            // arrives, the same as the single-image path in selectData.
                            GlideUtil.loadHomeImage(bean.url, new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    home_svga.stopAnimation(true);
                                    home_svga.setVisibility(View.GONE);
                                    iv_nft_01.setImageDrawable(resource);
                                }
                            },getActivity());
                            break;
                        case 20:
                            GlideUtil.loadHomeNftImage(iv_nft_02,bean.url);
                            break;
                        case 30:
                            GlideUtil.loadHomeNftImage(iv_nft_03,bean.url);
                            break;
                        case 40:
                            GlideUtil.loadHomeNftImage(iv_nft_04,bean.url);
                            break;
                        case 50:
                            GlideUtil.loadHomeNftImage(iv_nft_05,bean.url);
                            break;
                        case 60:
                            GlideUtil.loadHomeNftImage(iv_nft_06,bean.url);
                            break;
                        case 70:
                            GlideUtil.loadHomeNftImage(iv_nft_07,bean.url);
                            break;
                        case 80:
                            GlideUtil.loadHomeNftImage(iv_nft_08,bean.url);
                            break;
                        case 90:
                            GlideUtil.loadHomeNftImage(iv_nft_09,bean.url);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, and nulled so addRoomDanmaku stops adding afterwards.
        if (mDanMuHelper != null) {
            mDanMuHelper.release();
            mDanMuHelper = null;
        }
        super.onDestroy();
    }
}
