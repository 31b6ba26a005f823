/*
 * Defines a set of small payload classes, all nested inside KSEventBusBean and all extending it,
 * so a receiver holding a KSEventBusBean or EventBusBean can tell them apart by their concrete
 * class. Each class with fields sets them once in its constructor and keeps the references it was
 * given, so lists and beans are shared with the sender rather than copied. Classes without fields
 * carry no data, and their type alone is the signal. All fields are public and non-final, so a
 * receiver can still change them after construction.
 */
package com.garvobex.gosleep.bean;

import com.garvobex.gosleep.webSocket.WsNewMessageBean;

import java.util.List;

import zcy.applibrary.EventBusBean;

/**
 * KSEventBusBean is not abstract and has only the implicit no-argument constructor, so a bare
 * instance can be created. Every nested class below extends it.
 */
public class KSEventBusBean extends EventBusBean {
    public static class CancelCardLoad extends KSEventBusBean {
        /**
         * tokenId is a String in these classes, while the CreateRoom classes identify items by an
         * int db_id, so the two id forms cannot be passed in place of each other.
         */
        public String tokenId;

        public CancelCardLoad(String tokenId) {
            this.tokenId = tokenId;
        }
    }

    public static class UpdateSelected extends KSEventBusBean {
        public String tokenId;
        public int pz;
        public boolean isSelect;

        /**
         * Carries the id together with the new selection flag, so one message can apply either a
         * select or a deselect. pz is passed through unchanged.
         */
        public UpdateSelected(String tokenId, int pz, boolean isSelect) {
            this.tokenId = tokenId;
            this.pz = pz;
            this.isSelect = isSelect;
        }
    }

    public static class CancelNftSelected extends KSEventBusBean {
        public String tokenId;

        public CancelNftSelected(String tokenId) {
            this.tokenId = tokenId;
        }
    }

    public static class CardSlotLoad extends KSEventBusBean {
        public String tokenId;

        public CardSlotLoad(String tokenId) {
            this.tokenId = tokenId;
        }
    }

    /**
     * GiftNft, BurnCancel and the other empty classes have no explicit constructor, so they are
     * built with new GiftNft() and carry only their type.
     */
    public static class GiftNft extends KSEventBusBean {

    }


    public static class UpdateAssetsPage extends KSEventBusBean {
        public int index;

        public UpdateAssetsPage(int index) {
            this.index = index;
        }
    }

    public static class UpLockStatus extends KSEventBusBean {
        public int type;
        public int maxLock;

        public UpLockStatus(int type, int maxLock) {
            this.type = type;
            this.maxLock = maxLock;
        }
    }

    public static class CreateRoomSelectLock extends KSEventBusBean {
        public int db_id;
        public int type;
        public boolean isLock;

        /**
         * CreateRoomSelectLock and CreateRoomCancelSelect have the same shape (int, int, boolean)
         * but name the second field differently (type versus token_type), so a receiver must read
         * the field by the name used in the class it got.
         */
        public CreateRoomSelectLock(int db_id, int type, boolean isLock) {
            this.db_id = db_id;
            this.type = type;
            this.isLock = isLock;
        }
    }

    public static class CreateRoomSelect extends KSEventBusBean {
        public MintSelect mintSelect;

        /**
         * Holds the MintSelect reference itself, whose fields are public and mutable, so any later
         * change the sender makes is visible to receivers.
         */
        public CreateRoomSelect(MintSelect mintSelect) {
            this.mintSelect = mintSelect;
        }
    }

    public static class CreateRoomCancelSelect extends KSEventBusBean {
        public int db_id;
        public int token_type;
        public boolean isCancel;

        public CreateRoomCancelSelect(int db_id, int token_type, boolean isCancel) {
            this.db_id = db_id;
            this.token_type = token_type;
            this.isCancel = isCancel;
        }
    }

    public static class BurnCancel extends KSEventBusBean {

    }

    //刷新nft使用页面
    public static class RefreshNftInfoPage extends KSEventBusBean {
    }

    //WS新消息
    public static class WsNewMessage extends KSEventBusBean {
        public WsNewMessageBean newMessageBean;

        public WsNewMessage(WsNewMessageBean newMessageBean) {
            this.newMessageBean = newMessageBean;
        }
    }

    //刷新解绑完成
    public static class RefreshUnbindFinish extends KSEventBusBean {
    }

    //刷新转赠完成
    public static class RefreshTransferFinish extends KSEventBusBean {
    }

