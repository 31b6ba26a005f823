/*
 * Gathers app-wide constants: server response codes, chain and token identifiers, gas defaults,
 * JSON-RPC field and method names, document and store links, selector and ranking identifiers, and
 * request codes. Within these files, only the three picture request codes are read, by
 * BaseActivity.onActivityResult. Most values are compile-time constants, but isOpen and
 * WALLET_UNBIND_DAYS are non-final statics shared across the process.
 */
package com.garvobex.gosleep.base;

public class Constants {




    public static final int TOKEN_EXPIRED_CODE = 997;
    public static final int VERSION_UPDATE_CODE = 402;
    public static final int TOKEN_FREQUENT_REQUESTS =5;
    /**
     * Each explorer prefix ends with a path separator, so an identifier appended to it forms the
     * final path segment.
     */
    public static final String ETH_BLOCK_EXPLORER = "https://goerli.etherscan.io/tx/";
    public static final String MAIN_BLOCK_EXPLORER = "https://goerli.arbiscan.io/tx/";
    public static final String ETH_TEST_BLOCK_EXPLORER="https://goerli.etherscan.io/tx/";
    public static final String MAIN_TEST_BLOCK_EXPLORER="https://goerli.arbiscan.io/tx/";
    public static final String ETH_CHAIN = "eth";
    public static final String ETH_NFT = "blindbox";
    public static final String ARB_CHAIN = "arbitrum";
    public static final String BNB_CHAIN = "bnb";
    /**
     * Standard Ethereum JSON-RPC method names, paired with the request field names declared
     * further down.
     */
    public static final String ETH_GAS_PRICE = "eth_gasPrice";
    public static final String ETH_ESTIMATE_GAS = "eth_estimateGas";
    public static final String ETH_BALANCE = "eth_getBalance";




    public static final int TOKEN_ETH = 6;
    public static final int TOKEN_BNB = 7;
    public static final String ZZZ = "ZZZ";
    public static final String NGT = "NGT";
    public static final String NFT = "NFT";
    public static final String ETH = "ETH";
    public static final String BNB = "BNB";
    public static final String ARB = "ARB";
    public static final String ARB_COIN = "ETH";
    public static final int COIN_ETH = 16;
    public static final int COIN_BNB = 17;
    public static final int COIN_ARB = 12;
    public static final int CHAIN_BSC=0;
    public static final int CHAIN_ETH=1;
    /**
     * COIN_NGT and COIN_ZZZ number NGT and ZZZ in the opposite order from TOKEN_ZZZ and TOKEN_NGT,
     * so a coin value cannot stand in for a token value.
     */
    public static final int COIN_NGT = 1;
    public static final int COIN_ZZZ = 2;
    //代币类型
    public static final int TOKEN_ZZZ = 1;
    public static final int TOKEN_NGT = 2;
    public static final int TOKEN_NFT_GAME = 3;
    public static final int TOKEN_NFT_OG = 4;

    /**
     * This one is a long, while the gas defaults below are decimal strings;
     * DEFAULT_GAS_LIMIT_FOR_ETH holds the same 21000.
     */
    public static final long GAS_LIMIT_MIN = 21000;
    public static final String CONTRACT_ADDRESS = "0x0000000000000000000000000000000000000000";

    public static final String DEFAULT_GAS_LIMIT_FOR_NONFUNGIBLE_TOKENS = "432000";
    public static final String DEFAULT_GAS_LIMIT_FOR_TOKENS = "144000";
    public static final String DEFAULT_GAS_LIMIT = "90000";
    public static final String DEFAULT_GAS_PRICE_GWEI = "2";
    /**
     * The same price as DEFAULT_GAS_PRICE_GWEI expressed in wei: 2 gwei times 10^9 wei per gwei
     * gives 2000000000.
     */
    public static final String DEFAULT_GAS_PRICE = "2000000000";
    public static final String DEFAULT_GAS_LIMIT_FOR_ETH = "21000";
    public static final int MAX_DECIMAL_PLACES = 8;

    public static final String TOKEN_GAS_LIMIT_DEFAULT ="61404";
    public static final String NFT_GAS_LIMIT_DEFAULT = "170000";
    public static final String USER_PRIVATE_POLICY="https://docs.google.com/document/d/EXAMPLE_PRIVACY_POLICY_DOC/edit?usp=sharing";
    public static final String URL_NO_SLEEP_DATA = "https://docs.google.com/document/d/EXAMPLE_NO_SLEEP_DATA_DOC/edit?usp=sharing";
    public static final String URL_DOWNLOAD_GOOGLE = "https://play.google.com/store/games";

    // JSON-RPC请求字段
    public static final String METHOD = "method";
    public static final String ID ="id";
    public static final String JSONRPC ="jsonrpc";
    public static final String PARAMS ="params";
    public static final String LATEST ="latest";
    public static final String ETH_BLOCK_NUMBER ="eth_blockNumber";


    //是否为google平台
    public static final boolean isGoogle=false;
    /**
     * Not final, so any code can change it at run time; WALLET_UNBIND_DAYS below is likewise
     * mutable and holds a string rather than a number.
     */
    public static boolean isOpen=false;

    public static String WALLET_UNBIND_DAYS = "7";//钱包解绑天数
    /**
     * The values from level through name_duo_chi cover 0 to 21 with each number used once; level
     * fills the 2 missing from the selector group below.
     */
    public static final int level=2;//等级页

    /**===========矿机选择========================**/
    public static final int quality=0;//矿机选择参数，（品质）
    public static final int durable=1;//矿机选择参数，（耐力）
    public static final int comfort=5;//矿机选择参数，（舒适度）
    public static final int efficlency=4;//矿机选择参数，（效率）
    public static final int mint=3;//矿机选择参数，（铸币）
    public static final int coordinate=6;//矿机选择参数，（强化）

    /**===========单卡计算器======================**/
    public static final int quality_single=7;//单卡计算器,（品质）
    public static final int level_single=8;//单卡计算器,（等级）
    public static final int increase=9;//单卡计算器，（产量）
    public static final int name_single=10;//单卡计算器，（名称）

    /**===========排行榜对应标识======================*/
    public static final int name_ranking_sleep=11;//排行榜，（睡眠时长）
    public static final int name_ranking_income=12;//排行榜，（收益）
    public static final int name_ranking_popularity=13;//排行榜，（人气值）
    public static final int name_ranking_rewards =14;//排行榜，（奖励）
    public static final int name_promote_rewards =15;//排行榜，（推广奖励）




    public static final int name_zzz_output=16;//ZZZ产量
    public static final int name_nft_abrasion=17;//NFT耐力消耗
    public static final int name_create_room=18;//创建房间
    public static final int name_bind_code=19;//绑定邀请码
    public static final int name_receive_num=20;//收取产量
    public static final int name_duo_chi=21;//多次收取


    public static final int REQUEST_CODE_GOOGLE_SIGN_IN=6688;
////////////////////////////////////图片文件/////////////
    // 图片选择请求码
    public static final int REQUEST_GALLERY = 100;
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_CROP = 102;

    public static interface ErrorCode {
        /**
         * Fields of a nested interface are implicitly public, static and final.
         */
        int CANT_GET_STORE_PASSWORD =2 ;
        int UNKNOWN=1;
    }
}