    //刷新singleList
    public static class RefreshSingleList extends KSEventBusBean {
    }

    //刷新单个NFT数据
    public static class RefreshSingleData extends KSEventBusBean {
        /**
         * RefreshSingleData and RefreshNftData both carry a single NftBean and differ only by
         * class, so a receiver must check the exact type to tell them apart.
         */
        public NftBean nft;

        public RefreshSingleData(NftBean nft) {
            this.nft = nft;
        }
    }


    //市场列表筛选
    public static class RefreshNftFilter extends KSEventBusBean {
        public int type;
        public List<Integer> qualityType;
        public List<Integer> partType;
        public int filterType;

        /**
         * The constructor does no null check, so qualityType or partType may arrive null and
         * receivers must handle that.
         */
        public RefreshNftFilter(int type, List<Integer> qualityType, List<Integer> partType, int filterType) {
            this.type = type;
            this.qualityType = qualityType;
            this.partType = partType;
            this.filterType = filterType;
        }
    }

    //我的质押
    public static class MyPledgeData extends KSEventBusBean {
        public PledgeLogData.PledgeData data;

        public MyPledgeData(PledgeLogData.PledgeData data) {
            this.data = data;
        }
    }

    //质押成功
    public static class PledgeSuccess extends KSEventBusBean {

    }

    //刷新服务器睡眠数据
    public static class RefreshServerSleepData extends KSEventBusBean {
    }

    //刷新睡眠统计
    public static class RefreshSleepData extends KSEventBusBean {
    }

    public static class RefreshMarketBuy extends KSEventBusBean {
        public int type;

        public RefreshMarketBuy(int type) {
            this.type = type;
        }
    }

//市场列表筛选
    public static class RefreshMarketSelect extends KSEventBusBean {
        public int currentPage;

        public int q_sort;
        public int p_sort;

        public List<Integer> qualityType;
        public List<Integer> partType;
        public int price_type;

        /**
         * Besides the same kinds of quality and part lists as RefreshNftFilter, this class carries
         * currentPage and two sort ints, so one message holds both paging and filtering state.
         */
        public RefreshMarketSelect(int currentPage, int q_sort, int p_sort, List<Integer> qualityType, List<Integer> partType, int price_type) {
            this.currentPage = currentPage;
            this.q_sort = q_sort;
            this.p_sort = p_sort;
            this.qualityType = qualityType;
            this.partType = partType;
            this.price_type = price_type;
        }
    }

    //刷新余额结构
    public static class RefreshBalance extends KSEventBusBean {
        public String iso;
        public String balance;

        /**
         * balance is kept as text and is not parsed here, so formatting or precision is left to
         * whoever reads it.
         */
        public RefreshBalance(String iso, String balance) {
            this.iso = iso;
            this.balance = balance;
        }
    }

    //刷新nft使用页面
    public static class RefreshNftUse extends KSEventBusBean {
    }

    //刷新所有钱包余额
    public static class RefreshAllBalance extends KSEventBusBean {
    }


    //修改了个人信息
    public static class RefreshUserSetting extends KSEventBusBean {
        public UserBean user;

        public RefreshUserSetting(UserBean user) {
            this.user = user;
        }
    }

    //登录后刷新用户信息
    public static class RefreshUserInfo extends KSEventBusBean {

    }

    //获取钱包list
    public static class CreateWallet extends KSEventBusBean {

    }

    //刷新钱包list
    public static class CreateWalletRefresh extends KSEventBusBean {

    }

    //面板选择睡眠时间
    public static class setSleepTime extends KSEventBusBean {
        public int time_h;
        public int time_min;

        /**
         * Hours and minutes are stored separately with no range check; for example, (7, 90) is
         * kept as given and is not normalised to 8:30.
         */
        public setSleepTime(int time_h, int time_min) {
            this.time_h = time_h;
            this.time_min = time_min;
        }
    }

    //刷新目标睡眠时间
    public static class RefreshSleepTime extends KSEventBusBean {
        public SleepTargetEntity times;

        public RefreshSleepTime(SleepTargetEntity times) {
            this.times = times;
        }
    }


    //刷新NFT详情Tab数据
    public static class RefreshNftData extends KSEventBusBean {
        public NftBean nft;

        public RefreshNftData(NftBean nft) {
            this.nft = nft;
        }
    }

    //刷新NFT列表
    public static class RefreshNftList extends KSEventBusBean {}

    //登录成功
    public static class LoginSuccess extends KSEventBusBean {}
}
